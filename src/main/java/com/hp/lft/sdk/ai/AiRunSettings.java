/*
 * Sends AI run-time settings to the agent and queries the current OCR engine, all through the
 * default container's communication client. Each update method copies only the values that were
 * set into nested maps shaped {AIRunSettings: {section: data}} and sends them as
 * UpdateAIRunSettings. When nothing is set, it returns without sending. Errors reported through
 * the shared handler become GeneralLeanFtException.
 */
package com.hp.lft.sdk.ai;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ErrorHandler;
import com.hp.lft.sdk.internal.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class AiRunSettings {

    private static final AiRunSettingsErrorHandler errorHandler = new AiRunSettingsErrorHandler();

    public static void updateOCRSettings(AiOCRSettings settings) throws GeneralLeanFtException {
        Map<String, Object> updateAiSettingsMsg = new HashMap<>();
        Map<String, Object> ocrSettingsMsg = new HashMap<>();
        Map<String, Object> ocrSettingsData = new HashMap<>();

        String[] languages = settings.getLanguages();
        OCRType ocrType = settings.getOcrType();

        if (languages != null) {
            ocrSettingsData.put("languages", languages);
        }

        if (ocrType != null) {
            ocrSettingsData.put("ocr_engine", ocrType.value);
        }

        // If neither languages nor engine were set, no message is sent, so an empty settings
        // object is a no-op.
        if (ocrSettingsData.isEmpty()) {
            return;
        }

        ocrSettingsMsg.put("ocr_options", ocrSettingsData);
        updateAiSettingsMsg.put("AIRunSettings", ocrSettingsMsg);

        ServiceRegistry.getDefaultContainer()
                .getCommunicationClient()
                .send("UpdateAIRunSettings", updateAiSettingsMsg, errorHandler);

    }

    public static void updateAutoScrollSettings(AiAutoScrollSettings settings) throws GeneralLeanFtException {
        Map<String, Object> updateAiSettingsMsg = new HashMap<>();
        Map<String, Object> autoScrollSettingsMsg = new HashMap<>();
        Map<String, Object> autoScrollSettingsData = new HashMap<>();

        Boolean enabled = settings.getEnabled();

        // Null means neither enable nor disable was called, so no message is sent.
        if (enabled == null) {
            return;
        }

        autoScrollSettingsData.put("enabled", enabled);

        if (enabled) {
            ScrollDirection direction = settings.getDirection();

            // Direction and maxScrolls are sent only together, only when enabled and only when a
            // direction was set. The direction goes out as the enum constant's name in lower case.
            // After disable only enabled=false is sent.
            if (direction != null) {
                autoScrollSettingsData.put("direction", direction.name().toLowerCase());
                autoScrollSettingsData.put("maxScrolls", settings.getMaxScrolls());
            }
        }

        autoScrollSettingsMsg.put("autoscroll_options", autoScrollSettingsData);
        updateAiSettingsMsg.put("AIRunSettings", autoScrollSettingsMsg);

        ServiceRegistry.getDefaultContainer()
                .getCommunicationClient()
                .send("UpdateAIRunSettings", updateAiSettingsMsg, errorHandler);
    }

    public static OCRType getOCREngineProvider() throws GeneralLeanFtException {
        Map<String, Object> response =
                ServiceRegistry.getDefaultContainer()
                        .getCommunicationClient()
                        .send("GetOCREngineValue", null, errorHandler);

        // Expects Result to hold a Double; a missing entry fails on unboxing. The number is
        // compared with each OCRType's value, and any other number raises GeneralLeanFtException.
        double ocrEngineValue = (Double) response.get("Result");
        if (ocrEngineValue == OCRType.AI.value) {
            return OCRType.AI;
        } else if (ocrEngineValue == OCRType.FT.value) {
            return OCRType.FT;
        } else {
            throw new GeneralLeanFtException("OCR Engine provider could not be retrieved");
        }
    }

    private static class AiRunSettingsErrorHandler implements ErrorHandler {
        @Override
        public void onError(int errorCode, String errorMessage) throws GeneralLeanFtException {
            throw new GeneralLeanFtException(errorCode, errorMessage);
        }

        @Override
        public void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException {
            // Uses the ErrorMessage entry when present, else an empty message, and keeps the error
            // code either way.
            Object errorMessageField = responseData.get("ErrorMessage");
            String errorMessage = (errorMessageField != null) ? errorMessageField.toString() : "";

            throw new GeneralLeanFtException(errorCode, errorMessage);
        }
    }
}
