/*
 * Supplies the shared lifecycle that a unit-test framework adapter extends: a subclass supplies
 * the class and test names, then calls classSetup, testSetup or parameterizedTestSetup,
 * testTearDown and classTearDown around each class and test. Class setup starts the SDK, launching
 * a local engine when configured, initializes reporting, and opens Package and Class report
 * levels. Test setup opens a Test or BusinessComponent level, plus a TestCase level for bracketed
 * names, and teardown closes them in reverse. The static TestHandler tracks parameterized
 * iterations across tests to open and close ClassCase levels. When LEANFT_BPT_RUN_DATA is set,
 * output parameters are written to OutputData.json beside the data source path.
 */
package com.hp.lft.unittesting;

import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.report.ModifiableReportConfiguration;
import com.hp.lft.report.ReportConfiguration;
import com.hp.lft.report.ReportConfigurationFactory;
import com.hp.lft.report.ReportException;
import com.hp.lft.report.ReportProvider;
import com.hp.lft.report.Reporter;
import com.hp.lft.report.ReportingProvider;
import com.hp.lft.report.Status;
import com.hp.lft.report.internal.ReportEventType;
import com.hp.lft.report.internal.ReportListener;
import com.hp.lft.report.internal.ReportModel;
import com.hp.lft.report.internal.ReportToSrfListener;
import com.hp.lft.report.internal.ReportUtils;
import com.hp.lft.report.internal.RunUnitNodeState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ModifiableSDKConfiguration;
import com.hp.lft.sdk.SDK;
import com.hp.lft.sdk.SDKConfiguration;
import com.hp.lft.sdk.SDKConfigurationFactory;
import com.hp.lft.sdk.internal.ServerLaunchResult;
import com.hp.lft.sdk.internal.ServerLauncher;
import com.hp.lft.unittesting.datadriving.DataSource;
import com.hp.lft.unittesting.datadriving.DataSourceException;
import com.hp.lft.unittesting.datadriving.DataSourceRuntimeException;
import com.hp.lft.unittesting.datadriving.JunitDataSource;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses implement getClassName and getTestName. The naming helpers derive every report key
 * and title from those two, falling back to "[Undefined]" when either returns null or empty.
 */
public abstract class UnitTestBase
{
    /**
     * Static, so report initialization runs only once for all subclasses loaded by the same class
     * loader; it is read and written only under the UnitTestBase.class lock in initReporter.
     */
    private static boolean reportInitialized = false;
    protected static final Logger logger = LogFactory.getLogger(UnitTestBase.class.getName());
    /**
     * One handler is shared by every instance, and classSetup replaces it. Iteration counting for
     * parameterized cases therefore starts again from zero for each test class.
     */
    static TestHandler testHandler = new TestHandler();
    /**
     * True only when this instance started the engine itself, so clearSDK closes only a server
     * that this instance launched.
     */
    private boolean needToKillServer;

    protected static ReportProvider getReporter()
    {
        return ReportingProvider.getInstance().getReporter();
    }

    /**
     * Order matters: the handler is reset, then init starts the SDK and the reporter, then the
     * Package and Class levels are opened. A ReportException while opening levels is ignored, but
     * any failure in init propagates to the caller.
     */
    protected void classSetup() throws Exception
    {
        // Each class counts its own case iterations.
        testHandler = new TestHandler();
        init();
        try
        {
            startReportLevels();
        }
        catch(ReportException ex){}
    }

    /**
     * Opens only a Class level, keyed and titled by the class name, without the Package level that
     * startReportLevels adds. Every exception is caught, so the declared ReportException never
     * actually escapes.
     */
    protected void innerClassSetup() throws ReportException
    {
        try
        {
            String className = this.getCurrentClassName();
            this.openReportLevel(className, ReportEventType.Class, className);
        }
        catch(Exception ex){}
    }

