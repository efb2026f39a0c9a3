package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Aut;
import com.hp.lft.sdk.DesktopEnvironment;
import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

// Launches applications under test and wraps them as Aut objects.
public class AutLaunchHelper {

	private static final OperationExecutionWrapper operationExecutionWrapper = new TestObjectOperationWrapper(
			new DesktopUtilityObject());

	private DesktopEnvironment desktopEnv;

	private final TestObjectInfoParser jsonParser;

	/**
	 * With no desktop environment, the launch request has no "Object" entry.
	 */
	public AutLaunchHelper() {
		this(null);
	}

	public AutLaunchHelper(DesktopEnvironment desktopEnv) {

		this.desktopEnv = desktopEnv;

		// The parser is taken from the default container once, at construction.
		jsonParser = ServiceRegistry.getDefaultContainer().getJsonParser();
	}

	/**
	 * Starts an AUT using the specified file name and current working directory
	 * as the working directory
	 * 
	 * @param fileName
	 *            The path to the application executable file
	 * @return Aut An AUT object representing the launched application
	 * @throws GeneralLeanFtException
	 */
	public Aut launchAut(String fileName) throws GeneralLeanFtException {
		return launchAut(fileName, null, null);
	}

	/**
	 * Starts an AUT using the specified file name and arguments, and current
	 * working directory as the working directory
	 * 
	 * @param fileName
	 *            The path to the application executable file
	 * @param args
	 *            The command line arguments used to run the application
	 * @return Aut -An AUT object representing the launched application
	 * @throws GeneralLeanFtException
	 */
	public Aut launchAut(String fileName, String... args) throws GeneralLeanFtException {
		// Varargs form. An explicit empty argument list is sent as an empty array, while the
		// single-argument overload sends no "args" entry.
		return launchAut(fileName, args, null);
	}

	/**
	 * Starts an AUT using the specified file name, arguments and working
	 * directory
	 * 
	 * @param fileName
	 *            The path to the application executable file
	 * @param args
	 *            The command line arguments used to run the application
	 * @param workingDirectory
	 *            The working directory of the application
	 * @return Aut - An AUT object that represents the launched application
	 * @throws GeneralLeanFtException
	 */
	public Aut launchAut(final String fileName, final String[] args, final String workingDirectory)
			throws GeneralLeanFtException {
		LftFunc<Aut> func = new LftFunc<Aut>() {
			@Override
			public Aut invoke() throws GeneralLeanFtException {
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("fileName", fileName);
				// Null optional values are left out of the request instead of being sent as null.
				if (args != null)
					data.put("args", args);
				if (workingDirectory != null)
					data.put("workingDirectory", workingDirectory);
				if (desktopEnv != null) {
					data.put("Object", jsonParser.buildEnvironmentInfo(desktopEnv));
				}

				Map<String, Object> launchResult = getCommunicationClient().send("LaunchAut", data, null);
				
				// The cookie identifies the launched application in later ManageAut requests, such
				// as AutImpl.close.
				Long cookie = TestObjectUtils.resultCastHelper(Long.class, launchResult.get("AUTcookie"));
				
				// Launch details stay with the AUT and are reported again when it is closed.
				return new AutImpl(cookie, createAutAdditionalInfo(fileName, args, workingDirectory));
			}
		};
		// Launch events carry the file name, args and working directory.
		return operationExecutionWrapper.executeWithEvents(func, null, null, fileName, args, workingDirectory);
	}

	private static Map<String, Object> createAutAdditionalInfo(String fileName, String[] args, String workingDirectory) {
		// LinkedHashMap keeps the order fileName, args, workingDirectory. Null values are kept
		// here, unlike in the request.
		Map<String, Object> additionalInfo = new LinkedHashMap<String, Object>();
		additionalInfo.put("fileName", fileName);
		additionalInfo.put("args", args);
		additionalInfo.put("workingDirectory", workingDirectory);
		return additionalInfo;
	}

    private static CommunicationClient getCommunicationClient() {
        return ServiceRegistry.getDefaultContainer().getCommunicationClient();
    }
}
