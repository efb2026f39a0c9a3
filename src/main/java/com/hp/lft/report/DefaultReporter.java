/*
 * Builds a tree of run-result nodes in one shared ReportModel through a single reporter instance,
 * then turns that tree into XML and HTML reports. Callers open and close levels (tests, regions,
 * Cucumber features, scenarios and steps) and add leaf nodes (custom events, verifications,
 * runtime errors). Each node passes through addNodeToReportModel, which sets its parent, applies
 * the report-level filter and forwards the node to the registered ReportListeners. init must run
 * before the other methods: it creates the model, hooks the operation-events handler, copies the
 * configuration into the runtime settings, sends snapshot settings to the communication client and
 * creates the report folder. The model calls back onUnitNodeClosed, so per-test or per-class
 * reports can be written while the run continues, and generateReport writes the whole run at the
 * end.
 */
package com.hp.lft.report;

import com.hp.lft.common.ConfigurationService;
import com.hp.lft.common.OSHelper;
import com.hp.lft.common.OSHelperFactory;
import com.hp.lft.common.exceptions.NotSupportedOSException;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.report.internal.DefaultArgumentsPresenterFactory;
import com.hp.lft.report.internal.ImageDetails;
import com.hp.lft.report.internal.ImageType;
import com.hp.lft.report.internal.InternalReporter;
import com.hp.lft.report.internal.ObjectValuePresenter;
import com.hp.lft.report.internal.ObjectValuePresenterFactory;
import com.hp.lft.report.internal.ReportCustomEventInfo;
import com.hp.lft.report.internal.ReportEventType;
import com.hp.lft.report.internal.ReportFolderGenerator;
import com.hp.lft.report.internal.ReportImageHandler;
import com.hp.lft.report.internal.ReportListener;
import com.hp.lft.report.internal.ReportModel;
import com.hp.lft.report.internal.ReportModelImpl;
import com.hp.lft.report.internal.ReportRuntimeErrorEventInfo;
import com.hp.lft.report.internal.ReportSnapshotData;
import com.hp.lft.report.internal.ReportStructureEventInfo;
import com.hp.lft.report.internal.ReportUtils;
import com.hp.lft.report.internal.ReportVerificationEventInfo;
import com.hp.lft.report.internal.RunUnitNode;
import com.hp.lft.report.internal.RunUnitNodeBase;
import com.hp.lft.report.internal.RunUnitNodeCustom;
import com.hp.lft.report.internal.RunUnitNodeImpl;
import com.hp.lft.report.internal.RunUnitNodeRunTimeError;
import com.hp.lft.report.internal.RunUnitNodeState;
import com.hp.lft.report.internal.RunUnitOperationNode;
import com.hp.lft.report.internal.RunUnitVerificationNode;
import com.hp.lft.report.internal.RunUnitVerificationNodeImpl;
import com.hp.lft.report.internal.RuntimeSettings;
import com.hp.lft.report.internal.UnitNodeClosedEventListener;
import com.hp.lft.report.internal.VerificationResultTablePresenter;
import com.hp.lft.report.screenrecorder.ScreenRecorder;
import com.hp.lft.reportbuilder.ReportBuilder;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.CommunicationClient;
import com.hp.lft.sdk.internal.OperationEvents;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.mobile.MobileLab;
import com.sun.management.OperatingSystemMXBean;

import java.awt.image.RenderedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A single instance, reached through the three static getters, serves as the public reporter, the
 * unit-test reporter and the internal reporter. It also listens to its own model for closed nodes.
 * A false shouldGenerateReport, set when init catches a ReportException, turns most entry points
 * into no-ops.
 */
@SuppressWarnings("Duplicates")
class DefaultReporter implements InternalReporter, UnitTestReporter, UnitNodeClosedEventListener {
    /**
     * Logs listener failures, a runtime-error node that could not be added, and failures while
     * writing a per-node report.
     */
    private final Logger logger = LogFactory.getLogger(DefaultReporter.class.getName());
    /**
     * The three defaults below seed RuntimeSettingsImpl; DEFAULT_REPORT_FOLDER_NAME is also the
     * folder used when only the test-data environment variable is set.
     */
    private static final String DEFAULT_TITLE = "Run Results";
    private static final String DEFAULT_DESCRIPTION = "";
    private static final String DEFAULT_REPORT_FOLDER_NAME = "RunResults";
    private static final String ENV_VAR_LEANFT_REPORTBUILDER_DIR = "LEANFT_REPORTBUILDER_DIR";
    private static final String ENV_VAR_COMPUTERNAME = "COMPUTERNAME";
    private static final String ENV_VAR_NUMBER_OF_PROCESSORS = "NUMBER_OF_PROCESSORS";
    private static final String HTML_REPORT_FILE_NAME = "runresults.html";
    private static final String HTML_REPORT_BUILDER_EXE_NAME = "HP.LFT.ReportBuilder.exe";
    private static final String HTML_REPORT_BUILDER_JS_NAME = "app.js";
    /**
     * Static and created lazily by initReportModel, then replaced whenever init sees a new target
     * directory or report folder. Methods such as isCurrentTestFailed and getRuntimeStatus
     * dereference it directly, so they need init to have run first.
     */
    private static ReportModel reportModel;
    /**
     * Created eagerly when the class loads, so the constructor and the field initializers
     * (including the OperationEvents lookup) run at that moment.
     */
    private static DefaultReporter instance = new DefaultReporter();
    /**
     * Guards creation of the static operationEventsHandler so concurrent init calls register only
     * one handler.
     */
    private static final Object lock = new Object();
    /**
     * Maps a level key to its node id, so reopening a level with the same key, such as startTest
     * with a repeated test name, gives the same UUID. Nothing here removes entries.
     */
    private static ConcurrentMap<String, UUID> IdMap = new ConcurrentHashMap<String, UUID>();


    /**
     * The last configuration passed to init; onUnitNodeClosed reads its granularity on each node
     * close.
     */
    private static ReportConfiguration reportConfiguration;
    private RuntimeSettings runtimeSettings;


    private List<String> ideProcessNames = new ArrayList<String>();
    /**
     * Starts true. init sets it false when it catches a ReportException and back to true when it
     * completes.
     */
    private boolean shouldGenerateReport = true;

    private static ConfigurationService configurationService = new ConfigurationService();
    private static ReportOperationEventsHandler operationEventsHandler;
    /**
     * Taken from the default service container when the instance is built; init and cleanup attach
     * and detach the handler on it.
     */
    private OperationEvents operationEvents = ServiceRegistry.getDefaultContainer().getOperationEvents();
    /**
     * A plain list. Each dispatch method catches exceptions per listener, so one failing listener
     * neither stops the others nor reaches the caller.
     */
    private List<ReportListener> reportListeners = new ArrayList<ReportListener>();
    /**
     * Process names under which saveReportPathForProcess records the report path; the comparator
     * makes membership case-insensitive, so "IDEA64.EXE" matches "idea64.exe".
     */
    private Set<String> validParentProcessNames;


