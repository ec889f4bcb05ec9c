package lu.alvonor.metaload.xmlloader.util;

import java.io.Writer;

/** A string writer whose text is taken and cleared by reset(). */
public class ResettableStringWriter extends Writer {

	private final int initialCapacity;
	private StringBuilder buffer;

	/** @param capacityHint the largest text expected (a hint only: the buffer grows as needed). */
	public ResettableStringWriter(int capacityHint) {
		this.initialCapacity = Math.min(capacityHint, 8192);
		this.buffer = new StringBuilder(initialCapacity);
	}

	@Override
	public void write(char[] cbuf, int off, int len) {
		buffer.append(cbuf, off, len);
	}

	@Override
	public void write(String str, int off, int len) {
		buffer.append(str, off, off + len);
	}

	/** Returns the text written since the last reset and clears it. */
	public String reset() {
		String text = buffer.toString();
		buffer = new StringBuilder(initialCapacity);
		return text;
	}

	@Override
	public void flush() {
	}

	@Override
	public void close() {
	}
}
