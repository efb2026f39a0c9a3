package com.hp.lft.report.internal;

import java.util.Map;

/**
 * An SDK step: an operation run on a test object (or on a utility object), with its arguments
 * and its result; a failed step holds the error as its exception.
 */
public interface RunUnitOperationNode extends RunUnitNodeBase {

    String getOperation();

    /**
     * The test object's path from its top-level parent, or null for a utility object.
     */
    String getTestObjectPath();

    String getTechnology();

    String getTestObjectType();

    /**
     * The arguments by name (arg1, arg2, ...), each presented as text.
     */
    Map<String, String> getArguments();

    /**
     * The result presented as text, or null when the operation returned none.
     */
    String getResult();
}