    /**
     * Private, so the static instance is the only one; the runtime settings are built here with
     * their defaults.
     */
    private DefaultReporter() {
        runtimeSettings = new RuntimeSettingsImpl();
        ideProcessNames.add("javaw.exe");
        ideProcessNames.add("java.exe");
        ideProcessNames.add("eclipse.exe");
        ideProcessNames.add("idea.exe");
        ideProcessNames.add("idea64.exe");
        ideProcessNames.add("java");
        ideProcessNames.add("eclipse");
        ideProcessNames.add("idea");
        // CASE_INSENSITIVE_ORDER makes both ordering and contains() ignore letter case.
        validParentProcessNames = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        validParentProcessNames.addAll(Arrays.asList("javaw.exe", "java.exe", "eclipse.exe", "idea.exe", "idea64.exe", "devstudio.exe", "devstudio", "sts.exe", "sts", "springtoolsuite4.exe", "springtoolsuite4", "studio.exe", "studio64.exe", "studio", "java", "eclipse", "idea"));
    }

    static ReportProvider getInstance() {
        return instance;
    }

    static UnitTestReporter getUnitTestReporterInstance() {
        return instance;
    }

    static InternalReporter getInternalReporterInstance() {
        return instance;
    }


    /**
     * Detaches the shared operation-events handler from the event source; the handler reference
     * itself stays set, so a later init takes the clear() branch.
     */
    public void cleanup() {
        if (operationEvents != null && operationEventsHandler != null) {
            operationEvents.removeOperationEventsListener(operationEventsHandler);
        }
    }

    @Override
    public boolean isCurrentTestFailed() {
        return reportModel.isCurrentTestFailed();
    }

    @Override
    public ReportModel getReportModel() {
        return reportModel;
    }


    /**
     * Both shorter overloads delegate to the five-argument form, using an empty description and no
     * extra data.
     */
    @Override
    public void openReportLevel(String key, ReportEventType nodeType, String title) throws ReportException {
        openReportLevel(key, nodeType, title, "", null);
    }

    @Override
    public void openReportLevel(String key, ReportEventType nodeType, String title, String description) throws ReportException {
        openReportLevel(key, nodeType, title, description, null);
    }

    /**
     * The key, not the title, decides the node id through getIdFromMap, so two opens with the same
     * key share one id while their titles may differ. The key is also stored in the node's
     * additional data under "key". The node is then handed to addNodeToReportModel, which always
     * adds structure nodes regardless of report level.
     */
    @Override
    public void openReportLevel(String key, ReportEventType nodeType, String title, String description, Map<String, Object> data) throws ReportException {

        if (!shouldGenerateReport) {
            return;
        }

        RunUnitNode runUnitNode = new RunUnitNodeImpl(nodeType);
        runUnitNode.setName(title);
        runUnitNode.setId(getIdFromMap(key));
        runUnitNode.getReportAdditionalData().put("key", key);

        // Region nodes, the ones created by startReportingContext, may contain further nested
        // levels.
        if (runUnitNode.getReportEventType() == ReportEventType.Region) {
            runUnitNode.setNestingAllowed(true);
        }
        runUnitNode.setDescription(description);
        // The HTML form joins the plain description with a rendering of data; see
        // getPresentedDescription.
        runUnitNode.setHtmlDescription(getPresentedDescription(description, data));

        // An empty map is not attached as data, although getPresentedDescription still adds the
        // "Additional data" heading for it because the map is non-null.
        if (data != null && data.size() > 0) {
            runUnitNode.setReportAdditionalData(data);
        }

        addNodeToReportModel(runUnitNode);
    }

    /**
     * putIfAbsent is atomic, so racing callers with the same key all get the first stored UUID.
     * Example: the first call for "testA" stores U1 and returns it; a later call draws U2,
     * putIfAbsent returns U1, and U1 is returned while U2 is dropped. A null key makes
     * ConcurrentHashMap throw NullPointerException.
     */
    private UUID getIdFromMap(String key) {
        UUID newGuid = UUID.randomUUID();
        UUID guid = IdMap.putIfAbsent(key, newGuid);
        return guid != null ? guid : newGuid;
    }

    @Override
    public void closeCurrentReportLevel() throws ReportException {
        if (!shouldGenerateReport) {
            return;
        }
        // The model returns the node it closed; listeners hear about it only when it is a
        // structure node.
        RunUnitNodeBase closedNode = reportModel.closeCurrentRunUnitNode();
        sendOnStructureClosedToExternalListeners(closedNode);
    }

    private void sendOnStructureClosedToExternalListeners(RunUnitNodeBase closedNode) {
        // instanceof is also false for null, so a close that returns no node sends nothing.
        if (!(closedNode instanceof ReportStructureEventInfo)) return;

        ReportStructureEventInfo closedStructureNode = (ReportStructureEventInfo) closedNode;
        for (ReportListener reportListener : reportListeners) {
            try {
                reportListener.onStructureClosedEvent(closedStructureNode);
            } catch (Exception e) {
                logger.error("failure in onStructureClosedEvent handler", e);
            }
        }
    }

    @Override
    public void closeCurrentReportLevel(ReportEventType type) throws ReportException {
        if (!shouldGenerateReport) {
            return;
        }
        RunUnitNodeBase closedNode = reportModel.closeCurrentRunUnitNode(type);
        sendOnStructureClosedToExternalListeners(closedNode);
    }

    @Override
    public void closeCurrentReportLevel(ReportEventType type, Status status) throws ReportException {
        if (!shouldGenerateReport) {
            return;
        }
        RunUnitNodeBase closedNode = reportModel.closeCurrentRunUnitNode(type, status);
        sendOnStructureClosedToExternalListeners(closedNode);
    }

    @Override
    public void closeAllReportLevels() {
        if (!shouldGenerateReport) {
            return;
        }
        // Closes every open level up to the root in one call, which generateReport and
        // flushOperationsToXml need before writing.
        RunUnitNodeBase closedNode = reportModel.closeRootRunUnitNode();
        if (closedNode != null) {
            sendOnStructureClosedToExternalListeners(closedNode);
        }
    }

    /**
     * Called by the model for each closed node, because initReportModel registers this object as
     * its close listener. With PerTest, each closed Test node gets its own report named after its
     * parent and its own name; with PerClass, each closed Class node gets one named after the
     * class. Off and any other granularity write nothing here, and shouldGenerateReport is not
     * consulted.
     */
    @Override
    public void onUnitNodeClosed(RunUnitNodeBase closedNode) {
        if (reportConfiguration.getReportGranularity() == ReportGranularity.Off) {
            return; // Nothing to do
        } else if (reportConfiguration.getReportGranularity() == ReportGranularity.PerTest) {
            if (closedNode.getReportEventType() == ReportEventType.Test) {
                generateReportFromNode(closedNode, null);
            }
        } else if (reportConfiguration.getReportGranularity() == ReportGranularity.PerClass) {
            if (closedNode.getReportEventType() == ReportEventType.Class) {
                generateReportFromNode(closedNode, closedNode.getName());
            }
        }
    }

    @Override
    public void updateReportStatus(Status nodeStatus) {
        if (!shouldGenerateReport) {
            return;
        }
        // Sets the status on the current test node, not on whatever inner level is currently open.
        reportModel.getCurrentTest().setStatus(nodeStatus);
    }

