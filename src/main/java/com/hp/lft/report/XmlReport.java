/*
 * Builds a DOM document from a report tree and saves it as XML. generate() targets runresults.xml
 * in the generated report folder, the two-argument generate uses the model's root, and
 * generateReportToFile does the work for any root it is given. The Report element carries the
 * title, the description and the root's status, then the optional run-information sections, then
 * one Node element per tree node, nested by the recursive appendNode. The helpers keep the output
 * sparse: null attributes and empty texts are left out, and empty maps produce no section.
 */
package com.hp.lft.report;

import com.hp.lft.report.internal.InternalReporter;
import com.hp.lft.report.internal.ReportModel;
import com.hp.lft.report.internal.ReportUtils;
import com.hp.lft.report.internal.RunUnitNode;
import com.hp.lft.report.internal.RunUnitNodeBase;
import com.hp.lft.report.internal.RunUnitOperationNode;
import com.hp.lft.report.internal.RunUnitVerificationNode;
import com.hp.lft.report.internal.RuntimeSettings;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the report model as the run-results XML that {@link com.hp.lft.reportbuilder.ReportBuilder}
 * reads (the format is in its class comment). A node's additional data is written as part of its
 * HTML description, where the reporter presents it. The run information is the general information
 * (user entries without their "user_" prefix), the environment and the tested application. When
 * device-vitals files lie beside the XML, the report names its own folder as the vitals folder.
 */
class XmlReport implements Report {

    private static final String XML_REPORT_FILE_NAME = "runresults.xml";

    private final InternalReporter reporter;

