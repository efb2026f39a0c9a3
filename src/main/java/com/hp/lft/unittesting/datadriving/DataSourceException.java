package com.hp.lft.unittesting.datadriving;

/**
 * A data source could not give its data or save a test's output. It names the test class and
 * method it was read for, when known, so the failure is reported under that test. A message of the
 * form "title:::text" gives the report event its title.
 */
public class DataSourceException extends Exception
{
    private final String className;
    private final String methodName;

    public DataSourceException(String message)
    {
        this(message, null, null);
    }

    public DataSourceException(String message, String className, String methodName)
    {
        super(message);
        this.className = className;
        this.methodName = methodName;
    }

    public String getClassName()
    {
        return className;
    }

    public String getMethodName()
    {
        return methodName;
    }
}