    protected void classTearDown()
    {
        try
        {
            // closeAllReportLevels is not wrapped in a catch. The finally block still cleans up
            // the SDK and any engine this instance launched if closing the report throws.
            this.closeReportLevels();
        }
        finally
        {
            this.clearSDK();
        }
    }

    protected void testSetup()
    {
        String testName = getFrameworkTestName(false);
        testSetup(testName);
    }
    
    void testSetup(String testName)
    {
        // handleTestCases must run before openTestLevels, so that a new ClassCase level for the
        // next iteration is opened first and wraps the Test level opened after it.
        testHandler.handleTestCases(this);
        this.openTestLevels(testName, testName);
    }

    /**
     * The brackets around arrayString are trimmed before it is wrapped. For example, "login" and
     * "[a, b]" give "login[a, b]".
     */
    protected void parameterizedTestSetup(String methodName, String arrayString) {
        // Unlike testSetup, the TestHandler is not consulted here, so no ClassCase level is
        // opened. The Test level is keyed by the bare method name, with the TestCase level nested
        // under it.
        this.openTestLevels(methodName, methodName);
        arrayString = ReportUtils.trimBrackets(arrayString);
        String testCaseName = methodName + "[" + arrayString + "]";
        this.openReportLevel(testCaseName, ReportEventType.TestCase, testCaseName);
    }

    /**
     * Picks the level type from LEANFT_BPT_RUN_DATA. When it is unset or empty, a plain Test level
     * is opened; otherwise its value becomes the key and title of a BusinessComponent level.
     */
    void openTestLevels(String key, String testName)
    {
        String bptName = System.getenv("LEANFT_BPT_RUN_DATA");
        if (bptName == null || bptName.isEmpty())
        {
            openReportLevel(key, ReportEventType.Test, testName);
        }
        else
        {
            this.openBcTestLevels(key, testName, bptName);
        }
    }

    void openBcTestLevels(String key, String testName, String bptName)
    {
        String testDataFields = System.getenv("LEANFT_TEST_DATA_FIELDS");
        if (isNullOrEmpty(testDataFields))
        {
            this.openReportLevel(bptName, ReportEventType.BusinessComponent, bptName);
        }
        else
        {
            // Every '|' is turned into '`' before splitting, so both characters separate fields.
            // For example, "a|b`c" gives PathToFile "a", ClassName "b" and MethodName "c". At
            // least three fields are needed, or the index reads throw
            // ArrayIndexOutOfBoundsException.
            String[] fields = testDataFields.replace("|", "`").split("`");
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("PathToFile", fields[0]);
            data.put("ClassName", fields[1]);
            data.put("MethodName", fields[2]);
            this.openReportLevel(bptName, ReportEventType.BusinessComponent, bptName, "", data);
        }
        // Only a bracketed test name gets a TestCase level under the BusinessComponent level;
        // closeTestReportLevel repeats the same '[' check to close it.
        if (testName.contains("["))
        {
            openReportLevel(key, ReportEventType.TestCase, testName);
        }
    }

    /**
     * Output data is saved first. A DataSourceException marks the test Failed, yet the report
     * level is still closed before the exception is rethrown, so opens and closes stay balanced.
     */
    protected void testTearDown() throws DataSourceException
    {
        DataSourceException dataSourceException = null;
        try
        {
            this.saveOutputData();
        }
        catch (DataSourceException ex)
        {
            this.setStatus(Status.Failed, ex);
            dataSourceException = ex;
        }
        this.closeTestReportLevel();
        if (dataSourceException != null)
        {
            throw dataSourceException;
        }
    }

    /**
     * Levels close in reverse order of opening: first the TestCase level of a parameterized name,
     * then the Test level, or in a BPT run the BusinessComponent level.
     */
    private void closeTestReportLevel()
    {
        String testName = this.getFrameworkTestName(false);
        if (testName.contains("["))
        {
           this.closeCurrentReportLevel();
        }
        this.closeCurrentReportLevel(isNullOrEmpty(System.getenv("LEANFT_BPT_RUN_DATA")) ? ReportEventType.Test : ReportEventType.BusinessComponent);
    }

