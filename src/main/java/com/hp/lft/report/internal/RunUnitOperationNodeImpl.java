/*
 * An SDK step node whose operation details are fixed at construction; the constructor turns each
 * argument and the result into text once, so later changes to those objects do not change the
 * node.
 */
package com.hp.lft.report.internal;

import com.hp.lft.report.ReportParameter;

import java.util.LinkedHashMap;
import java.util.Map;

public class RunUnitOperationNodeImpl extends RunUnitNodeBaseImpl implements RunUnitOperationNode {

    private final String operation;
    private final String testObjectPath;
    private final String technology;
    private final String testObjectType;
    /**
     * Insertion-ordered, so arguments are listed in parameter order; a repeated name keeps its
     * first position and takes the last value.
     */
    private final Map<String, String> arguments = new LinkedHashMap<String, String>();
    private final String result;

    /**
     * @param parameters the operation's arguments, as ReportUtils.argumentsToReportParameters
     *                   names them.
     * @param result     the operation's result, or null.
     */
    public RunUnitOperationNodeImpl(String operation, String testObjectPath, String technology, String testObjectType,
                                    ReportParameter[] parameters, Object result) {
        super(ReportEventType.Step);
        this.operation = operation;
        this.testObjectPath = testObjectPath;
        this.technology = technology;
        this.testObjectType = testObjectType;
        for (ReportParameter parameter : parameters) {
            arguments.put(parameter.getName(), present(parameter.getValue()));
        }
        // A null result stays null, unlike a null argument, which present turns into the text
        // "null".
        this.result = result == null ? null : present(result);
    }

    private static String present(Object value) {
        // Null is written as "null" here, so the object parser is only given non-null values.
        return value == null ? "null" : ReportUtils.ObjectParsing.getObjectValueAsString(value);
    }

    @Override
    public String getOperation() {
        return operation;
    }

    @Override
    public String getTestObjectPath() {
        return testObjectPath;
    }

    @Override
    public String getTechnology() {
        return technology;
    }

    @Override
    public String getTestObjectType() {
        return testObjectType;
    }

    @Override
    public Map<String, String> getArguments() {
        return arguments;
    }

    @Override
    public String getResult() {
        return result;
    }
}
