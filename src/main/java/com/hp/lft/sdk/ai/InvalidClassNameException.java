/*
 * Signals a class name problem as a GeneralLeanFtException. The no-argument form supplies a fixed
 * empty-or-null message, while the others pass a caller message, or an error code and description.
 */
package com.hp.lft.sdk.ai;

import com.hp.lft.sdk.GeneralLeanFtException;

public class InvalidClassNameException extends GeneralLeanFtException {

	private static final long serialVersionUID = -1690692702102413005L;
	private static final String defaultMessage = "Class name is empty or null";
	
    public InvalidClassNameException() {
        super(defaultMessage);
    }
    
    public InvalidClassNameException(String message)  {
        super(message);
    }

    public InvalidClassNameException(int errorCode, String description) {
    	super(errorCode, description);
    }
}