    /**
     * For callers that cannot declare checked exceptions: a DataSourceException is rethrown
     * wrapped in the unchecked DataSourceRuntimeException.
     */
    protected void testTearDownNoThrow()
    {
        try
        {
            testTearDown();
        } catch (DataSourceException ex)
        {
            throw new DataSourceRuntimeException(ex);
        }
    }

    /**
     * All three overloads follow one pattern. Each delegates to the internal unit-test reporter
     * and drops any ReportException, so a reporting failure never aborts setup.
     */
    void openReportLevel(String key, ReportEventType nodeType, String title)
    {
        try
        {
            ReportingProvider.getInstance().getUnitTestReporter4InternalUse().openReportLevel(key, nodeType, title);
        }catch(ReportException ex){}
    }

    void openReportLevel(String key, ReportEventType nodeType, String title, String description)
    {
        try
        {
            ReportingProvider.getInstance().getUnitTestReporter4InternalUse().openReportLevel(key, nodeType, title, description);
        }catch(ReportException ex){}
    }

    void openReportLevel(String key, ReportEventType nodeType, String title, String description, HashMap<String, Object> data)
    {
        try
        {
            ReportingProvider.getInstance().getUnitTestReporter4InternalUse().openReportLevel(key, nodeType, title, description, data);
        }catch(ReportException ex){}
    }

    private void closeCurrentReportLevel(ReportEventType nodeType)
    {
        try
        {
            ReportingProvider.getInstance().getUnitTestReporter4InternalUse().closeCurrentReportLevel(nodeType);
        }catch(ReportException ex){}
        
    }

    private void closeCurrentReportLevel()
    {
        try
        {
            ReportingProvider.getInstance().getUnitTestReporter4InternalUse().closeCurrentReportLevel();
        }catch(ReportException ex){}
    }

    void closeReportLevels()
    {
        ReportingProvider.getInstance().getUnitTestReporter4InternalUse().closeAllReportLevels();
    }

    /**
     * The SDK is started before the reporter; a failure in initSDK means initReporter never runs.
     */
    void init() throws Exception
    {
        initSDK();
        initReporter();
    }

    void initSDK() throws Exception
    {
        SDKConfiguration sdkConfiguration = getSDKConfiguration();
        Throwable launchException = null;
        String methodName = "initSDK";
        if (sdkConfiguration.getAutoLaunch() && isLocalAddress(sdkConfiguration.getServerAddress()) )
        {
            logger.infoFormatted("%s: attempting to launch LeanFT Engine", methodName);
            ServerLaunchResult launchRes = ServerLauncher.launchIfNeeded().result;
            logger.infoFormatted("%s: Launch result: %s", methodName, launchRes);
            // On a successful launch, the engine is marked for shutdown in clearSDK, and the
            // thread pauses ten seconds before SDK.init runs.
            if(launchRes == ServerLaunchResult.SUCCESS)
            {
                needToKillServer = true;
                Thread.sleep(10000);
            }
            else if(launchRes == ServerLaunchResult.FAILED_CONFLICTING_PROCESS_RUNNING)
            {
                String errMessage = "Failed launching the runtime engine. " +
                        "An instance of UFT or Sprinter is already running.";
                logger.errorFormatted("%s: %s", methodName, errMessage);
                throw new GeneralLeanFtException(errMessage);
            }
            else if (launchRes == ServerLaunchResult.FAILED_CONFLICTING_ROLE_RUNNING)
            {
                String errMessage = "Failed to launch the runtime engine for a standalone instance of UFT Developer. "
                        + "UFT Developer is already running on this machine as a Grid or Grid Node.";
                logger.errorFormatted("%s: %s", methodName, errMessage);
                throw new GeneralLeanFtException(errMessage);
            }
            else if(launchRes == ServerLaunchResult.FAILED)
            {
                String errMessage = "Failed launching the runtime engine";
                logger.warnFormatted("%s: %s, %s", methodName, errMessage, "will attempt to connect.");
                launchException = new GeneralLeanFtException(errMessage);
            }
        }
        else
        {
            needToKillServer = false;
        }

        try
        {
            SDK.init(sdkConfiguration);
        }
        catch (Exception e)
        {
            logger.errorFormatted("%s: failed to init SDK", e, methodName);
            if(launchException == null)
            {
                throw e;
            }
            else
            {
                throw new GeneralLeanFtException("Failed to Initialize SDK", launchException);
            }
        }
    }

