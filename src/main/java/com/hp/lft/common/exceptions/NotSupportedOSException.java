package com.hp.lft.common.exceptions;

/**
 * Thrown when the current operating system is none of those the SDK has a helper for.
 */
public class NotSupportedOSException extends Exception {

    public NotSupportedOSException(String message) {
        super(message);
    }
}
