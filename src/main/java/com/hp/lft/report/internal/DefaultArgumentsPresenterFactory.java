package com.hp.lft.report.internal;

import java.util.Map;

/**
 * Presents a map as a table of its entries (name, value) and any other value as its text, with
 * values as ReportUtils.ObjectParsing writes them, HTML-escaped.
 */
public class DefaultArgumentsPresenterFactory implements ObjectValuePresenterFactory {

    @Override
    public ObjectValuePresenter getPresenter(Object value) {
        if (value instanceof Map) {
            return DefaultArgumentsPresenterFactory::presentMap;
        }
        return DefaultArgumentsPresenterFactory::presentValue;
    }

    private static String presentMap(Object value) {
        StringBuilder sb = new StringBuilder("<table class='ex-table'>");
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            sb.append("<tr><td class='ex-name'>").append(ReportUtils.xmlEscapeText(String.valueOf(entry.getKey())))
                    .append("</td><td class='ex-value'>").append(presentValue(entry.getValue())).append("</td></tr>");
        }
        return sb.append("</table>").toString();
    }

    static String presentValue(Object value) {
        return value == null ? "" : ReportUtils.xmlEscapeText(ReportUtils.ObjectParsing.getObjectValueAsString(value));
    }
}