    /**
     * Lookup order: a path in the lftConfigFile environment variable, then leanft.properties on
     * the context class loader, then defaults. loadReportConfiguration uses the same order, so SDK
     * and report settings come from one source.
     */
    protected ModifiableSDKConfiguration getSDKConfiguration() throws URISyntaxException, IOException
    {
        String propertiedFileArgument = System.getenv("lftConfigFile");
        if(propertiedFileArgument != null)
        {
            return SDKConfigurationFactory.loadConfigurationFromExternalPropertiesFile(propertiedFileArgument);
        }

        //loading the leanFt properties file
        if (Thread.currentThread().getContextClassLoader().getResource("leanft.properties") !=null) {
            return SDKConfigurationFactory.loadConfigurationFromResources("leanft.properties");
        } else {
            return SDKConfigurationFactory.createDefaultSDKConfiguration();
        }
    }

    protected ModifiableReportConfiguration getReportConfiguration() throws URISyntaxException, IOException
    {
        ModifiableReportConfiguration config = loadReportConfiguration();
        // When LEANFT_REPORTS_TARGETDIR is non-empty, it overrides the target directory from
        // whichever source loaded the configuration.
        String envVarReportsTargetDir = System.getenv("LEANFT_REPORTS_TARGETDIR");
        if(!ReportUtils.isNullOrEmpty(envVarReportsTargetDir))
        {
            config.setTargetDirectory(envVarReportsTargetDir);
        }
        return config;
    }

    private ModifiableReportConfiguration loadReportConfiguration() throws URISyntaxException, IOException
    {
        String propertiedFileArgument = System.getenv("lftConfigFile");
        if(propertiedFileArgument != null)
        {
            return ReportConfigurationFactory.loadConfigurationFromExternalPropertiesFile(propertiedFileArgument);
        }

        //loading the leanFt properties file
        if (Thread.currentThread().getContextClassLoader().getResource("leanft.properties") !=null) {
            return ReportConfigurationFactory.loadConfigurationFromResources("leanft.properties");
        } else {
            return ReportConfigurationFactory.createDefaultReportConfiguration();
        }
    }

    protected static Iterable<String[]> getAlmData() throws Exception
    {
        try
        {
            // Static, so it can run before any test instance exists. On a DataSourceException, an
            // anonymous subclass takes its class and test names from the exception, so the failure
            // is reported under the failing method; the original exception is then rethrown.
            DataSource ds = new JunitDataSource();
            return ds.getDataTable();
        }
        catch (final DataSourceException ex)
        {
            UnitTestBase instance = new UnitTestBase()
            {
                @Override
                protected String getClassName()
                {
                    return ex.getClassName();
                }

                @Override
                protected String getTestName()
                {
                    return ex.getMethodName();
                }
            };
            instance.reportDataSourceException(ex);
            throw ex;
        }
    }

    /**
     * Runs a whole short lifecycle: init, an optional test level, a Failed event, class teardown
     * and report generation. No Package or Class level is opened, because classSetup is not
     * called.
     */
    void reportDataSourceException(DataSourceException ex) throws Exception
    {
        this.init();
        String message = ex.getMessage();
        String errorTitle = "Parameter mismatch";
        // The message splits at the first ":::" only. For example, "Bad row:::col 3 missing" gives
        // title "Bad row" and message "col 3 missing". Without the separator, the title stays
        // "Parameter mismatch".
        if (message.contains(":::"))
        {
            String[] parts = message.split(":::", 2);
            errorTitle = parts[0];
            message = parts[1];
        }
        String methodName = ex.getMethodName();
        if (!isNullOrEmpty(methodName))
        {
            this.testSetup(methodName);
        }
        Reporter.reportEvent(errorTitle, message, Status.Failed);
        this.classTearDown();
        ReportingProvider.getInstance().getReporter().generateReport();
    }