    /**
     * A Failed status also records the throwable as a runtime-error node; other statuses only set
     * the test status.
     */
    @Override
    public void updateReportStatus(Status status, Throwable throwable) {
        if (!this.shouldGenerateReport)
            return;

        updateReportStatus(status);
        if (status == Status.Failed) {
            reportRuntimeError(throwable);
        }
    }

    /**
     * Duplicates are detected by identity: the same Throwable object already recorded as the
     * latest is skipped, while an equal but distinct one is added again. A ReportException from
     * adding is logged and not rethrown.
     */
    @Override
    public void reportRuntimeError(Throwable throwable) {
        if (throwable == null) {
            return;
        }

        Throwable latestReportedThrowable = reportModel.getLatestThrowable();
        if (throwable == latestReportedThrowable) {
            return;
        }

        RunUnitNodeRunTimeError runTimeErrorNode = new RunUnitNodeRunTimeError(throwable);
        try {
            addNodeToReportModel(runTimeErrorNode);
        } catch (ReportException e) {
            logger.error("failed to add RuntimeError node", e);
        }
    }


    @Override
    public Status getCurrentExecutionContextStatus() {
        return reportModel.getCurrentContext().getStatus();
    }

    @Override
    public void startScreenRecording(boolean useCompression, String outputPath) throws ReportException {
        // A still-open test is the preferred naming context and is passed with useParent true; if
        // there is no test or it has finished, the current context is used with useParent false.
        boolean useParent = true;
        RunUnitNodeBase context = reportModel.getCurrentTest();
        if (context == null || context.getState() == RunUnitNodeState.Done) {
            context = reportModel.getCurrentContext();
            useParent = false;
        }
        outputPath = ScreenRecorder.calculateOutputPath(outputPath, context, useParent);
        // The recorder adds the extension to a name without one, so the link names the file it writes.
        if (new File(outputPath).getName().indexOf('.') < 0) {
            outputPath += ScreenRecorder.VIDEO_DEFAULT_FILE_EXTENSION;
        }
        // Example: if calculateOutputPath yields "rec/test1", the name has no dot, so the default
        // extension is appended. The link keeps that relative form, and the recorder gets it
        // joined onto the generated report folder. A dot in a folder such as "v1.0/rec" does not
        // count, since only the file name is checked.
        String htmlLink = ScreenRecorder.generateHtmlLink(outputPath);
        // Only the recorder gets the path resolved against the report folder, where the HTML page
        // is. The HTML link keeps the form computed before this step, relative to the page.
        if (!new File(outputPath).isAbsolute()) {
            outputPath = new File(runtimeSettings.getGeneratedReportPath(), outputPath).getAbsolutePath();
        }
        ScreenRecorder.startScreenRecording(useCompression, outputPath);
        // Storing the link in the model lets stopScreenRecording report the same link without
        // recomputing it.
        reportModel.setCurrentScreenrecording(htmlLink);
        reportEvent("Screenrecording.start", htmlLink);
    }

    @Override
    public void stopScreenRecording() throws ReportException {
        // Stops the recorder first, then reports a stop event with the link saved when recording
        // started.
        ScreenRecorder.stopScreenRecording();
        reportEvent("Screenrecording.stop", reportModel.getCurrentScreenrecording());
    }


    @Override
    public ReportConfiguration getReportConfiguration() {
        return reportConfiguration;
    }

    @Override
    public void reportCucumberStep(String stepName, String description) throws ReportException {
        // Each Cucumber level gets a random key, so no two steps, features, scenarios, examples or
        // backgrounds ever share an id through IdMap.
        openReportLevel(UUID.randomUUID().toString(), ReportEventType.CucumberStep, stepName, description);
    }

    @Override
    public void updateCucumberStep(String description, Status status) throws ReportException {
        // Changes the innermost open node, whatever its type, and does not consult
        // shouldGenerateReport.
        reportModel.getCurrentNode().setStatus(status);
        reportModel.getCurrentNode().setDescription(description);
    }

    @Override
    public void endCucumberStep() throws ReportException {
        closeCurrentReportLevel(ReportEventType.CucumberStep);
    }

    @Override
    public void reportCucumberFeature(String stepName, String description) throws ReportException {
        openReportLevel(UUID.randomUUID().toString(), ReportEventType.Feature, stepName, description);
    }

    @Override
    public void endCucumberFeature() throws ReportException {
        closeCurrentReportLevel(ReportEventType.Feature);
    }

    @Override
    public void reportCucumberScenario(String stepName, String description) throws ReportException {
        openReportLevel(UUID.randomUUID().toString(), ReportEventType.Scenario, stepName, description);
    }

    @Override
    public void updateCucumberScenario(String description) throws ReportException {
        // Replaces the HTML description outright, overriding the one built from the description
        // when the scenario was opened.
        reportModel.getCurrentNode().setHtmlDescription(description);
    }

    @Override
    public void endCucumberScenario() throws ReportException {
        closeCurrentReportLevel(ReportEventType.Scenario);
    }

    @Override
    public void reportCucumberExample(String stepName, String description) throws ReportException {
        openReportLevel(UUID.randomUUID().toString(), ReportEventType.Example, stepName, description);
    }

    @Override
    public void endCucumberExample() throws ReportException {
        closeCurrentReportLevel(ReportEventType.Example);
    }

    @Override
    public void reportCucumberBackground(String stepName, String description) throws ReportException {
        openReportLevel(UUID.randomUUID().toString(), ReportEventType.Background, stepName, description);
    }

    @Override
    public void endCucumberBackground() throws ReportException {
        closeCurrentReportLevel(ReportEventType.Background);
    }

    @Override
    public void reportEvent(String stepName, String description) throws ReportException {
        // All the reportEvent overloads funnel into the six-argument form; missing parts are
        // passed as null.
        reportEvent(stepName, description, null, null, null, null);
    }

    @Override
    public void reportEvent(String stepName, String description, Status status) throws ReportException {
        reportEvent(stepName, description, status, null, null, null);
    }

    @Override
    public void reportEvent(String stepName, String description, Status status, String imagePath) throws ReportException {
        // The image is loaded from the path before the six-argument form checks
        // shouldGenerateReport, so the file is read even when reporting is disabled.
        RenderedImage image = ReportUtils.Io.getImage(imagePath);
        reportEvent(stepName, description, status, null, image, null);
    }

    @Override
    public void reportEvent(String stepName, String description, Status status, Throwable e) throws ReportException {
        reportEvent(stepName, description, status, e, null, null);
    }

    @Override
    public void reportEvent(String stepName, String description, Status status, RenderedImage image) throws ReportException {
        reportEvent(stepName, description, status, null, image, null);
    }

    @Override
    public void reportEvent(String stepName, String description, Status status, Throwable e, RenderedImage image) throws ReportException {
        reportEvent(stepName, description, status, e, image, null);
    }

    @Override
    public void reportEvent(String stepName, String description, Status status, Throwable e, String imagePath) throws ReportException {
        RenderedImage image = ReportUtils.Io.getImage(imagePath);
        reportEvent(stepName, description, status, e, image, null);
    }

