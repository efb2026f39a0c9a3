/*
 * Sends the caller's data as a GetLocalSvLabServerInfo message through the shared communication
 * client and decodes the reply into SvInfo.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SvInfo;
import com.hp.lft.sdk.internal.common.MessageTypes;

import java.util.Map;

/**
 * Asks the runtime engine for the service-virtualization details of an environment.
 */
public class SvLabServerInstance {

	public SvInfo getSvInfo(Map<String, Object> data) throws GeneralLeanFtException {
		Map<String, Object> reply = ServiceRegistry.getDefaultContainer().getCommunicationClient().send(MessageTypes.GetLocalSvLabServerInfoMessageType, data, null);
		// The whole reply map is decoded, with no owning test object.
		return (SvInfo) WireValues.decode(reply, SvInfo.class, null);
	}
}
