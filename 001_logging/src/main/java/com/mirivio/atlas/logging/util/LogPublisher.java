package com.mirivio.atlas.logging.util;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * @ClassName           :LogPublisher
 * @Description         :LogPublisher Class
 */

public class LogPublisher {
   /**
   *This method is used to log the message text at the given log level.
   *@param String log message text
   *@param String log message level(Info,Warn,Debug etc)
   *@param Instance for Logger
   *@Returns Void
   */
  public static synchronized void customLogging(String logMessage,String logMessageLevel,Logger atlasLogger) {
	if (atlasLogger  != null) { 
		if(logMessageLevel.equalsIgnoreCase("WARN"))
		{
			 atlasLogger.log(Level.WARN,logMessage); 
		}
		else if(logMessageLevel.equalsIgnoreCase("info"))
		{
			atlasLogger.log(Level.INFO,logMessage); 
		}
		else if(logMessageLevel.equalsIgnoreCase("debug"))
		{
			atlasLogger.log(Level.DEBUG,logMessage); 
		}
		else if(logMessageLevel.equalsIgnoreCase("fatal"))
		{
		  atlasLogger.log(Level.FATAL,logMessage); 
		}
		else if(logMessageLevel.equalsIgnoreCase("error"))
		{
			atlasLogger.log(Level.ERROR,logMessage); 
		}
		
		
		
	}
	
}
	
	
}
