/*
 * Builds an HTML table, with its own inline CSS, that shows verification parameters as a header
 * row of names over a row of values. The HashMap overload turns raw action arguments into
 * VerificationData and passes it to the VerificationData overload. That overload writes the names
 * itself and asks the presenter field, a DefaultVerificationResultValuePresenter, to produce the
 * value cells.
 */
package com.hp.lft.report.internal;

import com.hp.lft.report.VerificationData;
import com.hp.lft.report.VerificationParameter;

import java.util.HashMap;

public class VerificationResultTablePresenter {

    /**
     * Each instance creates its own presenter; the field is package-private, so code in the same
     * package can replace it.
     */
    VerificationResultValuePresenter verificationResultValuePresenter = new DefaultVerificationResultValuePresenter();

    public String buildValueVerificationTable(HashMap<String,Object> actionArguments)
    {
        if(actionArguments == null){
            return "";
        }
        else {
            // "Result" must hold a Boolean; a missing entry fails when it is unboxed.
            boolean verificationPassed = (Boolean) actionArguments.get("Result");

            // Convert the action argument HashMap to VerificationData instance, which includes a list of VerificationParameter instances
            VerificationData verificationData = new VerificationData();
            // With only Arg1, a single parameter is created, and its header later falls back to
            // arg0.
            verificationData.verificationParameters.add(new VerificationParameter(actionArguments.get("Arg1")));
            if (actionArguments.containsKey("Arg2")) {
                // When Arg2 exists, the single parameter is replaced by an "expected"/"actual"
                // pair taken from Arg1 and Arg2.
                verificationData.verificationParameters.clear();
                verificationData.verificationParameters.add(new VerificationParameter("expected", actionArguments.get("Arg1")));
                verificationData.verificationParameters.add(new VerificationParameter("actual", actionArguments.get("Arg2")));
            }

            // Raw action arguments always report that an expected argument exists.
            return buildValueVerificationTable(verificationData, verificationPassed, true);
        }
    }

    public String buildValueVerificationTable(VerificationData verificationData, boolean verificationPassed, boolean expectArgumentExists)
    {
        StringBuilder sb = new StringBuilder();

        // With no parameters the result is "", with neither style nor table.
        if (verificationData.verificationParameters.size() > 0)
        {
            // inline CSS for styling the table
            sb.append("<style>" +
                    ".ex-table" +
                    "{" +
                    "border-collapse: collapse !important;" +
                    "width: auto;" +
                    "height: auto;" +
                    "}" +
                    ".ex-table,.ex-table tr,.ex-table td" +
                    "{" +
                    "border: 1px solid #c6c6c6;" +
                    "}" +
                    ".ex-table td" +
                    "{" +
                    "padding: 5px 10px;" +
                    "vertical-align: top;" +
                    "width: auto;" +
                    "}" +
                    ".ex-table .ex-name" +
                    "{" +
                    "font-size: 13px;" +
                    "font-weight: bold;" +
                    "background-color: #f3f3f3;" +
                    "white-space: nowrap;" +
                    "}" +
                    ".ex-table .ex-value" +
                    "{" +
                    "color: #5a5a5a;" +
                    "}" +
                    "</style>");
            sb.append("<table class='ex-table'>");

            sb.append("<tr>");
            for (int i=0; i < verificationData.verificationParameters.size(); i++)
            {
                VerificationParameter verificationParameter = verificationData.verificationParameters.get(i);
                // Fallback names are 0-based (arg0, arg1), unlike the 1-based names from
                // argumentsToReportParameters.
                String parameterName = (verificationParameter.name != null && !verificationParameter.name.isEmpty()) ? verificationParameter.name : "arg" + i;
                sb.append("<td class='ex-name'>" + parameterName + "</td>");
            }
            sb.append("</tr>");
            sb.append("<tr>");
            // The value cells come entirely from the presenter, which must emit td elements
            // matching the header cells written above.
            sb.append(this.getArgumentPresentation(verificationData, verificationPassed, expectArgumentExists));
            sb.append("</tr>");
            sb.append("</table>");
        }

        return sb.toString();
    }

    private String getArgumentPresentation(VerificationData verificationData, boolean verificationPassed, boolean expectArgumentExists)
    {
        return this.verificationResultValuePresenter.presentValue(verificationData, verificationPassed, expectArgumentExists);
    }
}
