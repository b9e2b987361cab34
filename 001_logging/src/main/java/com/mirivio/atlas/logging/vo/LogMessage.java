package com.mirivio.atlas.logging.vo;

import java.io.Serializable;

public class LogMessage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String className;
	private String logMessageText;
	private String logLevel;	
	/**
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}
	/**
	 * @param className the className to set
	 */
	public void setClassName(String className) {
		this.className = className;
	}
	/**
	 * @return the logMessageText
	 */
	public String getLogMessageText() {
		return logMessageText;
	}
	

	
	/**
	 * @return the logLevel
	 */
	public String getLogLevel() {
		return logLevel;
	}
	/**
	 * @param logMessageText the logMessageText to set
	 */
	public void setLogMessageText(String logMessageText) {
		this.logMessageText = logMessageText;
	}
	
	/**
	 * @param logLevel the logLevel to set
	 */
	public void setLogLevel(String logLevel) {
		this.logLevel = logLevel;
	}
	
	
	
}
