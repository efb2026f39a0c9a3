/*
 * Decides from two environment variables whether the process runs as a plain ALM test or a
 * business component test. It builds the run-information object only when one of these applies.
 * getAlmRunInfo calls getRunningLeanFtTestType first, so AlmRunInfoImpl is constructed only when
 * the ALM run-info variable is non-empty.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.common.StringUtils;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.sdk.AlmRunInfo;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.RunningLeanFtTestType;

import java.io.IOException;

public class AlmUtilsHelper {
	
	private Logger logger = LogFactory.getLogger(AlmUtilsHelper.class.getName());
	
	private final static String ENV_VAR_LEANFT_ALM_TEST_RUN_INFO = "LEANFT_ALM_TEST_RUN_INFO";
	private final static String ENV_VAR_LEANFT_BC_RUN_DATA = "LEANFT_BPT_RUN_DATA";
	
	
	/**
	 * Returns null when the ALM variable is unset or empty. Otherwise it returns BC_TEST_TYPE if
	 * the BPT run-data variable is non-empty, and ALM_TEST_TYPE if not. For example, both
	 * variables set gives BC_TEST_TYPE.
	 */
	public RunningLeanFtTestType getRunningLeanFtTestType() {
		
		logger.info("AlmUtilsHelper:getRunningLeanFtTestType");
		
		String almTestInfoEnvVarValue = System.getenv(ENV_VAR_LEANFT_ALM_TEST_RUN_INFO);
		
		if (StringUtils.isNullOrEmpty(almTestInfoEnvVarValue)) {
			logger.info("getRunningLeanFtTestType - env variable " + ENV_VAR_LEANFT_ALM_TEST_RUN_INFO + " is empty or does not exist.");
			return null;
		}
		
		String bcRunDataEnvVarValue = System.getenv(ENV_VAR_LEANFT_BC_RUN_DATA);
		
		if (StringUtils.isNullOrEmpty(bcRunDataEnvVarValue)) {
			logger.info("getRunningLeanFtTestType - returning test type ALM_TEST_TYPE");
			return RunningLeanFtTestType.ALM_TEST_TYPE;
		}
		
		logger.info("getRunningLeanFtTestType - returning test type BC_TEST_TYPE");
		return RunningLeanFtTestType.BC_TEST_TYPE;
	}
	
	
	public AlmRunInfo getAlmRunInfo() throws GeneralLeanFtException, IOException {

		logger.info("AlmUtilsHelper:getAlmRunInfo");
		
		if(getRunningLeanFtTestType()==null){
			logger.info("AlmUtilsHelper:getAlmRunInfo - returning null");
			return null;
		}
		
		// The constructor reads the environment again and parses it, so GeneralLeanFtException or
		// IOException from that parsing propagates to the caller.
		logger.info("AlmUtilsHelper:getAlmRunInfo - returning new AlmRunInfoImpl()");
		return new AlmRunInfoImpl();
	}
}
