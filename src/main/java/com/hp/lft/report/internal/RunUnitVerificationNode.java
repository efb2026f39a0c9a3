package com.hp.lft.report.internal;

import com.hp.lft.report.VerificationParameter;

import java.util.List;

/**
 * A verification: the operation it checked, its result table (HTML) and the values it compared.
 */
public interface RunUnitVerificationNode extends RunUnitNodeBase {

    String getOperation();

    void setOperation(String operation);

    String getData();

    void setData(String html);

    List<VerificationParameter> getParameters();

    void setParameters(List<VerificationParameter> parameters);
}
