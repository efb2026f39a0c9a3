/*
 * Checks ReportBuilder.buildHtmlReport against an XML written by hand, and the command-line Main
 * run in a separate JVM. The first test checks that the HTML lands beside the XML with the same
 * base name, which text is escaped and which is embedded as HTML, and that a malformed XML ends in
 * the parser's SAXParseException. The second test checks Main's exit codes and messages.
 */
package com.hp.lft.reportbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXParseException;

class ReportBuilderTest {

    @TempDir
    Path dir;

    /**
     * The job: a report XML with nested nodes of every status becomes one HTML page beside it;
     * SDK-made HTML is embedded, other text escaped. A malformed XML fails.
     */
    @Test
    void buildsHtmlPageBesideXml() throws Exception {
        // The title's escaped <1> must stay escaped in the heading, Description text is escaped
        // while VerificationTable is embedded as HTML, and vitalsFolder='none' gives an empty
        // runResults array on the page.
        Path xml = Files.writeString(dir.resolve("runresults-Login.xml"), "<Report title='Run &lt;1&gt;' status='Failed' vitalsFolder='none'>"
                + "<Environment><Entry key='machine_name' value='box1'/></Environment>"
                + "<Node type='Run' name='Run' status='Failed'><Node type='Test' name='ok' status='Passed'>"
                + "<Description>&lt;b&gt;text&lt;/b&gt;</Description><Image path='Resources/User/a.png'/>"
                + "<Node type='Verification' name='check' status='Passed'><VerificationTable>&lt;table class='ex-table'&gt;&lt;/table&gt;</VerificationTable></Node></Node>"
                + "<Node type='Test' name='slow' status='Warning'/>"
                + "<Node type='RunTimeError' name='boom' status='Failed'><Exception>java.lang.IllegalStateException: boom</Exception></Node>"
                + "</Node></Report>");

        String htmlPath = ReportBuilder.buildHtmlReport(xml.toString());

        assertEquals(dir.resolve("runresults-Login.html").toString(), htmlPath);
        String html = Files.readString(Path.of(htmlPath));
        for (String part : new String[] {"<h1>Run &lt;1&gt;</h1>", "<td>box1</td>", "<b>ok</b>", "<span class='Warning'>Warning</span>",
                "<b>boom</b>", "<p>&lt;b&gt;text&lt;/b&gt;</p>", "<img src='Resources/User/a.png'>", "<table class='ex-table'></table>",
                "<pre>java.lang.IllegalStateException: boom</pre>", "\"runResults\":[]"}) {
            assertTrue(html.contains(part), part);
        }
        // An unclosed root element, so parsing fails.
        Path bad = Files.writeString(dir.resolve("bad.xml"), "<Report>");
        assertThrows(SAXParseException.class, () -> ReportBuilder.buildHtmlReport(bad.toString()));
    }

    /**
     * Main exits 1 without a path or with a file name not ending in .xml (any case); a build error
     * is only printed.
     */
    @Test
    void mainChecksFileName() throws Exception {
        assertMain(1, "Error: Path of report XML file is not provided");
        // A path containing ".xml" but not ending with it is rejected.
        assertMain(1, "The specified file 'runs.xml/report' is not a valid xml file.", "runs.xml/report");
        assertMain(1, "is not a valid xml file.", "report.txt");
        // An upper-case .XML name passes the check; the file does not exist, so the build fails,
        // yet Main exits 0 and prints the name.
        assertMain(0, "MISSING.XML", dir.resolve("MISSING.XML").toString());
    }

    /**
     * Starts Main with this JVM's java binary and class path, and merges stderr into stdout so the
     * message check sees both; on failure the output is shown.
     */
    private static void assertMain(int exitCode, String output, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Main.class.getName()));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(exitCode, process.waitFor(), out);
        assertTrue(out.contains(output), out);
    }
}
