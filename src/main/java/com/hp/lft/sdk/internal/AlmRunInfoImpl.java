package com.hp.lft.sdk.internal;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hp.lft.common.StringUtils;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.sdk.AlmRunInfo;
import com.hp.lft.sdk.BusinessComponentRunInfo;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.RunningLeanFtTestType;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads run details once, at construction, from the LEANFT_ALM_TEST_RUN_INFO JSON and an optional
 * data-source file. Only getTestType looks at the environment again, on every call.
 */
public class AlmRunInfoImpl implements AlmRunInfo {
	
	private Logger logger = LogFactory.getLogger(AlmRunInfoImpl.class.getName());
	
	private final static String ENV_VAR_LEANFT_ALM_TEST_RUN_INFO = "LEANFT_ALM_TEST_RUN_INFO";
	private final static String DATA_SOURCE_PATH = "LEANFT_DATASOURCE_PATH";
	
	private Gson gson;
	
	private String testerName;
	private int runId;
	private int testId;
	private String testName;
	private int testSetId;
	private String testSetName;
	private int testInstanceId;
	private String runName;
	private String domainName;
	private String projectName;
	private String serverUrl;
	private Map<String, Object> parameters;
	private BusinessComponentRunInfo businessComponentRunInfo;
	
	/**
	 * Throws when LEANFT_ALM_TEST_RUN_INFO is unset or empty, and also when a required field or
	 * the parameter file is invalid.
	 */
	AlmRunInfoImpl() throws GeneralLeanFtException, IOException {
		logger.entry("AlmRunInfoImpl:AlmRunInfoImpl");
		
		String almTestInfoEnvVarValue = System.getenv(ENV_VAR_LEANFT_ALM_TEST_RUN_INFO);
		
		if (StringUtils.isNullOrEmpty(almTestInfoEnvVarValue)) {
			logger.debug("Error reading LEANFT_ALM_TEST_INFO environment variable value");
			throw new GeneralLeanFtException("Error reading LEANFT_ALM_TEST_INFO environment variable value");
		}
		
		logger.debug("Deserializing LEANFT_ALM_TEST_INFO environment variable value");
		
		this.gson = new Gson();
		
		// The fields are read as strings; a JSON number keeps its text, so TestId may be 42 or "42".
		Map<String, String> almTestInfoDict = gson.fromJson(almTestInfoEnvVarValue, new TypeToken<Map<String, String>>() {}.getType());
		
		this.setTestInfoPropValues(almTestInfoDict);
		
		this.processAndSetParameterValues();
		this.setBusinessComponentRunInfo(almTestInfoDict);
		
		logger.exit("AlmRunInfoImpl:AlmRunInfoImpl");
	}


	/**
	 * Retrieves the run information from the gson deserialized HashMap and writes the values to the corresponding properties.
	 * @param almTestInfoDict - Dictionary read from the environment variable (contains test run information).
	 */
	private void setTestInfoPropValues(Map<String, String> almTestInfoDict) throws GeneralLeanFtException {
		logger.entry("AlmRunInfoImpl:setTestInfoPropValues");
		
		this.testerName = almTestInfoDict.get("TesterName");
		// TestId and RunId are required: a missing or non-numeric value makes Integer.parseInt
		// throw NumberFormatException.
		this.testId = Integer.parseInt(almTestInfoDict.get("TestId"));
		this.testName = almTestInfoDict.get("TestName");
		
		// TestSetId and TestInstanceId are optional and fall back to 0 when absent or empty.
		this.testSetId = safeParseToInt(almTestInfoDict.get("TestSetId"), 0);
		this.testSetName = almTestInfoDict.get("TestSetName");

		this.runId = Integer.parseInt(almTestInfoDict.get("RunId"));
		this.runName = almTestInfoDict.get("RunName");

		this.testInstanceId = safeParseToInt(almTestInfoDict.get("TestInstanceId"), 0);

		this.domainName = almTestInfoDict.get("DomainName");
		this.projectName = almTestInfoDict.get("ProjectName");
		this.serverUrl = almTestInfoDict.get("ServerUrl");

		logger.exit("AlmRunInfoImpl:setTestInfoPropValues");
	}