    /**
     * Unpacks every field of the info object, including its data map, into the six-argument form.
     */
    @Override
    public void reportEventWithInfo(String stepName, ReportAdditionalInfo reportAdditionalInfo) throws ReportException {
        reportEvent(stepName,
                reportAdditionalInfo.getDescription(),
                reportAdditionalInfo.getStatus(),
                reportAdditionalInfo.getException(),
                reportAdditionalInfo.getImage(),
                reportAdditionalInfo.getData()
        );
    }

    /**
     * Builds one custom step node with a fresh random id, so repeated events with the same name
     * stay distinct. A null status is stored as Passed. Any image is saved to the report folder
     * before the level filter runs in addNodeToReportModel, so a filtered-out step still writes
     * its image file.
     */
    public void reportEvent(String stepName, String description, Status status, Throwable e, RenderedImage image, Map<String, Object> data) throws ReportException {

        if (!shouldGenerateReport) {
            return;
        }

        RunUnitNodeBase newStep = new RunUnitNodeCustom();
        newStep.setId(UUID.randomUUID());
        newStep.setName(stepName);
        newStep.setDescription(description);
        newStep.setHtmlDescription(getPresentedDescription(description, data));
        newStep.setStatus(status != null ? status : Status.Passed);

        if (e != null) {
            newStep.setException(e);
        }

        if (image != null) {
            try {
                handleImage(image, newStep);
            } catch (IOException ioex) {
                // An IOException while saving the image is wrapped, so the caller sees a
                // ReportException and the node is not added.
                throw new ReportException("Error saving user image: ", ioex);
            }
        }

        if (data != null) {
            newStep.setReportAdditionalData(data);
        }

        addNodeToReportModel(newStep);
    }

    @Override
    public void reportVerification(Status status, VerificationData verificationData) throws ReportException {
        if (!shouldGenerateReport) {
            return;
        }
        // The null check follows the shouldGenerateReport check, so null data is ignored silently
        // while reporting is disabled.
        if (verificationData == null)
            throw new IllegalArgumentException("verificationData");
        VerificationResultTablePresenter argumentTablePresenter = new VerificationResultTablePresenter();
        boolean verificationPassed = true;
        // Only Failed marks the table as failed. Warning and a null status are stored as Passed,
        // as the table shows them.
        if (status == Status.Failed) {
            verificationPassed = false;
        }
        if (status == Status.Warning || status == null) {
            status = Status.Passed;
        }
        // The table is built from verificationPassed, not from status. Example: Warning gives a
        // passed table and a Passed node; Failed gives a failed table and a Failed node; null
        // gives a passed table and a Passed node.
        String argumentTable = argumentTablePresenter.buildValueVerificationTable(verificationData, verificationPassed, false);
        RunUnitVerificationNode newStep = new RunUnitVerificationNodeImpl();
        newStep.setDescription(verificationData.description);
        newStep.setHtmlDescription(verificationData.description);
        newStep.setName(verificationData.name);
        newStep.setOperation(verificationData.operationName);
        newStep.setData(argumentTable);
        newStep.setStatus(status);
        newStep.setParameters(verificationData.verificationParameters);
        if (verificationData.image != null) {
            try {
                handleImage(verificationData.image, newStep);
            } catch (IOException ioex) {
                throw new ReportException("Error on displaying user image: ", ioex);
            }
        }

        addNodeToReportModel(newStep);
    }

    /**
     * Saves the image under the generated report path and records the returned relative path on
     * the node. Verification nodes label the image as Snapshots and all other nodes as User. The
     * image object itself is also kept in the node's snapshot data.
     */
    private void handleImage(RenderedImage image, RunUnitNodeBase node) throws IOException {
        String imageRelativePath = ReportImageHandler.handleUserImage(image, runtimeSettings.getGeneratedReportPath());
        ImageType imgType = node.getReportEventType() == ReportEventType.Verification ? ImageType.Snapshots : ImageType.User;

        if (node != null) {
            ImageDetails imageDetails = new ImageDetails(imageRelativePath, imgType);
            node.setImageDetails(imageDetails);
            ReportSnapshotData snapshotData = new ReportSnapshotData();
            snapshotData.setSnapshot(image);
            snapshotData.setType(imgType);
            node.setSnapshotData(snapshotData);
        }
    }

    /**
     * A null description becomes "", and a null map returns that text unchanged. Otherwise the
     * description is followed by an "Additional data" paragraph and the presenter's rendering of
     * the map. Example: "Login" with {user=a} gives "Login<p>Additional data:</p>" followed by the
     * rendered table.
     */
    private String getPresentedDescription(String description, Map<String, Object> additionalCustomData) {
        String tempDescription = description != null ? description : "";

        if (additionalCustomData == null) {
            return tempDescription; //if additionalCustomData is not available then just return the description
        }

        StringBuilder presentedDescription = new StringBuilder();
        ObjectValuePresenterFactory presenterFactory = new DefaultArgumentsPresenterFactory();
        ObjectValuePresenter objectValuePresenter = presenterFactory.getPresenter(additionalCustomData);
        String presentedData = objectValuePresenter.present(additionalCustomData);
        //TODO localize
        presentedDescription = presentedDescription.append(tempDescription).append("<p>Additional data:</p>").append(presentedData);

        return presentedDescription.toString();
    }

    /**
     * A null or empty name is ignored. A non-empty value is trimmed, so " v2 " is stored as "v2",
     * while a null or empty value is stored as given.
     */
    @Override
    public void addRunInformation(String fieldName, String fieldValue) {
        if (!shouldGenerateReport) {
            return;
        }
        if (ReportUtils.isNullOrEmpty(fieldName)) {
            return;
        }
        reportModel.addGeneralInfo(fieldName, ReportUtils.isNullOrEmpty(fieldValue) ? fieldValue : fieldValue.trim());
    }

    @Override
    public void startReportingContext(String title) throws ReportException {
        startReportingContext(title, "");
    }

    @Override
    public void startReportingContext(String title, String description) throws ReportException {
        // Reporting contexts are Region nodes with random keys, so each one gets its own id and
        // may hold nested levels.
        openReportLevel(UUID.randomUUID().toString(), ReportEventType.Region, title, description);
    }


    @Override
    public void startReportingContext(String title, String description, Map<String, Object> additionalInfo) throws ReportException {
        openReportLevel(UUID.randomUUID().toString(), ReportEventType.Region, title, description, additionalInfo);
    }

    @Override
    public void startReportingContext(String contextName, ReportContextInfo reportContextInfo) throws ReportException {
        // The context mode chooses between Region and VerificationRegion; see
        // contextModeToNodeType.
        openReportLevel(UUID.randomUUID().toString(),
                contextModeToNodeType(reportContextInfo.getContextMode()),
                contextName,
                reportContextInfo.getDescription(),
                reportContextInfo.getData());

    }

    @Override
    public void endReportingContext() throws ReportException {
        // The innermost open context is closed, whether it is a normal or a verification one.
        RunUnitNodeBase context = shouldGenerateReport ? reportModel.getCurrentContext() : null;
        // Walks up from the current context to the nearest Region or VerificationRegion. If none
        // is found, or reporting is disabled, the Region type is used, and closeCurrentReportLevel
        // then returns at once when reporting is disabled.
        while (context != null && context.getReportEventType() != ReportEventType.Region
                && context.getReportEventType() != ReportEventType.VerificationRegion) {
            context = context.getParent();
        }
        closeCurrentReportLevel(context == null ? ReportEventType.Region : context.getReportEventType());
    }