    private boolean isLocalAddress(URI uri)
    {
        if(uri == null)
            return false;

        String hostname = uri.getHost();

        if (isNullOrEmpty(hostname))
        {
            return false;
        }

       return hostname.equals("127.0.0.1") || hostname.equalsIgnoreCase("localhost");
    }

    void clearSDK()
    {
        // SDK cleanup always runs. The engine is closed only if this instance launched it.
        SDK.cleanup();
        if(needToKillServer)
            ServerLauncher.closeServer();
    }

    void initReporter() throws ReportException, URISyntaxException, IOException
    {
        // Only the first call loads the configuration and adds listeners. Every call marks the
        // root node as in progress and pushes the settings. The class lock guards the static flag
        // for every instance.
        synchronized (UnitTestBase.class)
        {
            if(!reportInitialized)
            {
                ReportingProvider.getInstance().init(getReportConfiguration());
                ReportUtils.disableViewLastRunResultsMenuItem();
                ReportListener[] reportListeners = this.getReportListeners();
                for (ReportListener reportListener : reportListeners) {
                    ReportingProvider.getInstance().getInternalReporter().addReportListener(reportListener);
                }
                reportInitialized = true;
            }
            // On every call, including later test classes after the first, the root node is set
            // back to InProgress and settings are pushed, provided a report model exists.
            ReportModel reportModel = ReportingProvider.getInstance().getInternalReporter().getReportModel();
            if (reportModel != null)
            {
                reportModel.getRootNode().setState(RunUnitNodeState.InProgress);
                ReportingProvider.getInstance().getInternalReporter().updateServerWithSettings();
            }
        }
    }

    /**
     * Listeners are added only during the first initReporter call, so each one is registered once.
     */
    private ReportListener[] getReportListeners()
    {
        return new ReportListener[]
                {
                        new ReportToSrfListener()
                };
    }

    private void saveOutputData() throws DataSourceException
    {
        String bptRunData = System.getenv("LEANFT_BPT_RUN_DATA");
        // Writes nothing outside a BPT run, or when the test has no output parameters. A missing
        // data source path is reported as a DataSourceException, which testTearDown turns into a
        // Failed status.
        if(isNullOrEmpty(bptRunData))
        {
            return;
        }
        String testName = this.getFrameworkTestName(true);
        Map<String, String> outputParameters = DataSource.getOutputParametersData(this, testName);
        if (outputParameters == null || outputParameters.isEmpty())
        {
            return;
        }
        String datasourcePath = System.getenv("LEANFT_DATASOURCE_PATH");
        if (isNullOrEmpty(datasourcePath))
        {
            String message = "Unable to write output parameters: data source path is empty";
            throw new DataSourceException(message);
        }
        String dataFolderPath = getParentDirectoryPath(datasourcePath);
        List<String> parameterNames = new ArrayList<String>();
        List<String> parameterValues = new ArrayList<String>();
        for (Map.Entry<String, String> entry : outputParameters.entrySet()) {
            parameterNames.add(entry.getKey());
            parameterValues.add(entry.getValue());
        }
        // The map is non-empty here, so toArray returns arrays exactly as long as the lists. Names
        // and values come from one pass over entrySet, so their positions line up.
        String[] parameters = parameterNames.toArray(new String[1]);
        String[] values = parameterValues.toArray(new String[1]);
        List<String[]> valueRows = new ArrayList<String[]>();
        valueRows.add(values);
        // The output is a table with a single row. For example, {x=1, y=2} gives outputParameters
        // [x, y] and data [[1, 2]], in map iteration order.
        String[][] rows = valueRows.toArray(new String[1][]);
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("outputParameters", parameters);
        data.put("data", rows);
        DataSource.save(data, dataFolderPath, "OutputData.json");
    }