	/**
	 * Returns defaultValue only for null or empty input. Other non-numeric text, such as " 7",
	 * still throws NumberFormatException.
	 */
	private int safeParseToInt(String toParse, int defaultValue) {
		if (StringUtils.isNullOrEmpty(toParse)) {
			return defaultValue;
		}

		return Integer.parseInt(toParse);
	}

	/**
	 * Reads the path to the JSON file from the environment variable, deserializes it and writes the parameter values to a dictionary.
	 * Each key is a parameter name and each value is the corresponding parameter value.
	 * @throws GeneralLeanFtException 
	 */
	@SuppressWarnings("unchecked")
	private void processAndSetParameterValues() throws GeneralLeanFtException, IOException {
		logger.entry("AlmRunInfoImpl:processAndSetParameterValues");
		
		// Parameters are optional. Without the data-source variable, parameters stays null and
		// getParameters returns null, not an empty map.
		String dataSourcePath = System.getenv(DATA_SOURCE_PATH);
		
		if (StringUtils.isNullOrEmpty(dataSourcePath)) {
			logger.exit("AlmRunInfoImpl:processAndSetParameterValues - dataSourcePath is empty");
			return;
		}
		
		// A missing file surfaces as IOException from the constructor.
		Map<String, Object> rawParamsInfo = readDataSource(dataSourcePath);
		
		// Expected shape: {"parameters": [names], "data": [[values], ...]}. Only the first data
		// row is used, e.g. names ["user","count"] with data [["bob", 3]] gives {user=bob,
		// count=3.0}.
		ArrayList<String> paramNamesArrayList = ((ArrayList<String>) rawParamsInfo.get("parameters"));
		ArrayList<Object> paramValuesOuterArrayList = ((ArrayList<Object>) rawParamsInfo.get("data"));
		
		// With no names there are no parameters, and the values are not checked.
		if ((paramNamesArrayList == null) || (paramNamesArrayList.size() == 0)) {
			return;
		}
		
		if ((paramValuesOuterArrayList == null) || (paramValuesOuterArrayList.size() == 0) || (paramValuesOuterArrayList.get(0) == null)) {
			throw new GeneralLeanFtException("Parameter names exist, but there are no parameter values.");
		}
		
		ArrayList<Object> paramValuesArrayList = (ArrayList<Object>) paramValuesOuterArrayList.get(0);
		
		// Names pair with first-row values by index, so the two counts must be equal.
		if (paramNamesArrayList.size() != paramValuesArrayList.size()) {
			throw new GeneralLeanFtException("The parameters names and values lengths do not match.");
		}
		
		// A single placeholder name marks a business component without parameters; parameters
		// stays null.
		if ((paramNamesArrayList.size() == 1) && (paramNamesArrayList.get(0).equals("Nonexistent Parameter"))) {
			logger.debug("There is only 1 parameter, named 'Nonexistent Parameter' - this is the BC with no parameters case");
			logger.exit("AlmRunInfoImpl:processAndSetParameterValues");
			return;
		}
			
		this.parameters = new HashMap<String, Object>();
		
		// If a name appears twice, the later value wins.
		for (int i = 0; i < paramNamesArrayList.size(); i++) {
			parameters.put(paramNamesArrayList.get(i), paramValuesArrayList.get(i));
		}
		
		logger.exit("AlmRunInfoImpl:processAndSetParameterValues");
	}	
	
