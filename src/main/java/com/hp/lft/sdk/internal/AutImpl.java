/*
 * Represents a launched application under test by the cookie its launch returned. close sends a
 * ManageAut close request carrying that cookie through the shared operation wrapper.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Aut;
import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.HashMap;
import java.util.Map;

public class AutImpl implements Aut {
	private Long cookie;
	private Map<String, Object> additionalInfo;
    /**
     * Static, so every instance shares one wrapper built around the AUT utility object.
     */
    private static final OperationExecutionWrapper operationExecutionWrapper = new TestObjectOperationWrapper(new AutUtilityObject());	
	
	public AutImpl(Long cookie, Map<String, Object> additionalInfo)
	{
		this.cookie = cookie;
		this.additionalInfo = additionalInfo;
	}
	
	@Override
    public void close() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("AUTcookie", cookie);
				data.put("operation", "close");
				getCommunicationClient().send("ManageAut", data, null);
			}
		};
		
		// The stored additional info, with the file name, arguments and working directory recorded
		// at launch, is handed to the wrapper alongside the action.
		operationExecutionWrapper.executeWithEvents(action, null, additionalInfo);		
	}

    private CommunicationClient getCommunicationClient() {
        return ServiceRegistry.getDefaultContainer().getCommunicationClient();
    }
}
