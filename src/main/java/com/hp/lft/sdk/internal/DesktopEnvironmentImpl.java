/*
 * Represents a desktop test environment identified by a numeric id. The constructor builds a
 * mouse, a keyboard, an application launch helper and an operation wrapper, each bound to this
 * environment, and takes the shared communication client. describe creates top-level test objects
 * and ties them to this environment. setEnvInfoMap flattens engine data into string pairs, which
 * release later reads to send a lab release command through the operation wrapper.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Aut;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DesktopEnvironment;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyboardDevice;
import com.hp.lft.sdk.MouseDevice;
import com.hp.lft.sdk.SvInfo;
import com.hp.lft.sdk.TopLevelObject;

import java.util.HashMap;
import java.util.Map;

public class DesktopEnvironmentImpl implements DesktopEnvironment {

    /**
     * Sent as the "cookie" value when the environment is released.
     */
    private Long environmentId;
    private MouseDevice mouseDevice;
    private KeyboardDevice keyboardDevice;
    private AutLaunchHelper autLaunchHelper;
    /**
     * Stays null until setEnvInfoMap runs, and release then sends a null node id.
     */
    private Map<String,String> envInfoMap;
    protected OperationExecutionWrapper operationExecutionWrapper;
    private final CommunicationClient communicationClient;

    public DesktopEnvironmentImpl(Long envId){
        environmentId = envId;
        mouseDevice = new MouseDeviceImpl(this);
        keyboardDevice = new KeyboardDeviceImpl(this);
        autLaunchHelper = new AutLaunchHelper(this);
        operationExecutionWrapper = new TestObjectOperationWrapper(this);
        // Shared singleton client taken from the default container.
        communicationClient = ServiceRegistry.getDefaultContainer().getCommunicationClient();
    }

    public Long getEnvironmentId(){
        return environmentId;
    }

	@Override
    public <TTopLevel extends TopLevelObject> TTopLevel describe(Class<TTopLevel> type, Description description) throws GeneralLeanFtException {
    	
        // A null result means the factory could not build the requested type, and it is turned
        // into an exception.
        TTopLevel topLevelObject = TestObjectFactoryManager.createTestObjectFor(type, description);
        if(topLevelObject == null)
            throw new GeneralLeanFtException("Cannot instantiate the requested test object.");

        ((TestObjectBase)topLevelObject).setOwnerEnvironment(this);

        return topLevelObject;
    }

    /**
     * Flattens engine data into strings: "id" is stringified, each String value under "general" is
     * copied while other value types are skipped, and "maxConcurrentLocks" is stored as "max
     * concurrent tests"; for example {"id":7,"general":{"os":"win","cores":4}} gives
     * {"id":"7","os":"win"}. A String "id" inside "general" is written after the top-level id and
     * replaces it, and "general" must hold a Map or the cast throws.
     */
    public static Map<String, String> getEnvInfoMap(Map<String, Object> engineInfo){
        Map<String, String> envInfoMap = new HashMap<String, String>();

        if(engineInfo.containsKey("id")) {
            envInfoMap.put("id", engineInfo.get("id").toString());
        }
        if(engineInfo.containsKey("general")) {
            Map<String, Object> generalCapabilities = (Map<String, Object>) engineInfo.get("general");
            for (Map.Entry<String, Object> entry : generalCapabilities.entrySet()) {
                if(entry.getValue() instanceof String) {
                    envInfoMap.put(entry.getKey(), (String) entry.getValue());
                }
            }
        }
        if(engineInfo.containsKey("maxConcurrentLocks")) {
            envInfoMap.put("max concurrent tests", engineInfo.get("maxConcurrentLocks").toString());
        }

        return envInfoMap;
    }

    public void setEnvInfoMap(Map<String, Object> envInfoMap){
        // Stores the flattened copy, not the map passed in.
        this.envInfoMap = getEnvInfoMap(envInfoMap);
    }

    public Map<String, String> getEnvInfo(){
        return envInfoMap;
    }

    @Override
    public MouseDevice getMouse() {
        return mouseDevice;
    }

    @Override
    public KeyboardDevice getKeyboard() {
        return keyboardDevice;
    }


    @Override
    public Aut launchAut(String fileName) throws GeneralLeanFtException {
        return autLaunchHelper.launchAut(fileName);
    }

    @Override
    public Aut launchAut(String fileName, String... args) throws GeneralLeanFtException {
        return autLaunchHelper.launchAut(fileName, args);
    }

    @Override
    public Aut launchAut(String fileName, String[] args, String workingDirectory) throws GeneralLeanFtException {
        return autLaunchHelper.launchAut(fileName, args, workingDirectory);
    }

    @Override
    public SvInfo getSvInfo() throws GeneralLeanFtException
    {
        Map<String, Object> svInfoData = new HashMap<String, Object>();
        // The environment description built by the JSON parser travels under the "Object" key.
        svInfoData.put("Object", ServiceRegistry.getDefaultContainer().getJsonParser().buildEnvironmentInfo(this));

        return ServiceRegistry.getDefaultContainer().getSvLabServerInstance().getSvInfo(svInfoData);
    }

    @Override
    public void release() throws GeneralLeanFtException {

        // Wrapping the send in an LftAction lets the operation wrapper raise its events around it.
        LftAction action = new LftAction(){
            @Override
            public void invoke() throws GeneralLeanFtException{

                Map<String, Object> replayInfo = new HashMap<>();
                replayInfo.put("cookie", getEnvironmentId());
                // The node id is known only once setEnvInfoMap has been called; until then none is sent.
                replayInfo.put("nodeId", getEnvInfo() != null ? getEnvInfo().get("id") : null);
                replayInfo.put("type", LabCommandTypes.EnvironmentCommand);
                replayInfo.put("Operation", "Release");

                communicationClient.send("ExecuteLabCommand", replayInfo, null);
            }
        };

        // Reports only when the release fails.
        operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
    }
}
