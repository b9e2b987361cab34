/*
 * Wraps each log call in a LogMessage that carries the caller's class name, the text and a level,
 * and sends it as a JMS object message to a queue. The constructor reads connection settings from
 * a classpath properties file and looks up the connection factory and the queue through JNDI once.
 * Every level method funnels into send, which opens and closes its own connection for each
 * message. Failures are printed and never thrown to the caller.
 */
package com.mirivio.atlas.logging.producer;

import com.mirivio.atlas.logging.util.AtlasConstants;
import com.mirivio.atlas.logging.vo.LogMessage;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;

/**
 * @ClassName           :LogProducer
 * @Description         :Sends the log messages of one caller's class to the queue named in atlas.properties
 */

public class LogProducer implements ILogProducer {
	/**
	 * Fixed at construction and copied into every message sent.
	 */
	private String className;
	private ConnectionFactory factory;
	private Queue queue;

	public LogProducer(Class<?> claz) {
		this.className = claz.getName();
		Properties props = new Properties();
		// The properties file serves as the JNDI environment and also names both lookups. Any
		// failure here, including a missing file, is only printed and leaves factory and queue
		// null, so each later send fails inside its own catch.
		try (InputStream in = LogProducer.class.getClassLoader().getResourceAsStream(AtlasConstants.PROP_FILE_NAME)) {
			props.load(in);
			InitialContext context = new InitialContext(props);
			factory = (ConnectionFactory) context.lookup(props.getProperty("atlas.connectionFactory"));
			queue = (Queue) context.lookup(props.getProperty("atlas.queue"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void info(String logMessage) {
		send(logMessage, "INFO");
	}

	public void debug(String logMessage) {
		send(logMessage, "DEBUG");
	}

	public void warn(String logMessage) {
		send(logMessage, "WARN");
	}

	public void error(String logMessage) {
		send(logMessage, "ERROR");
	}

	public void error(Exception exe) {
		// The full stack trace, not just the exception message, becomes the ERROR text.
		StringWriter stackTrace = new StringWriter();
		exe.printStackTrace(new PrintWriter(stackTrace));
		send(stackTrace.toString(), "ERROR");
	}

	public void fatal(String logMessage) {
		send(logMessage, "FATAL");
	}

	/**
	 *This method is used to put one LogMessage on the Atlas log queue through JMS
	 *@param String log message text
	 *@param String log message level
	 *@Returns Void
	 */
	private void send(String logMessage, String logLevel) {
		LogMessage objLogMessage = new LogMessage();
		objLogMessage.setClassName(className);
		objLogMessage.setLogMessageText(logMessage);
		objLogMessage.setLogLevel(logLevel);
		Connection connection = null;
		try {
			// A new connection per message means no JMS state is kept between calls, and closing
			// it in finally also closes the session and producer made from it.
			connection = factory.createConnection();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			session.createProducer(queue).send(session.createObjectMessage(objLogMessage));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
