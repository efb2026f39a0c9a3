package com.hp.lft.report;

import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.report.internal.ImageDetails;
import com.hp.lft.report.internal.ImageType;
import com.hp.lft.report.internal.InternalReporter;
import com.hp.lft.report.internal.ReportImageHandler;
import com.hp.lft.report.internal.ReportSnapshotData;
import com.hp.lft.report.internal.ReportUtils;
import com.hp.lft.report.internal.RunUnitOperationNodeImpl;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.OperationEventInfo;
import com.hp.lft.sdk.internal.OperationEventsListener;
import com.hp.lft.sdk.internal.ReportMode;

import java.awt.image.RenderedImage;
import java.io.IOException;
import java.util.UUID;

/**
 * Adds a step to the report for each SDK operation, when it ends: the test object and its path,
 * the operation, its arguments and result, or its error (a Failed step). Operations run inside
 * another operation are not reported, nor are operations reported only on error that succeed. A
 * snapshot of the test object is added when the snapshot level is All, or OnError and the
 * operation failed.
 */
class ReportOperationEventsHandler implements OperationEventsListener {

    private static final Logger logger = LogFactory.getLogger(ReportOperationEventsHandler.class.getName());

    private final InternalReporter reporter;

    /**
     * How many operations are running on each thread.
     */
    private final ThreadLocal<Integer> depth = ThreadLocal.withInitial(() -> 0);

    ReportOperationEventsHandler(InternalReporter reporter) {
        this.reporter = reporter;
    }

    /**
     * Forgets the operations of this thread that are running, for a new run.
     */
    void clear() {
        depth.remove();
    }

    @Override
    public void onOperationStarted(OperationEventInfo eventInfo) {
        depth.set(depth.get() + 1);
    }

    @Override
    public void onOperationEnded(OperationEventInfo eventInfo) {
        depth.set(Math.max(0, depth.get() - 1));
        Throwable error = eventInfo.getError();
        if (depth.get() > 0 || (eventInfo.getReportMode() == ReportMode.ON_ERROR_ONLY && error == null)) {
            return;
        }
        TestObject testObject = eventInfo.getOwner();
        if (testObject == null && eventInfo.getSource() instanceof TestObject) {
            testObject = (TestObject) eventInfo.getSource();
        }
        String type = testObject == null ? null : ReportUtils.getLeanFtTypeFromTestObject(testObject);
        RunUnitOperationNodeImpl step = new RunUnitOperationNodeImpl(eventInfo.getOperationName(), getPath(testObject),
                testObject == null ? null : ReportUtils.getTechnologyFromTestObject(testObject), type,
                ReportUtils.argumentsToReportParameters(eventInfo.getArguments()), eventInfo.getResult());
        step.setId(UUID.randomUUID());
        step.setName(type == null ? eventInfo.getOperationName() : type + "." + eventInfo.getOperationName());
        if (error != null) {
            step.setStatus(Status.Failed);
            step.setException(error);
            step.setDescription(error.getMessage());
        }
        CaptureLevel captureLevel = reporter.getRuntimeSettings().getSnapshotsLevel();
        if (testObject != null && (captureLevel == CaptureLevel.All || (captureLevel == CaptureLevel.OnError && error != null))) {
            addSnapshot(step, testObject);
        }
        try {
            reporter.addNodeToReportModel(step);
        } catch (ReportException e) {
            logger.error("failed to add the step of an SDK operation", e);
        }
    }

    private void addSnapshot(RunUnitOperationNodeImpl step, TestObject testObject) {
        try {
            RenderedImage image = testObject.getSnapshot();
            step.setImageDetails(new ImageDetails(ReportImageHandler.handleUserImage(image, reporter.getRuntimeSettings().getGeneratedReportPath()), ImageType.Snapshots));
            ReportSnapshotData snapshotData = new ReportSnapshotData();
            snapshotData.setSnapshot(image);
            snapshotData.setType(ImageType.Snapshots);
            step.setSnapshotData(snapshotData);
        } catch (GeneralLeanFtException | IOException e) {
            logger.warnFormatted("no snapshot of %s: %s", step.getName(), e.getMessage());
        }
    }

    /**
     * The test object and its parents from the top, as {@code Type{properties} > ...} (or by display
     * name, where one is set).
     */
    private static String getPath(TestObject testObject) {
        String path = null;
        for (TestObject object = testObject; object != null; object = object.getParent()) {
            String name = object.getDisplayName();
            if (name == null) {
                name = ReportUtils.getLeanFtTypeFromTestObject(object);
                try {
                    Description description = object.getDescription();
                    if (description instanceof PropertiesDescription) {
                        name += ((PropertiesDescription) description).getProperties();
                    }
                } catch (GeneralLeanFtException e) {
                    logger.warnFormatted("no description of %s: %s", name, e.getMessage());
                }
            }
            path = path == null ? name : name + " > " + path;
        }
        return path;
    }
}