    XmlReport(InternalReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public String generate() throws ReportException {
        // The file runresults.xml is joined onto the generated report folder by
        // ReportUtils.Io.pathCombine, and run information is always included.
        return generate(ReportUtils.Io.pathCombine(reporter.getRuntimeSettings().getGeneratedReportPath(), XML_REPORT_FILE_NAME), true);
    }

    @Override
    public String generate(String xmlFilePath, boolean includeRunInformation) throws ReportException {
        // Always writes the model's whole tree from its root, and returns the caller's path as it
        // was given.
        generateReportToFile(xmlFilePath, includeRunInformation, reporter.getReportModel().getRootNode());
        return xmlFilePath;
    }

    @Override
    public void generateReportToFile(String xmlFilePath, boolean includeRunInformation, RunUnitNode root) throws ReportException {
        Document doc;
        try {
            // A new document is built on each call, so nothing from an earlier call carries over
            // into the new XML.
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new ReportException("Cannot create the report XML", e);
        }
        RuntimeSettings settings = reporter.getRuntimeSettings();
        Element report = doc.createElement("Report");
        setAttribute(report, "title", settings.getTitle());
        setAttribute(report, "description", settings.getDescription());
        // The root must have a status: unlike appendNode, this line does not check for null and
        // would throw NullPointerException.
        setAttribute(report, "status", root.getStatus().name());
        // Device-vitals files that lie beside the report are charted in its page.
        String[] vitalsFiles = new File(xmlFilePath).getAbsoluteFile().getParentFile().list((dir, name) -> name.contains("_vitals_"));
        // File.list returns null when the parent folder cannot be listed, hence the null check;
        // the value "." names the XML's own folder as the vitals folder.
        if (vitalsFiles != null && vitalsFiles.length > 0) {
            setAttribute(report, "vitalsFolder", ".");
        }
        doc.appendChild(report);
        // The run-information sections come before the node tree under Report; with false, only
        // the tree is written.
        if (includeRunInformation) {
            ReportModel model = reporter.getReportModel();
            // Only GeneralInfo strips a prefix: a key user_Browser is written as Browser, and a
            // key without the prefix is written as it is.
            appendEntries(report, "GeneralInfo", model.getGeneralInfo(), "user_");
            appendEntries(report, "Environment", model.getEnvironmentInfo(), null);
            appendEntries(report, "TestedApplication", model.getTestedApplication(), null);
        }
        appendNode(report, root);
        ReportUtils.saveXml(doc, xmlFilePath);
    }

    private static void appendNode(Element parent, RunUnitNodeBase node) {
        // SimpleDateFormat keeps mutable state, so each call makes its own instead of sharing one;
        // times are written to the second in the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Element element = appendElement(parent, "Node");
        setAttribute(element, "type", node.getReportEventType().name());
        setAttribute(element, "name", node.getName());
        setAttribute(element, "status", node.getStatus() == null ? null : node.getStatus().name());
        // The start time is formatted without a check, so every node needs one; the end time may
        // be null, for instance while a node is still open, and is then left out.
        setAttribute(element, "startTime", dateFormat.format(node.getStartTime()));
        Date endTime = node.getEndTime();
        setAttribute(element, "endTime", endTime == null ? null : dateFormat.format(endTime));
        // A non-empty HTML description takes the place of the plain one, so at most one of the two
        // elements is written.
        if (ReportUtils.isNullOrEmpty(node.getHtmlDescription())) {
            appendText(element, "Description", node.getDescription());
        } else {
            appendText(element, "HtmlDescription", node.getHtmlDescription());
        }
        if (node.getImageDetails() != null) {
            setAttribute(appendElement(element, "Image"), "path", node.getImageDetails().getRelativePath());
        }
        if (node.getException() != null) {
            StringWriter stackTrace = new StringWriter();
            // The whole printed stack trace, including any causes, becomes the text of the
            // Exception element.
            node.getException().printStackTrace(new PrintWriter(stackTrace));
            appendText(element, "Exception", stackTrace.toString());
        }
        if (node instanceof RunUnitVerificationNode) {
            setAttribute(element, "operation", ((RunUnitVerificationNode) node).getOperation());
            // The verification table goes through appendText, so a null or empty table adds no
            // element.
            appendText(element, "VerificationTable", ((RunUnitVerificationNode) node).getData());
        }
        if (node instanceof RunUnitOperationNode) {
            RunUnitOperationNode step = (RunUnitOperationNode) node;
            setAttribute(element, "operation", step.getOperation());
            setAttribute(element, "testObject", step.getTestObjectPath());
            setAttribute(element, "result", step.getResult());
            // The arguments reuse the Entry section format, with no prefix stripped and null
            // values written as empty strings.
            appendEntries(element, "Arguments", step.getArguments(), null);
        }
        // Only RunUnitNode has children; they are written in list order, and the recursion goes as
        // deep as the tree.
        if (node instanceof RunUnitNode) {
            for (RunUnitNodeBase child : ((RunUnitNode) node).getChildRunUnits()) {
                appendNode(element, child);
            }
        }
    }

    /**
     * Appends a section of Entry elements, one for each entry of the map, with prefix taken off
     * the keys that start with it.
     */
    private static void appendEntries(Element parent, String name, Map<String, String> entries, String prefix) {
        // The map must not be null, and an empty map adds no section at all, so a reader has to
        // treat a missing section as empty.
        if (entries.isEmpty()) {
            return;
        }
        Element section = appendElement(parent, name);
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            String key = entry.getKey();
            Element element = appendElement(section, "Entry");
            setAttribute(element, "key", prefix != null && key.startsWith(prefix) ? key.substring(prefix.length()) : key);
            // A null value is written as an empty string, so the value attribute is never missing
            // from an Entry.
            setAttribute(element, "value", entry.getValue() == null ? "" : entry.getValue());
        }
    }

    private static Element appendElement(Element parent, String name) {
        Element element = parent.getOwnerDocument().createElement(name);
        parent.appendChild(element);
        return element;
    }

    /**
     * Appends a child element with the text, unless the text is null or empty.
     */
    private static void appendText(Element parent, String name, String text) {
        if (!ReportUtils.isNullOrEmpty(text)) {
            appendElement(parent, name).setTextContent(text);
        }
    }

    private static void setAttribute(Element element, String name, String value) {
        // Null means the attribute is left out, which is how optional values such as status and
        // endTime stay absent instead of being written as text.
        if (value != null) {
            element.setAttribute(name, value);
        }
    }
}
