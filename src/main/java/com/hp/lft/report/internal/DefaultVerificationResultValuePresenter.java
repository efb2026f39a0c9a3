package com.hp.lft.report.internal;

import com.hp.lft.report.VerificationData;
import com.hp.lft.report.VerificationParameter;

import java.util.List;

/**
 * One value cell for each parameter, with the verification's success or failure icon on the
 * values that were checked: every value, or only the last (the actual value) when the first is
 * the expected one.
 */
public class DefaultVerificationResultValuePresenter implements VerificationResultValuePresenter {

    @Override
    public String presentValue(VerificationData verificationData, boolean verificationPassed, boolean expectArgumentExists) {
        String icon = "<span class='c-icon c-icon-" + (verificationPassed ? "VerifySuccess" : "VerifyFailure") + "'></span>";
        List<VerificationParameter> parameters = verificationData.verificationParameters;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parameters.size(); i++) {
            sb.append("<td class='ex-value'>");
            if (!expectArgumentExists || i == parameters.size() - 1) {
                sb.append(icon);
            }
            sb.append(DefaultArgumentsPresenterFactory.presentValue(parameters.get(i).value)).append("</td>");
        }
        return sb.toString();
    }
}
