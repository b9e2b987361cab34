/*
 * Manual demo that starts an embedded EJB container and logs each command-line argument once
 * through every level method, including a wrapped exception.
 */
package com.mirivio.atlas.logging;

import com.mirivio.atlas.logging.producer.ILogProducer;
import com.mirivio.atlas.logging.producer.LogProducer;

import javax.ejb.embeddable.EJBContainer;

/**
 * @ClassName           :LoggingExample
 * @Description         :Boots the embedded OpenEJB host and logs each argument through every ILogProducer method
 */
public class LoggingExample {
	public static void main(String[] args) throws Exception {
		// Lets ActiveMQ deserialize objects from the LogMessage package; without it, object
		// messages from that package are rejected when read.
		System.setProperty("org.apache.activemq.SERIALIZABLE_PACKAGES", "com.mirivio.atlas.logging.vo");
		EJBContainer container = EJBContainer.createEJBContainer();
		ILogProducer producer = new LogProducer(LoggingExample.class);
		for (String word : args) {
			producer.info(word);
			producer.debug(word);
			producer.warn(word);
			producer.error(word);
			producer.error(new Exception(word));
			producer.fatal(word);
		}
		// Delivery is asynchronous, so the demo waits before closing the container.
		Thread.sleep(5000);
		container.close();
	}
}
