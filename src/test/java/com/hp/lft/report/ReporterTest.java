/*
 * Drives the static Reporter API and the unit-test reporter, then reads back the files they write.
 * Each test calls Reporter.init with a configuration whose target is its own temporary folder. It
 * then reports events, contexts, verifications, SDK operations or errors, and checks the XML and
 * HTML written by generateReport or by partial reporting. One EngineFixture, shared by the whole
 * class, answers the SDK calls that become report steps. The nodes helper flattens the XML tree
 * into "type name status" strings, so a whole tree can be compared as one list.
 */
package com.hp.lft.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hp.lft.report.internal.ReportCustomEventInfo;
import com.hp.lft.report.internal.ReportEventType;
import com.hp.lft.report.internal.ReportListener;
import com.hp.lft.report.internal.ReportRuntimeErrorEventInfo;
import com.hp.lft.report.internal.ReportStructureEventInfo;
import com.hp.lft.report.internal.ReportVerificationEventInfo;
import com.hp.lft.report.internal.RunUnitOperationNode;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.uiapro.Button;
import com.hp.lft.sdk.uiapro.ButtonDescription;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The reporter's jobs, each from init to the written XML and HTML, against the stand-in engine.
 * Each test reports into its own folder, so it gets its own report model.
 */
class ReporterTest {
    /**
     * Static and created once in start(), so the SDK stays initialized against the same engine for
     * every test method until stop().
     */
    private static EngineFixture fixture;
    /**
     * Taken once from the ReportingProvider singleton; tests use it to open and close Test and
     * Class levels, to update a test's status and to report run-time errors.
     */
    private static final UnitTestReporter unitTestReporter = ReportingProvider.getInstance().getUnitTestReporter4InternalUse();

    /**
     * JUnit injects a fresh directory for each test method, and configuration() points the
     * report's target directory at it.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        // Starts the engine with the sample.json model and calls SDK.init against it, before any
        // test describes a Window or Button.
        fixture = new EngineFixture("sample.json");
    }

    @AfterAll
    static void stop() {
        // The reporter stays registered for SDK operations; other tests' operations get no snapshots.
        Reporter.setSnapshotCaptureLevel(CaptureLevel.Off);
        // Runs SDK.cleanup and then stops the engine.
        fixture.close();
    }

    /**
     * Changes only the target directory, so the defaults still apply: the folder name RunResults
     * that the tests resolve, and overriding an existing report, which
     * reportFolderIsReplacedOrNumbered turns off explicitly.
     */
    private ModifiableReportConfiguration configuration() {
        ModifiableReportConfiguration configuration = ReportConfigurationFactory.createDefaultReportConfiguration();
        configuration.setTargetDirectory(dir.toString());
        return configuration;
    }

