package com.alvonor.mdtedt.exception;

/**
 * Raised by the service operations that are not implemented.
 */
public class NotYetImplementedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NotYetImplementedException(String message) {
		super(message);
	}
}
