package com.hp.lft.unittesting.datadriving;

/**
 * Carries a DataSourceException through callers that cannot declare it.
 */
public class DataSourceRuntimeException extends RuntimeException
{
    public DataSourceRuntimeException(DataSourceException cause)
    {
        super(cause);
    }
}
