/*
 * Read-only view of the test-management run behind this test: its ids, names, server, parameters
 * and any business-component details.
 */
package com.hp.lft.sdk;

import java.util.Map;

/**
 * Details of the test-management run that started this test.
 */
public interface AlmRunInfo {

	String getTesterName();

	int getRunId();

	int getTestId();

	String getTestName();

	int getTestSetId();

	String getTestSetName();

	int getTestInstanceId();

	String getRunName();

	String getDomainName();

	String getProjectName();

	String getServerUrl();

	Map<String, Object> getParameters();

	BusinessComponentRunInfo getBusinessComponentRunInfo();

	/**
	 * Unlike the other getters here, this one may throw GeneralLeanFtException.
	 */
	RunningLeanFtTestType getTestType() throws GeneralLeanFtException;
}
