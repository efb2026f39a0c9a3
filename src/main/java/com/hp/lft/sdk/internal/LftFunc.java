package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An operation with a result, run through an OperationExecutionWrapper.
 */
public interface LftFunc<T> {

	T invoke() throws GeneralLeanFtException;
}
