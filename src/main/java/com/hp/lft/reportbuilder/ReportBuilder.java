package com.hp.lft.reportbuilder;

import com.google.common.escape.Escaper;
import com.google.common.html.HtmlEscapers;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds the HTML page of a run from the run-results XML that the reporter (XmlReport) writes.
 * <p>
 * The XML format, shared by the writer and this reader. Every element and attribute is optional;
 * others are ignored. Text is plain, except HtmlDescription and VerificationTable, which hold HTML
 * made by the SDK and are embedded as they are.
 * <pre>{@code
 * <Report title=".." description=".." status="Passed|Warning|Failed" vitalsFolder="..">
 *   <GeneralInfo><Entry key=".." value=".."/>...</GeneralInfo>
 *   <Environment><Entry key=".." value=".."/>...</Environment>
 *   <TestedApplication><Entry key=".." value=".."/>...</TestedApplication>
 *   <Node type="<ReportEventType>" name=".." status=".." startTime=".." endTime=".." operation=".."
 *         testObject=".." result="..">
 *     <Description>..</Description>
 *     <HtmlDescription>..</HtmlDescription>
 *     <Image path=".."/>...
 *     <Exception>stack trace</Exception>
 *     <VerificationTable>..</VerificationTable>
 *     <Arguments><Entry key=".." value=".."/>...</Arguments>
 *     <Data><Entry key=".." value=".."/>...</Data>
 *     <Node ..>..</Node>...
 *   </Node>...
 * </Report>
 * }</pre>
 * GeneralInfo is the run information. The root Node of a run has the type Run; child Nodes nest
 * recursively. An SDK step (type Step) names its test object (the path from its top-level parent)
 * and result, and lists its arguments. Image paths and vitalsFolder (the folder of the
 * device-vitals files, which may also be absolute) are relative to the XML's folder. Times are
 * shown as written.
 * <p>
 * The page is written beside the XML as {@code <xml base name>.html}. The icon CSS is written to
 * runresults.css there and inlined, so the page needs no other file but its images.
 */
public class ReportBuilder {

    private static final Logger logger = LogFactory.getLogger(ReportBuilder.class.getName());

    private static final Escaper html = HtmlEscapers.htmlEscaper();

    private static final String CSS_FILE_NAME = "runresults.css";

    private static final String PAGE_STYLE = "body{font-family:sans-serif;font-size:14px}"
            + "table{border-collapse:collapse;margin:4px 0}th,td{border:1px solid #ccc;padding:2px 6px;text-align:left;vertical-align:top}"
            + "caption{font-weight:bold;text-align:left}details{margin-left:16px}pre{white-space:pre-wrap}"
            + ".c-icon{display:inline-block;vertical-align:middle}.Passed{color:#080}.Warning{color:#b60}.Failed{color:#c00}";

    /**
     * Draws the vitals JSON of DeviceVitalsGraph as lines in an SVG, with a legend.
     */
    private static final String VITALS_SCRIPT = "var d=JSON.parse(document.getElementById('vitalsData').textContent),"
            + "v=document.getElementById('vitals'),mx=1,my=1,s='';"
            + "d.runResults.forEach(r=>r.values.forEach(p=>{mx=Math.max(mx,p.x);my=Math.max(my,p.y);}));"
            + "d.runResults.forEach(r=>s+='<polyline fill=\"none\" stroke=\"'+r.color+'\" points=\"'"
            + "+r.values.map(p=>p.x*600/mx+','+(200-p.y*190/my)).join(' ')+'\"/>');"
            + "v.innerHTML='<svg width=\"600\" height=\"200\" style=\"border:1px solid #ccc\">'+s+'</svg>';"
            + "v.insertAdjacentText('afterbegin',d.application+', seconds from '+(d.startReplayTime||'-')+' GMT');"
            + "d.runResults.forEach(r=>{var e=document.createElement('div');e.style.color=r.color;e.textContent=r.key;v.appendChild(e);});";

    /**
     * Reads the report XML and writes its HTML page beside it.
     *
     * @param xmlFilePath the path of the report XML.
     * @return the path of the HTML page.
     * @throws Exception when the XML cannot be read or parsed, or a file cannot be written.
     */
    public static String buildHtmlReport(String xmlFilePath) throws Exception {
        logger.entry("buildHtmlReport", xmlFilePath);
        File xmlFile = new File(xmlFilePath).getAbsoluteFile();
        File dir = xmlFile.getParentFile();
        Element report = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile).getDocumentElement();

        Set<String> icons = new HashSet<>();
        String title = report.getAttribute("title");
        StringBuilder body = new StringBuilder("<h1>").append(html.escape(title)).append("</h1>");
        appendText(body, "p", report.getAttribute("description"));
        body.append("<p>Status: ").append(status(report, icons)).append("</p>");
        appendEntries(body, "Run information", child(report, "GeneralInfo"));
        appendEntries(body, "Environment", child(report, "Environment"));
        appendEntries(body, "Tested application", child(report, "TestedApplication"));

