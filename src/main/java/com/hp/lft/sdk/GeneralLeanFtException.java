package com.hp.lft.sdk;

/**
 * The checked exception of every SDK operation. It may carry the numeric error code that the
 * runtime engine sent with an error reply; the code is 0 when there is none.
 */
public class GeneralLeanFtException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errorCode;

	public GeneralLeanFtException(String message) {
		super(message);
		this.errorCode = 0;
	}

	public GeneralLeanFtException(String message, Throwable cause) {
		super(message, cause);
		this.errorCode = 0;
	}

	public GeneralLeanFtException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	/**
	 * Returns the engine's error code, or 0 when the error did not come from an engine reply.
	 */
	public int getErrorCode() {
		return errorCode;
	}
}