    @Override
    public void startTest(String testName) throws ReportException {
        // The test name serves as the key, so tests with the same name reuse one id through IdMap.
        openReportLevel(testName, ReportEventType.Test, testName, "");
    }

    @Override
    public void startTest(String testName, String testDescription) throws ReportException {
        openReportLevel(testName, ReportEventType.Test, testName, testDescription);
    }

    @Override
    public void endTest() throws ReportException {
        // Ending a test without a status closes it as Passed.
        endTest(Status.Passed);
    }

    @Override
    public void endTest(Status status) throws ReportException {
        if (!shouldGenerateReport) {
            return;
        }
        closeCurrentReportLevel(ReportEventType.Test, status);
    }

    @Override
    public void init() throws ReportException {
        // Uses a fresh default configuration.
        init(new ModifiableReportConfiguration());
    }


    /**
     * Order matters here: the model and event handler come first, then the configuration is copied
     * into the runtime settings, then the server and environment info are updated, and the report
     * folder is generated last from the final settings. Any ReportException, including an illegal
     * report name, disables reporting instead of reaching the caller. With a null configuration
     * the settings keep their previous values.
     */
    @Override
    public void init(ReportConfiguration configuration) throws ReportException {
        try {
            if (runtimeSettings == null) {
                return;
            }

            // Created only on the first init; later inits keep the existing tree unless the folder
            // settings change below.
            if (reportModel == null) {
                initReportModel();
            }

            synchronized (lock) {
                // The first init registers a handler; later inits reuse it and only clear it.
                if (operationEventsHandler == null) {
                    operationEventsHandler = new ReportOperationEventsHandler(this);
                    operationEvents.addOperationEventsListener(operationEventsHandler);
                } else {
                    operationEventsHandler.clear();
                }
            }

            if (configuration != null) {
                String targetDirectory = configuration.getTargetDirectory();
                String reportFolder = configuration.getReportFolder();

                // Only a non-empty value that differs from the stored one triggers a reset.
                // Example: a stored target "C:\out" and a new "D:\out" start a new model, while an
                // empty new target never does.
                if (reportConfiguration != null && ((!ReportUtils.isNullOrEmpty(targetDirectory) && !targetDirectory.equals(reportConfiguration.getTargetDirectory())) || (!ReportUtils.isNullOrEmpty(reportFolder) && !reportFolder.equals(reportConfiguration.getReportFolder())))) {
                    // if report folder or target directory is going to change we should initiate report model since the last one won't be used anymore
                    initReportModel();
                    // Cleared so nothing uses the old folder until generateReportFolder below
                    // supplies the new one.
                    runtimeSettings.setGeneratedReportPath(null);
                }
                // Stored before the remaining settings are copied, so onUnitNodeClosed sees the
                // new granularity from now on.
                reportConfiguration = configuration;

                //Init the runt time from the report configuration
                runtimeSettings.setTitle(configuration.getTitle());
                runtimeSettings.setDescription(configuration.getDescription());
                String testDataFieldsVariable = getTestDataFieldsEnvironmentVariable();
                String bptEnvVariable = getBptEnvironmentVariable();

                // When either environment variable is set, the configured folder is not used: the
                // run-data variable forces an empty folder name, and the test-data variable alone
                // forces the default folder name.
                if (!ReportUtils.isNullOrEmpty(bptEnvVariable) || !ReportUtils.isNullOrEmpty(testDataFieldsVariable)) {
                    //running under BPT or test data mode
                    if (!ReportUtils.isNullOrEmpty(bptEnvVariable))
                        runtimeSettings.setReportFolder("");
                    else
                        runtimeSettings.setReportFolder(DEFAULT_REPORT_FOLDER_NAME);
                } else {
                    // Throws ReportException for a name with characters illegal in file names,
                    // which the catch below turns into disabled reporting.
                    checkIfReportNameIsValid(reportFolder);
                    if (!ReportUtils.isNullOrEmpty(reportFolder)) {
                        //Reporting settings are valid
                        runtimeSettings.setReportFolder(reportFolder);
                    }
                }
                // Stored as an absolute path, so later path joins do not depend on the working
                // directory.
                runtimeSettings.setTargetDirectory(buildReportPath(configuration));
                runtimeSettings.setOverrideExistingReport(configuration.isOverrideExisting());
                runtimeSettings.setReportLevel(configuration.getReportLevel());
                runtimeSettings.setSnapshotsLevel(configuration.getSnapshotsLevel());
            }

            // Sends the snapshot level to the server, and then asks it for environment info that
            // is added to the model.
            updateServerWithSettings();
            addEnviromentInfo();

            String reportGeneratedFolder = ReportFolderGenerator.generateReportFolder(runtimeSettings);
            // Images and XML files are written under this generated folder, so it must be set
            // before any report node with an image arrives.
            setGeneratedReportPath(reportGeneratedFolder);
            shouldGenerateReport = true;
        } catch (ReportException e) {
            shouldGenerateReport = false;
        }
    }

    private String getBptEnvironmentVariable() {
        return System.getenv("LEANFT_BPT_RUN_DATA");
    }

    private String getTestDataFieldsEnvironmentVariable() {
        return System.getenv("LEANFT_TEST_DATA_FIELDS");
    }

    /**
     * Registering this object makes the model call onUnitNodeClosed for closed nodes. A new model
     * discards everything reported so far.
     */
    private void initReportModel() {
        reportModel = new ReportModelImpl();
        reportModel.addUnitNodeClosedEventListener(this);
    }

    @Override
    public void addNodeToReportModel(RunUnitNodeBase node) throws ReportException {
        if (node == null || !this.shouldGenerateReport) {
            return;
        }

        // The parent is set before the level filter, so a node that is dropped still has its
        // parent assigned.
        node.setParent(reportModel.getRunUnitNodeParent(node));

        if (node instanceof ReportStructureEventInfo) {
            // Structure nodes are always added
            reportModel.addRunUnitNode(node);
            sendOnStructureEventToExternalListeners((ReportStructureEventInfo) node);
        } else {
            // Level
            ReportLevel reportLevel = runtimeSettings.getReportLevel();
            // Structure nodes are never filtered; for any other node the report level decides.
            if (reportLevel == ReportLevel.Off) return; // Nothing to do

            // All keeps every node, Warning keeps Warning and Failed nodes, and Error keeps only
            // Failed ones. Example: a Passed event at level Warning is dropped, while a Failed
            // verification at level Error is added. A level not matched by these tests drops the
            // node.
            if (reportLevel == ReportLevel.All ||
                    (reportLevel == ReportLevel.Warning && (node.getStatus() == Status.Warning || node.getStatus() == Status.Failed)) ||
                    (reportLevel == ReportLevel.Error && node.getStatus() == Status.Failed)) {
                reportModel.addRunUnitNode(node);
                // Only the first matching type is dispatched, so a node implementing more than one
                // of these interfaces reaches just one listener method.
                if (node instanceof ReportCustomEventInfo) {
                    sendCustomReportEventToExternalListeners((ReportCustomEventInfo) node);
                } else if (node instanceof ReportVerificationEventInfo) {
                    sendVerificationReportEventToExternalListeners((ReportVerificationEventInfo) node);
                } else if (node instanceof ReportRuntimeErrorEventInfo) {
                    sendRuntimeErrorReportEventToExternalListeners((ReportRuntimeErrorEventInfo) node);
                } else if (node instanceof RunUnitOperationNode) {
                    sendSdkOperationEventToExternalListeners((RunUnitOperationNode) node);
                }
            }
        }
    }