	/**
	 * Reads a data-source file, {"parameters": [names], "data": [[values], ...]}; the unit-test data
	 * source reads its rows through this too. The whole file is read and decoded as UTF-8 regardless
	 * of the platform charset; numbers come back as Double.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> readDataSource(String dataSourcePath) throws IOException {
		String jsonData = readFile(dataSourcePath, StandardCharsets.UTF_8);
		
		Map<String, Object> rawParamsInfo = new HashMap<String, Object>();
		return new Gson().fromJson(jsonData, rawParamsInfo.getClass());
	}
	
	private static String readFile(String path, Charset encoding) throws IOException {
		byte[] encoded = Files.readAllBytes(Paths.get(path));
		return new String(encoded, encoding);
	}
	
	private void setBusinessComponentRunInfo(Map<String, String> almTestInfoDict) throws GeneralLeanFtException {

		logger.entry("AlmRunInfoImpl:setBusinessComponentRunInfo");
		
		// Only BC runs get business component info; otherwise getBusinessComponentRunInfo returns
		// null. If getTestType throws here, construction fails.
		if (this.getTestType() == RunningLeanFtTestType.BC_TEST_TYPE) {
			this.businessComponentRunInfo = new BusinessComponentRunInfoImpl(almTestInfoDict);
		}
		
		logger.exit("AlmRunInfoImpl:setBusinessComponentRunInfo");
	}
	
	
	/**
	 * Returns the name of the current test's owner.
	 * @return A string containing the name of the current test's owner.
	 */	
	@Override
	public String getTesterName() {
		return this.testerName;
	}
	
	/**
	 * Returns the ID of the current test's run.
	 * @return An integer representing the ID of the current test's run.
	 */	
	@Override
	public int getRunId() {
		return this.runId;
	}
	
	/**
	 * Returns the ID of the current test.
	 * @return An integer representing the ID of the current test.
	 */	
	@Override
	public int getTestId() {
		return this.testId;
	}
	
	
	/**
	 * Returns the name of the current test.
	 * @return A string containing the name of the current test.
	 */	
	@Override
	public String getTestName() {
		return this.testName;
	}
	
	/**
	 * Returns the ID of the current test’s test-set. 
	 * @return An integer representing the ALM TestSet ID of the current test.
	 */	
	@Override
	public int getTestSetId() {
		return this.testSetId;
	}
	
	/**
	 * Returns the name of the current test’s test-set. 
	 * @return A string containing the ALM TestSet name of the current test.
	 */	
	@Override
	public String getTestSetName() {
		return this.testSetName;
	}
	
	/**
	 * Returns the ID of the current test's instance. 
	 * @return An integer representing the ALM TestSet Instance ID of the current test.
	 */	
	@Override
	public int getTestInstanceId() {
		return this.testInstanceId;
	}
	
	
	/**
	 * Returns the name of the current test's run. 
	 * @return A string containing the name of the run.
	 */	
	@Override
	public String getRunName() {
		return this.runName;
	}
	
	/**
	 * Returns the name of the current domain. 
	 * @return A string containing the name of the current domain.
	 */	
	@Override
	public String getDomainName() {
		return this.domainName;
	}
	
	
	/**
	 * Returns the name of the current project. 
	 * @return A string containing the name of the current project.
	 */	
	@Override
	public String getProjectName() {
		return this.projectName;
	}
	
	/**
	 * Returns the URL of the current ALM server.
	 * @return A string containing the URL of the current ALM server.
	 */	
	@Override
	public String getServerUrl() {
		return this.serverUrl;
	}
	
	/**
	 * Returns a dictionary of the test’s input parameters and values
	 * @return A dictionary that contains key-value pairs of input parameters and their values.
	 */		
	@Override
	public Map<String, Object> getParameters() {
		return this.parameters;
	}
	
	/**
	 * Returns the BusinessComponentRunInfo object.
	 * @return A BusinessComponentRunInfo object
	 */
	@Override
	public BusinessComponentRunInfo getBusinessComponentRunInfo() {
		return this.businessComponentRunInfo;
	}
	
	/**
	 * Returns the type of the currently running LeanFT test.
	 * @return The type of the running test.
	 */
	@Override
	public RunningLeanFtTestType getTestType() throws GeneralLeanFtException {
	
		// Derived from the current environment on each call, not cached at construction.
		RunningLeanFtTestType runningLeanFtTestType = ServiceRegistry.getDefaultContainer().getAlmUtilsHelper().getRunningLeanFtTestType();
		
		// Null means LEANFT_ALM_TEST_RUN_INFO is unset or empty.
		if(runningLeanFtTestType==null){
			throw new GeneralLeanFtException("Test type is neither RunningLeanFTTestType.AlmTestType nor RunningLeanFTTestType.BcTestType");
		}
		
		return runningLeanFtTestType;
	}
}