    /**
     * The report's nodes below the run, in document order, as "type name status".
     */
    private static List<String> nodes(String xmlPath) throws Exception {
        // getElementsByTagName walks the whole document in pre-order, so a nested node comes right
        // after its parent, e.g. Region outer, then Region inner, then the CustomStep inside it.
        NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlPath).getElementsByTagName("Node");
        List<String> nodes = new ArrayList<>();
        for (int i = 0; i < list.getLength(); i++) {
            Element node = (Element) list.item(i);
            // Drops the Run root, so a report with nothing in it gives an empty list.
            if (!node.getAttribute("type").equals("Run")) {
                // Fields are joined by single spaces, so callers that split on spaces need node
                // names without spaces.
                nodes.add(node.getAttribute("type") + " " + node.getAttribute("name") + " " + node.getAttribute("status"));
            }
        }
        return nodes;
    }

    @Test
    void eventsVerificationsAndContextsReachTheXmlAndHtmlInOrder() throws Exception {
        // reportFolder=Props sends the output to dir/Props instead of RunResults, title is checked
        // as the page heading, and reportLevel=All keeps the Passed events.
        Path properties = Files.writeString(dir.resolve("leanft.properties"),
                "targetDirectory=" + dir + "\nreportFolder=Props\ntitle=Nightly\nreportLevel=All\n");
        Reporter.init(ReportConfigurationFactory.loadConfigurationFromExternalPropertiesFile(properties.toString()));
        // Shows up on the page as the cell "<td>42</td>".
        Reporter.addRunInformation("Build", "42");
        // The description's HTML tags are expected verbatim on the page, so event descriptions are
        // embedded, not escaped.
        Reporter.reportEvent("passed", "all <b>good</b>");
        // An image makes a Warning step and is written under Resources/, which the page links with
        // an img tag.
        Reporter.reportEvent("warned", "image", Status.Warning, new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB));
        Reporter.startReportingContext("outer");
        // The context data includes a list holding a null; the page renders it as {
        // &quot;admin&quot; , null }.
        Reporter.startReportingContext("inner", "with data", Map.of("user", "joe", "roles", Arrays.asList("admin", null)));
        // This Failed event inside inner raises both inner and outer to Failed, as the expected
        // list shows.
        Reporter.reportEvent("failed", "exception", Status.Failed, new IllegalStateException("boom"));
        VerificationData verification = new VerificationData();
        verification.name = "title";
        verification.verificationParameters.add(new VerificationParameter("expected", "Sample"));
        // With a null status, this verification still appears as Passed in the report.
        Reporter.reportVerification(null, verification);
        // The first end closes inner and the second closes outer, so "after" lands directly under
        // the run.
        Reporter.endReportingContext();
        Reporter.endReportingContext();
        // A null description is accepted.
        Reporter.reportEvent("after", null);

        // Returns the HTML path, asserted below to be Props/runresults.html.
        String html = Reporter.generateReport();

        Path folder = dir.resolve("Props");
        assertEquals(folder.resolve("runresults.html").toString(), html);
        // Document order: the two top-level events, the two regions with their failed event and
        // verification, then the last event back at run level.
        assertEquals(List.of("CustomStep passed Passed", "CustomStep warned Warning", "Region outer Failed", "Region inner Failed",
                "CustomStep failed Failed", "Verification title Passed", "CustomStep after Passed"), nodes(folder.resolve("runresults.xml").toString()));
        String page = Files.readString(Path.of(html));
        for (String part : new String[] {"<h1>Nightly</h1>", "<td>42</td>", "all <b>good</b>", "<td class='ex-name'>user</td>",
                "{ &quot;admin&quot; , null }",
                "<img src='Resources/", "java.lang.IllegalStateException: boom", "<td class='ex-name'>expected</td>"}) {
            assertTrue(page.contains(part), part);
        }
        // The run stays Failed because of the one failed event, although every step after it
        // passed.
        assertEquals(Status.Failed, Reporter.getRuntimeStatus());
    }

    /**
     * endReportingContext closes the innermost context, a verification one as well as a normal one.
     */
    @Test
    void verificationContextsCloseInnermostFirst() throws Exception {
        Reporter.init(configuration());
        // One ReportContextInfo is reused for all three verification contexts.
        ReportContextInfo verification = new ReportContextInfo().setContextMode(ReportContextMode.Verification);
        // At run level a verification context becomes a VerificationRegion child of Run, and event
        // "a" goes into it.
        Reporter.startReportingContext("first", verification);
        Reporter.reportEvent("a", null);
        Reporter.endReportingContext();
        Reporter.startReportingContext("second", verification);
        Reporter.endReportingContext();
        Reporter.startReportingContext("outer");
        // A verification context nested in a normal one; closing it sends "b" back into outer, a
        // Region.
        Reporter.startReportingContext("inner", verification);
        Reporter.endReportingContext();
        Reporter.reportEvent("b", null);
        Reporter.endReportingContext();
        Reporter.reportEvent("c", null);
        Reporter.generateReport();

        NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(dir.resolve("RunResults/runresults.xml").toFile()).getElementsByTagName("Node");
        List<String> parents = new ArrayList<>();
        // Starts at 1 to skip the first Node in document order, the Run root.
        for (int i = 1; i < list.getLength(); i++) {
            parents.add(((Element) list.item(i)).getAttribute("name") + " in " + ((Element) list.item(i).getParentNode()).getAttribute("type"));
        }
        assertEquals(List.of("first in Run", "a in VerificationRegion", "second in Run", "outer in Run", "inner in Region",
                "b in Region", "c in Run"), parents);
    }

    /**
     * An open context or test already has the status of the events reported in it.
     */
    @Test
    void openLevelStatusFollowsItsEvents() throws Exception {
        Reporter.init(configuration());
        Reporter.startReportingContext("context");
        // The Warning event already sets the open context to Warning.
        Reporter.reportEvent("w", "", Status.Warning);
        assertEquals(Status.Warning, Reporter.getCurrentExecutionContextStatus());
        // The test opens inside "context", so it becomes the current level.
        unitTestReporter.startTest("test");
        Reporter.reportEvent("f", "", Status.Failed);
        assertEquals(Status.Failed, Reporter.getCurrentExecutionContextStatus());
        // After endTest the current level is "context" again, and it now reports Failed from the
        // test's event.
        unitTestReporter.endTest();
        assertEquals(Status.Failed, Reporter.getCurrentExecutionContextStatus());
    }

    @ParameterizedTest
    @CsvSource({"All, p w f", "Warning, w f", "Error, f", "Off, ''"})
    void reportLevelKeepsItsEvents(ReportLevel level, String kept) throws Exception {
        ModifiableReportConfiguration configuration = configuration();
        configuration.setReportLevel(level);
        Reporter.init(configuration);
        Reporter.startReportingContext("context");
        Reporter.reportEvent("p", "", Status.Passed);
        Reporter.reportEvent("w", "", Status.Warning);
        Reporter.reportEvent("f", "", Status.Failed);
        Reporter.endReportingContext();
        Reporter.generateReport();

        List<String> names = new ArrayList<>();
        for (String node : nodes(dir.resolve("RunResults/runresults.xml").toString())) {
            // Index 1 of "type name status" is the node name.
            names.add(node.split(" ")[1]);
        }
        // trim removes the trailing space when kept is empty, e.g. "context " becomes "context".
        assertEquals(("context " + kept).trim(), String.join(" ", names));
    }

    /**
     * With override, a new run replaces the report files and keeps the rest; without it, each run
     * gets the next free folder.
     */
    @Test
    void reportFolderIsReplacedOrNumbered() throws Exception {
        // This first init creates RunResults, which the file writes below need to exist.
        Reporter.init(configuration());
        Path folder = dir.resolve("RunResults");
        Files.writeString(folder.resolve("runresults.xml"), "old");
        Files.writeString(folder.resolve("notes.txt"), "mine");
        // With override on, this init deletes the old runresults.xml and keeps notes.txt, the only
        // entry left.
        Reporter.init(configuration());
        assertEquals(List.of("notes.txt"), List.of(folder.toFile().list()));

        ModifiableReportConfiguration configuration = configuration();
        configuration.setOverrideExisting(false);
        Reporter.init(configuration);
        // After these two inits without override, the report goes to RunResults2, and
        // generateReport writes its HTML there.
        Reporter.init(configuration);
        assertTrue(Files.isDirectory(dir.resolve("RunResults2")));
        assertEquals(dir.resolve("RunResults2/runresults.html").toString(), Reporter.generateReport());
    }

    /**
     * Operations on test objects become steps of the current test, with their arguments, and a
     * failed operation a Failed step with its error and a snapshot as the capture level says.
     * Checks (reported only on error) that succeed are left out.
     */
    @Test
    void sdkOperationsBecomeSteps() throws Exception {
        ModifiableReportConfiguration configuration = configuration();
        // With CaptureLevel.All, every operation step carries a snapshot, which the page shows as
        // an img under Resources/.
        configuration.setSnapshotsLevel(CaptureLevel.All);
        Reporter.init(configuration);
        unitTestReporter.startTest("clicks");
        Window window = Desktop.describe(Window.class, new WindowDescription.Builder().name("Sample").build());
        Button ok = window.describe(Button.class, new ButtonDescription.Builder().name("OK").build());
        // The argument MouseButton.RIGHT is listed on the page under arg1 as its fully qualified
        // enum name.
        ok.click(MouseButton.RIGHT);
        // exists succeeds and adds no step; the expected list holds only the two clicks.
        assertTrue(ok.exists());
        Button missing = window.describe(Button.class, new ButtonDescription.Builder().name("Missing").build());
        // Clicking a button the model lacks throws, and it is still reported as a Failed
        // Button.click step whose error reads "Object not found".
        GeneralLeanFtException error = assertThrows(GeneralLeanFtException.class, missing::click);
        unitTestReporter.updateReportStatus(Status.Failed, error);
        unitTestReporter.endTest();
        // The capture level is set through the static Reporter, so it is switched off before later
        // tests run.
        Reporter.setSnapshotCaptureLevel(CaptureLevel.Off);
        String html = Reporter.generateReport();

        assertEquals(List.of("Test clicks Failed", "Step Button.click Passed", "Step Button.click Failed"),
                nodes(dir.resolve("RunResults/runresults.xml").toString()));
        String page = Files.readString(Path.of(html));
        for (String part : new String[] {"Test object: Window{name=Sample} &gt; Button{name=OK}", "Operation: click",
                "<th>arg1</th><td>com.hp.lft.sdk.MouseButton.RIGHT</td>", "<img src='Resources/", "Object not found"}) {
            assertTrue(page.contains(part), part);
        }
    }

    /**
     * A partial report is written as each test (or class) ends, with its final status.
     */
    @ParameterizedTest
    @CsvSource({"PerTest, runresults-Login.bad.xml, Test bad Failed", "PerClass, runresults-Login.xml, Class Login Failed"})
    void partialReportsPerTestAndClass(ReportGranularity granularity, String file, String first) throws Exception {
        ModifiableReportConfiguration configuration = configuration();
        configuration.setReportGranularity(granularity);
        Reporter.init(configuration);
        // Opens a Class level named Login, which the test level nests in.
        unitTestReporter.openReportLevel("Login", ReportEventType.Class, "Login");
        unitTestReporter.startTest("bad");
        Reporter.reportEvent("step", "", Status.Failed);
        unitTestReporter.endTest();
        // Closing the class level is what writes the per-class partial file.
        unitTestReporter.closeAllReportLevels();

        Path xml = dir.resolve("RunResults").resolve(file);
        assertEquals(first, nodes(xml.toString()).get(0));
        // An HTML page with the same base name is written beside each partial XML.
        assertTrue(Files.exists(Path.of(xml.toString().replace(".xml", ".html"))));
    }

    @Test
    void screenRecordingIsLinkedInTheReport() throws Exception {
        Reporter.init(configuration());
        unitTestReporter.startTest("record");
        // The recording is saved in the report folder as clip.avi; its content holds the
        // compression flag passed here.
        Reporter.startScreenRecording(false, "clip");
        Reporter.stopScreenRecording();
        unitTestReporter.endTest();
        String html = Reporter.generateReport();

        assertTrue(Files.readString(dir.resolve("RunResults/clip.avi")).contains("compression: false"));
        // The test's entry links the recording by its file name, relative to the report page.
        assertTrue(Files.readString(Path.of(html)).contains("<A href=\"clip.avi\">clip.avi</A>"));
    }

    /**
     * A run-time error fails its test and the run; the same throwable reported again adds nothing.
     */
    @Test
    void runtimeErrorFailsTestAndRun() throws Exception {
        Reporter.init(configuration());
        unitTestReporter.startTest("throws");
        RuntimeException error = new NullPointerException("no value");
        unitTestReporter.reportRuntimeError(error);
        // The same throwable is passed again here, yet the report holds only one RunTimeError
        // node.
        unitTestReporter.updateReportStatus(Status.Failed, error);
        unitTestReporter.endTest();

        // The test still counts as failed after endTest.
        assertTrue(Reporter.isCurrentTestFailed());
        assertEquals(Status.Failed, Reporter.getRuntimeStatus());
        Reporter.generateReport();
        // A RunTimeError node is named after the exception's class.
        assertEquals(List.of("Test throws Failed", "RunTimeError java.lang.NullPointerException Failed"),
                nodes(dir.resolve("RunResults/runresults.xml").toString()));
    }

    /**
     * Listeners hear of every kind of node that is added.
     */
    @Test
    void listenersHearEveryKindOfNode() throws Exception {
        Reporter.init(configuration());
        List<String> heard = new ArrayList<>();
        // Each callback appends to the list, so the test sees both the kinds of node and their
        // order.
        ReportListener listener = new ReportListener() {
            public void onStructureOpenedEvent(ReportStructureEventInfo e) { heard.add("opened " + e.getName()); }
            public void onStructureClosedEvent(ReportStructureEventInfo e) { heard.add("closed " + e.getName()); }
            public void onReportCustomEvent(ReportCustomEventInfo e) { heard.add("event " + e.getName()); }
            public void onVerification(ReportVerificationEventInfo e) { heard.add("verification " + e.getName()); }
            public void onRuntimeErrorEvent(ReportRuntimeErrorEventInfo e) { heard.add("error"); }
            public void onSdkOperation(RunUnitOperationNode e) { heard.add("step " + e.getOperation()); }
        };
        // Added after init, on the internal reporter that both Reporter and the unit-test reporter
        // feed.
        ReportingProvider.getInstance().getInternalReporter().addReportListener(listener);
        try {
            unitTestReporter.startTest("t");
            Reporter.reportEvent("e", "");
            VerificationData verification = new VerificationData();
            verification.name = "v";
            Reporter.reportVerification(Status.Passed, verification);
            // A click on the window reaches onSdkOperation with the operation name "click".
            Desktop.describe(Window.class, new WindowDescription.Builder().name("Sample").build()).click();
            unitTestReporter.reportRuntimeError(new IllegalStateException());
            unitTestReporter.endTest();
        } finally {
            // Removed in finally, so later tests' reports never write into this test's list.
            ReportingProvider.getInstance().getInternalReporter().removeReportListener(listener);
        }
        // A level is announced when opened and again when closed, with every node added in between
        // heard in order.
        assertEquals(List.of("opened t", "event e", "verification v", "step click", "error", "closed t"), heard);
    }
}
