package com.hp.lft.sdk.internal.communication;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A failure to reach or talk to the runtime engine; keeps the engine's address when known.
 */
public class CommunicationException extends GeneralLeanFtException {

	private static final long serialVersionUID = 1L;

	private final String address;

	public CommunicationException(String message) {
		this(message, null, null);
	}

	public CommunicationException(String message, Throwable cause) {
		this(message, cause, null);
	}

	public CommunicationException(String message, Throwable cause, String address) {
		super(message, cause);
		this.address = address;
	}

	public String getAddress() {
		return address;
	}
}
