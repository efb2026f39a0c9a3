/*
 * Test object for an installed application, driven entirely through the runtime engine. Each
 * getter wraps one property read in an LftFunc, and each action wraps one engine method call in an
 * LftAction. Both kinds run through the inherited operationExecutionWrapper: getters with
 * ReportMode.ON_ERROR_ONLY, actions with the wrapper's default reporting. Actions that take a
 * value also pass it to the wrapper in an argument array. No state is kept here beyond what
 * TestObjectBase holds.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.WireInfo;
import com.hp.lft.sdk.mobile.Application;
import com.hp.lft.sdk.mobile.SimulateAuthResult;

/**
 * An application on a device. Its properties are read under the keys of ApplicationDescription
 * ("identifier", "name", "version", "instrumented", "counter"); the authentication prompt is
 * answered by SimulateAuthentication("Success") or SimulateAuthentication("Failure", reason).
 */
class MobileApplication extends TestObjectBase implements Application {

	/**
	 * Type name given to TestObjectBase; MobileTestObjectFactory maps this same name, ignoring
	 * case, to Application.
	 */
	static final String ApplicationTypeName = "Application";

	MobileApplication(Description description) throws GeneralLeanFtException {
		super(ApplicationTypeName, description);
	}

	@Override
	public String getIdentifier() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// Nothing is cached here, so each call to a getter runs its property read again.
				return getRealObjectProperty("identifier", String.class);
			}};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("name", String.class);
			}};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getVersion() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("version", String.class);
			}};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isPackaged() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// A missing or null property yields false. Returning it directly would throw a
				// NullPointerException when the Boolean is unboxed into the boolean result.
				return Boolean.TRUE.equals(getRealObjectProperty("instrumented", Boolean.class));
			}};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getUpload() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// The value is read under the key "counter" as an Integer and unboxed into the int
				// result when getUpload returns.
				return getRealObjectProperty("counter", Integer.class);
			}};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * The wired name equals the engine method that invoke sends, here "Launch"; every action
	 * below, including both authentication outcomes, keeps the same pairing.
	 */
	@Override
	@WireInfo(wiredName = "Launch")
	public void launch() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Launch");
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	@WireInfo(wiredName = "Restart")
	public void restart() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Restart");
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	@WireInfo(wiredName = "Install")
	public void install() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Install");
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	@WireInfo(wiredName = "Kill")
	public void kill() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Kill");
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	@WireInfo(wiredName = "Uninstall")
	public void uninstall() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Uninstall");
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	@WireInfo(wiredName = "StartCameraSimulationMode")
	public void startCameraSimulationMode(String mediaPathOrUrl) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// mediaPathOrUrl is captured by the anonymous class, which Java allows because the
				// parameter is effectively final. It is sent to the engine unchanged, whether it
				// holds a path or a URL.
				executeMethod("StartCameraSimulationMode", mediaPathOrUrl);
			}};
			// The same value goes to the wrapper as the operation's argument list, with one
			// element per parameter of the public method.
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { mediaPathOrUrl });
	}

	@Override
	@WireInfo(wiredName = "StopCameraSimulationMode")
	public void stopCameraSimulationMode() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("StopCameraSimulationMode");
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	@WireInfo(wiredName = "SimulateBarcodeScan")
	public void simulateBarcodeScan(String barcode) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The barcode is passed as received; no format or emptiness check is made here.
				executeMethod("SimulateBarcodeScan", barcode);
			}};
			operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { barcode });
	}

	@Override
	public SimulateAuthResult simulateAuthentication() {
		// Calling this method sends nothing; only succeed or fail on the returned object reaches
		// the engine. Each call builds a new result object that holds no state of its own.
		return new SimulateAuthResult() {
			@Override
			@WireInfo(wiredName = "SimulateAuthentication")
			public void succeed() throws GeneralLeanFtException {
				LftAction action = new LftAction() {
					@Override
					public void invoke() throws GeneralLeanFtException {
						// No reason is sent on success, so this call carries one argument while
						// fail carries two.
						executeMethod("SimulateAuthentication", "Success");
					}};
					operationExecutionWrapper.executeWithEvents(action, null, null);
			}

			@Override
			@WireInfo(wiredName = "SimulateAuthentication")
			public void fail(String reason) throws GeneralLeanFtException {
				LftAction action = new LftAction() {
					@Override
					public void invoke() throws GeneralLeanFtException {
						executeMethod("SimulateAuthentication", "Failure", reason);
					}};
					// Only the reason goes into the wrapper's argument list; the fixed "Failure"
					// marker is left out of it.
					operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { reason });
			}
		};
	}
}