    /**
     * These three static helpers let subclasses build report configurations from defaults, a
     * resources file or an external file, without reaching into ReportingProvider themselves.
     */
    protected static ReportConfiguration getDefaultReportConfiguration() {
        return ReportingProvider.getInstance().createDefaultReportConfiguration();
    }

    protected static ReportConfiguration getReportConfigurationFromResourcesPropertiesFile(String propertiesFileName) throws IOException {

        return ReportingProvider.getInstance().loadCustomReportConfigurationFromResources(propertiesFileName);
    }

    protected static ReportConfiguration getReportConfigurationFromExternalPropertiesFile(String propertiesFilePath) throws IOException {

        return ReportingProvider.getInstance().loadCustomReportConfigurationFromExternalPropertiesFile(propertiesFilePath);
    }

    void startReportLevels() throws ReportException
    {
        startReportLevels("");
    }

    /**
     * Keys are chained so that each level is unique. With an empty prefix, package "pkg" and class
     * "pkg.MyTest", the Package key is "pkg" and the Class key is "pkg-pkg.MyTest". The Package
     * level's description carries the version.
     */
    void startReportLevels(String keyName) throws ReportException
    {
       String packageName = getPackageName();
        keyName += packageName;
        String packageVersion = getPackageVersion();
        this.openReportLevel(keyName, ReportEventType.Package, packageName, "Version: " + packageVersion);

        String className = getCurrentClassName();
        keyName += "-" + className;
        this.openReportLevel(keyName, ReportEventType.Class, className);
    }

    /**
     * The class is resolved by loading getClassName with Class.forName. The result is "(default
     * package)" when the class has no Package, and an empty string when the class cannot be found.
     */
    private String getPackageName()
    {
        String pkgName = "";
        try
        {
        Class<?> testClass = Class.forName( this.getClassName() );
        Package pkg = testClass.getPackage();
        pkgName = (pkg == null)
                ? "(default package)"
                : pkg.getName();
        }
        catch(ClassNotFoundException e)
        {
        }
        return pkgName;
    }

    /**
     * Reads the implementation version from the class's Package, falling back to "N/A" when there
     * is no package, no version, or the class cannot be loaded.
     */
    private String getPackageVersion()
    {
        String version = "N/A";
        try
        {
        Class<?> testClass = Class.forName( this.getClassName() );
        Package pkg = testClass.getPackage();
        if(pkg != null)
        {
            version = pkg.getImplementationVersion();
            if(version == null)
            {
                version = "N/A";
            }
        }
        }
        catch(ClassNotFoundException e)
        {
        }
        return version;
    }

    private String getCurrentClassName()
    {
        return getClassName();
    }

    protected String getFrameworkClassName()
    {
        return getFrameworkClassName(false);
    }

    /**
     * Falls back to getAlternativeClassName when the subclass returns null or empty;
     * removeCaseChars strips any bracketed case suffix.
     */
    protected String getFrameworkClassName(boolean removeCaseChars)
    {
        String frameworkClassName = this.getClassName();
        if(isNullOrEmpty(frameworkClassName))
        {
            frameworkClassName = this.getAlternativeClassName();
        }
        if(removeCaseChars) {
            frameworkClassName = removeCaseCharacters(frameworkClassName);
        }
        return frameworkClassName;
    }

    protected String getFrameworkTestName()
    {
        return getFrameworkTestName(false);
    }

    /**
     * Same fallback and stripping as getFrameworkClassName, applied to the test name.
     */
    protected String getFrameworkTestName(boolean removeCaseChars)
    {
        String frameworkTestName = this.getTestName();
        if(isNullOrEmpty(frameworkTestName))
        {
            frameworkTestName = this.getAlternativeTestName();
        }
        if(removeCaseChars) {
            frameworkTestName = removeCaseCharacters(frameworkTestName);
        }
        return frameworkTestName;
    }

