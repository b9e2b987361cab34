/*
 * Declares one logging method per level from debug to fatal, plus an error overload that takes an
 * Exception instead of text.
 */
package com.mirivio.atlas.logging.producer;

/**
 * @ClassName           :ILogProducer
 * @Description         :Log Level Methods
 */

public interface ILogProducer {	
    public abstract void info(String logMessage); 
    public abstract void debug(String logMessage);
    public abstract void warn(String logMessage);
    public abstract void error(String logMessage);
    public abstract void error(Exception exe);
    public abstract void fatal(String logMessage);   
    
    
}
