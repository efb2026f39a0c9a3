package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.common.MessageFieldNames;
import com.hp.lft.sdk.internal.common.MessageTypes;

import java.util.Map;

/**
 * Runs the operations named in its map as ExecuteLabCommand messages, the command's "type" being
 * the mapped LabCommandTypes; every other operation runs as an ExecuteCommand.
 */
public class TestObjectLabExecuterBehavior extends TestObjectExecuterBehavior {

	private final Map<String, LabCommandTypes> labCommandsMap;

	public TestObjectLabExecuterBehavior(Map<String, LabCommandTypes> labCommandsMap) {
		this.labCommandsMap = labCommandsMap;
	}

	@Override
	protected Map<String, Object> send(String methodName, Map<String, Object> data) throws GeneralLeanFtException {
		LabCommandTypes labCommandType = labCommandsMap.get(methodName);
		if (labCommandType == null) {
			return super.send(methodName, data);
		}
		data.put(MessageFieldNames.Type, labCommandType.name());
		return ServiceRegistry.getDefaultContainer().getCommunicationClient().send(MessageTypes.ExecuteLabCommand, data, null);
	}
}