    /**
     * Each dispatch method below catches exceptions per listener and logs them, so a throwing
     * listener neither stops the rest nor fails the report call.
     */
    private void sendOnStructureEventToExternalListeners(ReportStructureEventInfo structureNode) {
        for (ReportListener reportListener : reportListeners) {
            try {
                reportListener.onStructureOpenedEvent(structureNode);
            } catch (Exception e) {
                logger.error("failure in onStructureEvent handler", e);
            }
        }
    }

    private void sendCustomReportEventToExternalListeners(ReportCustomEventInfo eventInfo) {
        for (ReportListener reportListener : reportListeners) {
            try {
                reportListener.onReportCustomEvent(eventInfo);
            } catch (Exception e) {
                logger.error("failure in onReportCustomEvent handler", e);
            }
        }
    }

    private void sendVerificationReportEventToExternalListeners(ReportVerificationEventInfo eventInfo) {
        for (ReportListener reportListener : reportListeners) {
            try {
                reportListener.onVerification(eventInfo);
            } catch (Exception e) {
                logger.error("failure in onVerification handler", e);
            }
        }
    }

    private void sendRuntimeErrorReportEventToExternalListeners(ReportRuntimeErrorEventInfo eventInfo) {
        for (ReportListener reportListener : reportListeners) {
            try {
                reportListener.onRuntimeErrorEvent(eventInfo);
            } catch (Exception e) {
                logger.error("failure in onRuntimeErrorEvent handler", e);
            }
        }
    }

    private void sendSdkOperationEventToExternalListeners(RunUnitOperationNode operationNode) {
        for (ReportListener reportListener : reportListeners) {
            try {
                reportListener.onSdkOperation(operationNode);
            } catch (Exception e) {
                logger.error("failure in onSdkOperation handler", e);
            }
        }
    }


    /**
     * Closes all open levels and writes the XML to the given path, returning the result of
     * generate. Disabled reporting or a ReportException gives "".
     */
    @Override
    public String flushOperationsToXml(String xmlFilePath) {

        if (!shouldGenerateReport) {
            return "";
        }

        try {
            closeAllReportLevels();
            XmlReport report = new XmlReport(this);
            return report.generate(xmlFilePath, true);
        } catch (ReportException e) {
            return "";
        }

    }

    @Override
    public void addReportListener(ReportListener listener) {
        reportListeners.add(listener);
    }

    @Override
    public void removeReportListener(ReportListener listener) {
        reportListeners.remove(listener);
    }

    /**
     * Unlike the other close overloads, this one ignores shouldGenerateReport, notifies no
     * listeners and drops a ReportException.
     */
    @Override
    public void closeCurrentReportLevel(Status status) {
        try {
            reportModel.closeCurrentRunUnitNode(status);
        } catch (ReportException ignore) {
        }
    }

    /**
     * The JVM working directory, read when RuntimeSettingsImpl is built, is the default target
     * directory.
     */
    private static String getDefaultPath() {
        return System.getProperty("user.dir");
    }

