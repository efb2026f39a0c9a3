/*
 * Signals a path problem as a GeneralLeanFtException. Callers choose the fixed default message,
 * their own message, or an error code with a description passed to the superclass.
 */
package com.hp.lft.sdk.ai;

import com.hp.lft.sdk.GeneralLeanFtException;

public class InvalidPathException extends GeneralLeanFtException {

	private static final long serialVersionUID = 7838947823714361429L;
	private static final String defaultMessage = "Invalid or missing path";
	
    public InvalidPathException() {
        super(defaultMessage);
    }
    
    public InvalidPathException(String message)  {
        super(message);
    }

    public InvalidPathException(int errorCode, String description) {
    	super(errorCode, description);
    }
    
}