        String vitalsFolder = report.getAttribute("vitalsFolder");
        if (!vitalsFolder.isEmpty()) {
            // Gson escapes '<' and '>' in its JSON, so the data cannot close the script element.
            String json = new DeviceVitalsGraph(dir.toPath().resolve(vitalsFolder).toFile()).getMonitorDataAsJson();
            body.append("<h2>Device vitals</h2><div id='vitals'></div><script type='application/json' id='vitalsData'>")
                    .append(json).append("</script><script>").append(VITALS_SCRIPT).append("</script>");
        }

        body.append("<h2>Results</h2>");
        for (Element node : children(report, "Node")) {
            appendNode(body, node, icons);
        }

        File cssFile = new File(dir, CSS_FILE_NAME);
        CSSBuilder.getCssBuilderInstance().build(cssFile.getPath(), icons);
        String css = new String(Files.readAllBytes(cssFile.toPath()), StandardCharsets.UTF_8);

        File htmlFile = new File(dir, xmlFile.getName().replaceFirst("\\.[^.]*$", "") + ".html");
        Utils.getUtilsInstance().generateFile(htmlFile.getPath(), "<!DOCTYPE html><html><head><meta charset='utf-8'><title>"
                + html.escape(title) + "</title><style>" + PAGE_STYLE + css + "</style></head><body>" + body + "</body></html>");
        logger.exit("buildHtmlReport", htmlFile.getPath());
        return htmlFile.getPath();
    }

    /**
     * Appends a node and, nested in it, its children as an open details element.
     */
    private static void appendNode(StringBuilder sb, Element node, Set<String> icons) {
        String type = node.getAttribute("type");
        sb.append("<details open><summary>").append(icon(type, icons)).append(status(node, icons))
                .append(" <b>").append(html.escape(node.getAttribute("name"))).append("</b> ").append(html.escape(type));
        String start = node.getAttribute("startTime");
        String end = node.getAttribute("endTime");
        if (!start.isEmpty() || !end.isEmpty()) {
            sb.append(" <small>").append(html.escape(start + " - " + end)).append("</small>");
        }
        sb.append("</summary>");
        String[][] attributes = {{"testObject", "Test object"}, {"operation", "Operation"}, {"result", "Result"}};
        for (String[] attribute : attributes) {
            String value = node.getAttribute(attribute[0]);
            appendText(sb, "p", value.isEmpty() ? "" : attribute[1] + ": " + value);
        }
        appendText(sb, "p", text(node, "Description"));
        appendHtml(sb, text(node, "HtmlDescription"));
        for (Element image : children(node, "Image")) {
            sb.append("<p><img src='").append(html.escape(image.getAttribute("path"))).append("'></p>");
        }
        appendText(sb, "pre", text(node, "Exception"));
        appendHtml(sb, text(node, "VerificationTable"));
        appendEntries(sb, "Arguments", child(node, "Arguments"));
        appendEntries(sb, "Data", child(node, "Data"));
        for (Element child : children(node, "Node")) {
            appendNode(sb, child, icons);
        }
        sb.append("</details>");
    }

    /**
     * The status of an element as its icon and a word, colored by its class.
     */
    private static String status(Element element, Set<String> icons) {
        String status = element.getAttribute("status");
        return icon(status, icons) + "<span class='" + html.escape(status) + "'>" + html.escape(status) + "</span>";
    }

    /**
     * An icon element for the key, which is added to the icons whose CSS the page needs.
     */
    private static String icon(String key, Set<String> icons) {
        if (key.isEmpty()) {
            return "";
        }
        icons.add(key);
        return "<span class='c-icon c-icon-" + html.escape(key) + "'></span>";
    }

    /**
     * Appends the Entry children of section as a key-value table, when there are any.
     */
    private static void appendEntries(StringBuilder sb, String caption, Element section) {
        List<Element> entries = section == null ? new ArrayList<>() : children(section, "Entry");
        if (entries.isEmpty()) {
            return;
        }
        sb.append("<table><caption>").append(caption).append("</caption>");
        for (Element entry : entries) {
            sb.append("<tr><th>").append(html.escape(entry.getAttribute("key"))).append("</th><td>")
                    .append(html.escape(entry.getAttribute("value"))).append("</td></tr>");
        }
        sb.append("</table>");
    }

    private static void appendText(StringBuilder sb, String tag, String text) {
        if (text != null && !text.isEmpty()) {
            sb.append('<').append(tag).append('>').append(html.escape(text)).append("</").append(tag).append('>');
        }
    }

    private static void appendHtml(StringBuilder sb, String htmlText) {
        if (htmlText != null) {
            sb.append("<div>").append(htmlText).append("</div>");
        }
    }

    private static String text(Element parent, String name) {
        Element element = child(parent, name);
        return element == null ? null : element.getTextContent();
    }

    private static Element child(Element parent, String name) {
        List<Element> list = children(parent, name);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The direct child elements of parent with the given name, in document order.
     */
    private static List<Element> children(Element parent, String name) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(name)) {
                list.add((Element) n);
            }
        }
        return list;
    }
}