    /**
     * Any exception from the builder is turned into an empty path, so callers never see a failure
     * from it.
     */
    private static String generateExeHtmlReport(String xmlReportPath) throws ReportException {

        try {
            return ReportBuilder.buildHtmlReport(xmlReportPath);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Runs the command and returns the path of the HTML file in the report directory. An empty
     * command returns "". A launch failure or a nonzero exit code raises ReportException, and an
     * interrupted wait counts as exit code -1.
     */
    private static String generateHtmlReport(String command, String reportDirectoryPath) throws ReportException {
        String output;
        String htmlReportFullPath = "";

        if (!ReportUtils.isNullOrEmpty(command)) {
            int exitCode = 0;
            try {
                Process proc;
                proc = Runtime.getRuntime().exec(command);

                // The error stream is drained before waitFor; a child that filled that pipe would
                // otherwise block while the parent waited.
                output = readAllFromStream(proc.getErrorStream());
                try {
                    exitCode = proc.waitFor();
                } catch (InterruptedException e) {
                    exitCode = -1;
                }
            } catch (IOException e) {
                throw new ReportException(String.format("Failed to launch the LeanFT HTML Report Builder. Command: %s.", command), e);
            }

            try {
                htmlReportFullPath = new File(reportDirectoryPath, HTML_REPORT_FILE_NAME).getAbsolutePath();
            } catch (Exception ex) {
                throw new ReportException("Error creating HTML report file.", ex);
            }

            if (exitCode != 0) {
                throw new ReportException(String.format("Error creating HTML report file %s: %s.", htmlReportFullPath, output));
            }
        }

        return htmlReportFullPath;
    }

    /**
     * With the run-data environment variable set, only an XML file named temp.xml is written into
     * a Temp folder under the report path, and its result is returned. Otherwise all levels are
     * closed, the XML and HTML reports are built, the HTML path is recorded for the parent
     * process, and the Temp folder is deleted. A ReportException gives "".
     */
    @Override
    public String generateReport() throws ReportException {
        if (!shouldGenerateReport) {
            return "";
        }

        // temp folder, created in BPT mode if it doesn't exist
        String tempFolder = ReportUtils.Io.pathCombine(runtimeSettings.getGeneratedReportPath(), "Temp");
        String bptMode = getBptEnvironmentVariable();

        if (bptMode != null && !bptMode.isEmpty()) {
            if (!ReportUtils.Io.directoryExists(tempFolder)) {
                ReportUtils.Io.createDirectory(tempFolder);
            }
            String tempFile = ReportUtils.Io.pathCombine(tempFolder, "temp.xml");
            return flushOperationsToXml(tempFile);
        }

        try {
            closeAllReportLevels();
            Report report = new XmlReport(this);
            String xmlReportPath = report.generate();

            // generate runresults.html
            String htmlReportPath = generateExeHtmlReport(xmlReportPath);
            // Recorded even when the HTML builder failed and returned "".
            saveReportPathForProcess(htmlReportPath);

            if (ReportUtils.Io.fileExists(tempFolder))
                ReportUtils.Io.deleteDirectory(tempFolder);

            return htmlReportPath;
        } catch (ReportException e) {
            return "";
        }
    }

    /**
     * Writes a report for a single closed subtree next to the main report. Example: a test "valid"
     * under class "LoginTests" with no suffix gives "runresults-LoginTests.valid.xml"; in
     * per-class mode the class name is the suffix, giving "runresults-LoginTests.xml". The node
     * must be a RunUnitNode, and with no suffix it must have a parent. Errors are logged rather
     * than thrown, and the HTML path returned is not used.
     */
    public void generateReportFromNode(RunUnitNodeBase closedNode, String reportSuffix) {
        try{
            Report report = new XmlReport(this);

            if (ReportUtils.isNullOrEmpty(reportSuffix)) {
                reportSuffix = closedNode.getParent().getName().concat(".").concat(closedNode.getName());
            }

            String xmlReportPath = ReportUtils.Io.pathCombine(runtimeSettings.getGeneratedReportPath(), "runresults-" + reportSuffix + ".xml");
            report.generateReportToFile(xmlReportPath, false, (RunUnitNode)closedNode);
            generateExeHtmlReport(xmlReportPath);
        }
        catch (ReportException ex){
            logger.errorFormatted("%s: %s", ex.getClass(), ex.getMessage());
        }
    }

    /**
     * Finds this JVM's parent process and, when its name is in validParentProcessNames, stores the
     * report path in user configuration under "LastReportPath_<parent pid>". Example: a parent
     * with pid 4321 gives the key "LastReportPath_4321". On an unsupported OS nothing is stored.
     */
    private void saveReportPathForProcess(String htmlReportPath) {
        try {
            OSHelper osHelper = OSHelperFactory.createOSHelper();

            String processName = ManagementFactory.getRuntimeMXBean().getName();
            // The runtime bean name is parsed as "pid@host", so "12345@box" gives 12345.
            Integer processId = Integer.parseInt(processName.split("@")[0]);
            Integer parentProcessId = osHelper.getParentProcessId(processId);
            String parentProcessName = osHelper.getProcessName(parentProcessId);

            if (validParentProcessNames.contains(parentProcessName)) {
                configurationService.addUserConfigurationEntry(String.format("%s_%s", "LastReportPath", parentProcessId), htmlReportPath);
            }
        } catch (NotSupportedOSException ignore) {
        }
    }

    @Override
    public String getReportTitle() {
        return runtimeSettings.getTitle();
    }

    @Override
    public void setReportTitle(String reportTitle) {
        runtimeSettings.setTitle(reportTitle);
    }

    @Override
    public String getReportDescription() {
        return runtimeSettings.getDescription();
    }

    @Override
    public void setReportDescription(String reportDescription) {
        runtimeSettings.setDescription(reportDescription);
    }

    @Override
    public ReportLevel getReportLevel() {
        return runtimeSettings.getReportLevel();
    }

    /**
     * The server is updated only when switching to or from Off, because updateServerWithSettings
     * sends CaptureLevel.Off whenever the level is Off. Example: All to Error sends nothing; Error
     * to Off sends Off; Off to All sends the configured snapshot level.
     */
    @Override
    public void setReportLevel(ReportLevel reportLevel) {
        ReportLevel currentReportLevel = runtimeSettings.getReportLevel();
        boolean mustUpdateServerWithSnapshotSettings = (currentReportLevel != reportLevel) &&
                (currentReportLevel == ReportLevel.Off || reportLevel == ReportLevel.Off);

        runtimeSettings.setReportLevel(reportLevel);

        // Update server when snapshots need to be enabled or disabled
        if (mustUpdateServerWithSnapshotSettings) {
            updateServerWithSettings();
        }
    }

    @Override
    public CaptureLevel getSnapshotCaptureLevel() {
        return runtimeSettings.getSnapshotsLevel();
    }

    /**
     * The new level reaches the server only while reporting is enabled; otherwise it is sent on
     * the next init.
     */
    @Override
    public void setSnapshotCaptureLevel(CaptureLevel snapshotCaptureLevel) {
        runtimeSettings.setSnapshotsLevel(snapshotCaptureLevel);
        if (shouldGenerateReport) {
            updateServerWithSettings();
        }
    }

    @Override
    public Status getRuntimeStatus() {
        return reportModel.getRuntimeStatus();
    }

    @Override
    public RuntimeSettings getRuntimeSettings() {
        return runtimeSettings;
    }

    @Override
    public void setGeneratedReportPath(String path) {
        runtimeSettings.setGeneratedReportPath(path);
    }

    /**
     * Sends {"UpdateReportSessionSettings": {"SnapshotData": n}}, where n is the ordinal of the
     * CaptureLevel, so the order of that enum's constants is the value sent. A report level of Off
     * forces the ordinal of CaptureLevel.Off. A send failure is dropped and nothing is retried.
     */
    @Override
    public void updateServerWithSettings() {
        Map<String, Object> data = new HashMap<String, Object>();
        int snapshotsValue = runtimeSettings.getSnapshotsLevel().ordinal();
        if (getReportLevel() == ReportLevel.Off) {
            snapshotsValue = CaptureLevel.Off.ordinal();
        }
        data.put("SnapshotData", snapshotsValue);
        Map<String, Object> updateReportSettingsData = new HashMap<String, Object>();
        updateReportSettingsData.put("UpdateReportSessionSettings", data);

        CommunicationClient communicationClient = ServiceRegistry.getDefaultContainer().getCommunicationClient();
        try {
            communicationClient.send("UpdateReportSettingsCommand", updateReportSettingsData, null);
        } catch (GeneralLeanFtException e) {
        }
    }

    /**
     * Only Verification maps to VerificationRegion; every other mode gives Region. A null mode
     * makes the enum switch throw NullPointerException.
     */
    private ReportEventType contextModeToNodeType(ReportContextMode contextMode) {
        switch (contextMode) {
            case Verification:
                return ReportEventType.VerificationRegion;
            default:
                return ReportEventType.Region;
        }
    }

    /**
     * A null or empty answer from the server adds nothing, not even the lab address line.
     * Otherwise nine fields are copied as strings, with null for any that are missing. In run-data
     * mode an EnvData.xml file is written once into the target directory, with one child of an
     * Environment root per field. The element order follows HashMap iteration, so it is not fixed.
     * XML failures are ignored.
     */
    private void addEnviromentInfo() {
        Map<String, Object> environmentData = getEnvironmentInfo();
        if (environmentData == null || environmentData.size() == 0) {
            return;
        }

        Map<String, String> environmentInfo = new HashMap<String, String>();
        environmentInfo.put("machine_name", extractDataFromMessageByField(environmentData, "machine_name"));
        environmentInfo.put("os_version", extractDataFromMessageByField(environmentData, "os_version"));
        environmentInfo.put("run_time", extractDataFromMessageByField(environmentData, "run_time"));
        environmentInfo.put("number_of_cpu", extractDataFromMessageByField(environmentData, "number_of_cpu"));
        environmentInfo.put("total_memory", extractDataFromMessageByField(environmentData, "total_memory"));
        environmentInfo.put("time_zone", extractDataFromMessageByField(environmentData, "time_zone"));
        environmentInfo.put("locale", extractDataFromMessageByField(environmentData, "locale"));
        environmentInfo.put("user", extractDataFromMessageByField(environmentData, "user"));
        environmentInfo.put("product_version", extractDataFromMessageByField(environmentData, "product_version"));

        String bptMode = getBptEnvironmentVariable();
        if (bptMode != null && !bptMode.isEmpty()) {
            String environmentDataFile = ReportUtils.Io.pathCombine(runtimeSettings.getTargetDirectory(), "EnvData.xml");
            if (!ReportUtils.Io.fileExists(environmentDataFile)) {
                DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder documentBuilder = null;
                try {
                    documentBuilder = documentBuilderFactory.newDocumentBuilder();
                    Document doc = documentBuilder.newDocument();

                    Element environmentElement = doc.createElement("Environment");
                    for (Map.Entry<String, String> entry : environmentInfo.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();

                        Element node = doc.createElement(key);
                        node.appendChild(doc.createTextNode(value));
                        environmentElement.appendChild(node);
                    }
                    doc.appendChild(environmentElement);
                    ReportUtils.saveXml(doc, environmentDataFile);
                } catch (ReportException e) {
                } catch (ParserConfigurationException e) {
                }
            }
        }

        // Added to the model in every mode, after the optional XML file.
        reportModel.addEnvironmentInfo(environmentInfo);

        try {
            // The address is added as a general-info entry only when it is non-null; lookup and
            // URL errors are ignored.
            URL mobileInfo = MobileLab.getMobileCenterAddress();
            if (mobileInfo != null) {
                reportModel.addGeneralInfo("UFT Digital Lab Server:", mobileInfo.toString());
            }
        } catch (GeneralLeanFtException e) {
        } catch (MalformedURLException e) {
        }
    }

    /**
     * A missing key and a null value both give null; other values use toString, so an Integer 8
     * becomes "8".
     */
    private String extractDataFromMessageByField(Map<String, Object> data, String fieldName) {
        if (data != null && data.containsKey(fieldName)) {
            Object messageField = data.get(fieldName);
            return messageField != null ? messageField.toString() : null;
        } else return null;

    }

    /*
        * This method is sending a message to the UFT SDK to collect information about the environment
        * @return a map from the data fields and values or null if no data received
            */
    private Map<String, Object> getEnvironmentInfo() {
        // The initial map is replaced by the send result, which is returned as it is;
        // addEnviromentInfo treats a null and an empty map alike.
        Map<String, Object> environmentInfo = new HashMap<String, Object>();
        CommunicationClient communicationClient = ServiceRegistry.getDefaultContainer().getCommunicationClient();

        try {
            environmentInfo = communicationClient.send("GetEnvironmentInfo", null, null);
            return environmentInfo;
        } catch (GeneralLeanFtException e) {
            return null;
        }
    }

    /**
     * Records four fixed tested-application fields in the model.
     */
    private void addTestedApplication() {
        Map<String, String> testedApplicationInfo = new HashMap<String, String>();
        testedApplicationInfo.put("runtime_info", "LeanFT");
        testedApplicationInfo.put("aut_name", "Test");
        testedApplicationInfo.put("aut_path", "C:\\");
        testedApplicationInfo.put("aut_version", "1.0.0.1");

        reportModel.addTestedApplicationInfo(testedApplicationInfo);
    }

    /**
     * Total physical memory in whole megabytes, truncated by integer division. Example:
     * 17179869184 bytes gives "16384". Any exception, including a failed cast on a JVM without
     * this bean type, gives null.
     */
    private String getComputerMemorySize() {
        String memorySize = null;
        try {
            OperatingSystemMXBean mxbean =
                    (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
            long memorySizeBytes = mxbean.getTotalPhysicalMemorySize();
            long memorySizeMB = memorySizeBytes /1024L/1024L;
            memorySize = memorySizeMB + "";
        } catch (Exception e) {
        }

        return memorySize;
    }

    /**
     * A null or empty name passes. Otherwise the forbidden characters are replaced with "_" and
     * the result compared to the input, so any difference means an illegal character. Example:
     * "Run:1" becomes "Run_1", which differs, so it throws. A name that already contains "_"
     * passes, since that character is never replaced.
     */
    private void checkIfReportNameIsValid(String name) throws ReportException {
        if (ReportUtils.isNullOrEmpty(name)) {
            return;
        }

        // The pattern matches colon, backslash, slash, asterisk, double quote, question mark,
        // pipe, less-than and greater-than.
        String validName = name.replaceAll("[:\\\\/*\"?|<>]", "_");

        if (!validName.equals(name)) {
            throw new ReportException("Report name contains illegal chars");
        }
    }

    /**
     * ReportUtils turns the configured target directory into an absolute path.
     */
    private static String buildReportPath(ReportConfiguration configuration) {
        return ReportUtils.Io.replaceToAbsolutePath(configuration.getTargetDirectory());
    }

    /**
     * Mutable settings shared by init, the setters and the report writers, with plain fields and
     * no synchronization. Defaults: folder "RunResults", title "Run Results", empty description,
     * overwrite on, level All, snapshots Off, and the working directory as target. The generated
     * path stays null until init sets it.
     */
    private class RuntimeSettingsImpl implements RuntimeSettings {


        private String reportFolderName = DEFAULT_REPORT_FOLDER_NAME;
        private String title = DEFAULT_TITLE;
        private String description = DEFAULT_DESCRIPTION;
        private boolean isOverrideExistingReport = true;
        private ReportLevel reportLevel = ReportLevel.All;
        private CaptureLevel snapshotsLevel = CaptureLevel.Off;
        /**
         * Read once when the reporter instance is built, so a later change to user.dir is not
         * seen.
         */
        private String targetDirectory = getDefaultPath();
        /**
         * Null until init; handleImage, generateReport and generateReportFromNode build their
         * paths from it.
         */
        private String generatedReportPath;

        RuntimeSettingsImpl() {
        }

        public String getReportFolder() {
            return reportFolderName;
        }

        public void setReportFolder(String reportFolderName) {
            this.reportFolderName = reportFolderName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTargetDirectory() {
            return targetDirectory;
        }

        public void setTargetDirectory(String targetDirectory) {
            this.targetDirectory = targetDirectory;
        }

        @Override
        public boolean isOverrideExistingReport() {
            return isOverrideExistingReport;
        }

        public void setOverrideExistingReport(boolean overrideExistingReport) {
            isOverrideExistingReport = overrideExistingReport;
        }

        public ReportLevel getReportLevel() {
            return reportLevel;
        }

        public void setReportLevel(ReportLevel reportLevel) {
            this.reportLevel = reportLevel;
        }

        public CaptureLevel getSnapshotsLevel() {
            return snapshotsLevel;
        }

        public void setSnapshotsLevel(CaptureLevel snapshotsLevel) {
            this.snapshotsLevel = snapshotsLevel;
        }

        @Override
        public String getGeneratedReportPath() {
            return generatedReportPath;
        }

        public void setGeneratedReportPath(String generatedReportPath) {
            this.generatedReportPath = generatedReportPath;
        }

    }


    /**
     * Joins lines with the platform line separator and adds none after the last line. Example:
     * lines "a" and "b" give "a\nb" on Unix, and an empty stream gives "". Closing the reader also
     * closes the stream.
     */
    private static String readAllFromStream(InputStream stream) throws IOException {
        StringBuilder sb = new StringBuilder();
        boolean firstLine = true;
        String newLine = System.getProperty("line.separator");
        String line;

        try (InputStreamReader in = new InputStreamReader(stream);
             BufferedReader reader = new BufferedReader(in)) {
            while ((line = reader.readLine()) != null) {
                if (firstLine) {
                    firstLine = false;
                } else {
                    sb.append(newLine);
                }
                sb.append(line);
            }
        }
        return sb.toString();
    }

}
