/*
 * Checks the logging path end to end and its consumer-side pieces by capturing whatever reaches
 * log4j for this class's logger in an in-memory appender. One test sends six messages through
 * LogProducer inside an embedded container and expects exactly six matching events. The others
 * call AtlasQueueListener and LogPublisher directly and check what is or isn't logged.
 */
package com.mirivio.atlas.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mirivio.atlas.logging.consumer.AtlasQueueListener;
import com.mirivio.atlas.logging.producer.LogProducer;
import com.mirivio.atlas.logging.util.LogPublisher;
import com.mirivio.atlas.logging.vo.LogMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.ejb.embeddable.EJBContainer;

import org.apache.activemq.command.ActiveMQObjectMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LoggingTest {
	/**
	 * Synchronized because events may be appended from a delivery thread while the test thread
	 * reads the size.
	 */
	private final List<LoggingEvent> events = Collections.synchronizedList(new ArrayList<LoggingEvent>());
	private final AppenderSkeleton appender = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			events.add(event);
		}
		public void close() {
		}
		public boolean requiresLayout() {
			return false;
		}
	};

	private final Logger logger = Logger.getLogger(LoggingTest.class);

	/**
	 * The logger object is shared across test instances, so the appender is removed after each
	 * test to stop an old list from collecting later events.
	 */
	@Before
	public void addAppender() {
		logger.addAppender(appender);
	}

	@After
	public void removeAppender() {
		logger.removeAppender(appender);
	}

	@Test
	public void producerCallsReachLog4jThroughTheListenerInTheContainer() throws Exception {
		System.setProperty("org.apache.activemq.SERIALIZABLE_PACKAGES", "com.mirivio.atlas.logging.vo");
		EJBContainer container = EJBContainer.createEJBContainer();
		try {
			LogProducer producer = new LogProducer(LoggingTest.class);
			producer.info("i");
			producer.debug("d");
			producer.warn("w");
			producer.error("e");
			producer.error(new IllegalStateException("x"));
			producer.fatal("f");
			// Polls every 100 ms for at most 200 rounds (about 20 seconds), stopping as soon as
			// six events have arrived.
			for (int i = 0; i < 200 && events.size() < 6; i++) {
				Thread.sleep(100);
			}
		} finally {
			container.close();
		}
		assertEquals(6, events.size());
		HashSet<String> seen = new HashSet<String>();
		for (LoggingEvent event : events) {
			assertEquals(LoggingTest.class.getName(), event.getLoggerName());
			String text = event.getRenderedMessage();
			// Stack trace text holds frame lines that vary, so text that starts with the exception
			// and has a tab-indented frame is reduced to "trace". The set then ignores arrival
			// order.
			seen.add(event.getLevel() + " " + (text.startsWith("java.lang.IllegalStateException: x") && text.contains("\tat ") ? "trace" : text));
		}
		assertEquals(new HashSet<String>(Arrays.asList("INFO i", "DEBUG d", "WARN w", "ERROR e", "ERROR trace", "FATAL f")), seen);
	}

	@Test
	public void listenerPassesOverIncompleteAndNonObjectMessages() throws Exception {
		LogMessage noText = new LogMessage();
		noText.setClassName(LoggingTest.class.getName());
		noText.setLogLevel("INFO");
		ActiveMQObjectMessage objectMessage = new ActiveMQObjectMessage();
		objectMessage.setObject(noText);
		ActiveMQTextMessage textMessage = new ActiveMQTextMessage();
		textMessage.setText("plain");
		AtlasQueueListener listener = new AtlasQueueListener();
		// A LogMessage without text and a plain text message must both be passed over without
		// logging.
		listener.onMessage(objectMessage);
		listener.onMessage(textMessage);
		assertTrue(events.isEmpty());
	}

	@Test
	public void levelNamesMatchInAnyCaseAndUnknownNamesLogNothing() {
		for (String name : new String[] { "wArN", "Info", "DEBUG", "fatal", "eRRoR", "trace" }) {
			LogPublisher.customLogging(name, name, logger);
		}
		// With a null logger the call must just return; a throw would fail the test.
		LogPublisher.customLogging("none", "INFO", null);
		List<Level> levels = new ArrayList<Level>();
		for (LoggingEvent event : events) {
			levels.add(event.getLevel());
		}
		// Mixed-case names map to their levels in call order, while "trace" adds no event.
		assertEquals(Arrays.asList(Level.WARN, Level.INFO, Level.DEBUG, Level.FATAL, Level.ERROR), levels);
	}
}
