/*
 * Creates log messages as objects, plain strings or String.format-style templates. It also prints
 * each message's formatted text to the given stream and flushes it there.
 */
package briberix.common.helper;

import java.io.PrintStream;

import org.apache.logging.log4j.message.AbstractMessageFactory;
import org.apache.logging.log4j.message.Message;
import org.apache.logging.log4j.message.ObjectMessage;
import org.apache.logging.log4j.message.SimpleMessage;
import org.apache.logging.log4j.message.StringFormattedMessage;

/**
 * Baut die Nachrichten des Loggers im printf-Stil und schreibt jede auch in den Stream, den sie
 * bekommt.
 */
public class SavedMessageFactory extends AbstractMessageFactory {

	private PrintStream out;

	public SavedMessageFactory(PrintStream out) {
		this.out = out;
	}

	@Override
	public Message newMessage(Object message) {
		return save(new ObjectMessage(message));
	}

	@Override
	public Message newMessage(String message) {
		return save(new SimpleMessage(message));
	}

	@Override
	public Message newMessage(String message, Object... params) {
		// The template uses String.format placeholders such as %s, not {} braces.
		return save(new StringFormattedMessage(message, params));
	}

	/**
	 * Each message is formatted, printed and flushed as it is created, before it is handed back.
	 */
	private Message save(Message message) {
		out.println(message.getFormattedMessage());
		out.flush();
		return message;
	}
}