    /**
     * Subclasses may override both alternatives; by default they give "[Undefined]".
     */
    protected String getAlternativeTestName()
    {
        return "[Undefined]";
    }

    protected String getAlternativeClassName()
    {
        return "[Undefined]";
    }

    /**
     * Removes a greedy span from the first '[' to the last ']', newlines included because of (?s),
     * then trims. For example, "login [a, b]" becomes "login", and "t[1]x[2]" becomes "t". Text
     * with '[' but no ']' is returned only trimmed.
     */
    static String removeCaseCharacters(String value)
    {
        if (isNullOrEmpty(value))
        {
            return value;
        }

        int charIndex = value.indexOf('[');
        if (charIndex != -1)
        {
            return value.replaceAll("(?s)\\[.*\\]", "").trim();
        }
        return value;
    }

    static boolean isNullOrEmpty(String str)
    {
        return str == null || str.isEmpty();
    }

    /**
     * For a bare file name such as "data.json", getParent is null, so the parent of the absolute
     * path, which is the working directory, is used instead.
     */
    private static String getParentDirectoryPath(String filePath)
    {
        File file = new File(filePath);
        String result = file.getParent();
        if(isNullOrEmpty(result))
        {
            result = file.getAbsoluteFile().getParent();
        }
        return result;
    }

    // Abstract methods
    protected abstract String getClassName();
    protected abstract String getTestName();

    /**
     * Only Failed is forwarded to the reporter; every other status is ignored by both overloads.
     */
    protected void setStatus(Status status) {
        if(status == Status.Failed) {
            ReportingProvider.getInstance().getUnitTestReporter4InternalUse().updateReportStatus(status);
        }
    }

    protected void setStatus(Status status, Throwable throwable) {
        if(status == Status.Failed) {
            ReportingProvider.getInstance().getUnitTestReporter4InternalUse().updateReportStatus(status, throwable);
        }
    }

    /**
     * A bracketed test name marks a parameterized run. The first short name seen becomes the
     * iteration marker. For example, with tests a[0], b[0], a[1]: a[0] opens ClassCase "MyTest0"
     * titled "[0]", b[0] changes nothing, and a[1] closes it and opens "MyTest1" titled "[1]". A
     * later test without brackets closes the open ClassCase once.
     */
    static class TestHandler
    {
        private boolean hasCases = false;
        private boolean isTestCase = false;
        private String firstTestName = null;
        private int iterationNumber = 0;

        public void handleTestCases(UnitTestBase testClass)
        {
            String testName = testClass.getFrameworkTestName(false);
            if(testName.contains("["))
            {
                String className = testClass.getCurrentClassName();
                hasCases = true;
                isTestCase = true;
                String shortTestName = testClass.getFrameworkTestName(true);
                String caseName = getCaseName(testName);
                if(firstTestName == null)
                {
                    firstTestName = shortTestName;
                    testClass.openReportLevel(className + iterationNumber, ReportEventType.ClassCase, caseName);
                }
                else if(shortTestName.equals(firstTestName))
                {
                    iterationNumber++;
                    testClass.closeCurrentReportLevel(ReportEventType.ClassCase);
                    testClass.openReportLevel(className + iterationNumber, ReportEventType.ClassCase, caseName);
                }
            }
            else if(hasCases && isTestCase)
            {
                isTestCase = false;
                testClass.closeCurrentReportLevel(ReportEventType.ClassCase);
            }
        }

        private String getCaseName(String name)
        {
            // Takes the text from the first '[' to the last ']' inclusive, or to the end when no
            // ']' follows. For example, "check[3]" gives "[3]", and "x[a" gives "[a".
            int beginIndex = name.indexOf("[");
            int closeIndex = name.lastIndexOf("]");
            int endIndex = closeIndex > beginIndex ? closeIndex + 1 : name.length();
            return name.substring(beginIndex, endIndex);
        }
    }
}
