/*
 * Registers and unregisters custom AI classes with the agent through the default communication
 * client. registerCustomClass validates its arguments and reads the image file. It then sends the
 * class name keyed to the image's extension, Base64 content and path. The unregister methods send
 * either one class name or a request with a null payload. Errors reported through the private
 * handler become GeneralLeanFtException.
 */
package com.hp.lft.sdk.ai;

import com.google.common.base.Strings;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ErrorHandler;
import com.hp.lft.sdk.internal.ServiceRegistry;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AiUtil {
    private static final Logger logger = LogFactory.getLogger(AiUtil.class.getName());

    private final static AiUtilErrorHandler errorHandler = new AiUtilErrorHandler();
    private final static String DOT = ".";

    /**
     * The checks run before any file access. A null or empty name throws
     * InvalidClassNameException, and a null or nonexistent path throws InvalidPathException.
     * Reading the file can still throw IOException, for example when the path is a directory.
     */
    public static void registerCustomClass(String className, Path imagePath) throws GeneralLeanFtException, IOException {
        if (Strings.isNullOrEmpty(className)) {
            logger.error(String.format("The class name %s is empty or null", className));
            throw new InvalidClassNameException();
        }
        if (imagePath == null || !Files.exists(imagePath)) {
            logger.error(String.format("The path %s is invalid or missing", imagePath));
            throw new InvalidPathException();
        }

        Map<String, Object> imageCustomClassMap = new HashMap<>();
        Map<String, Object> imageData = new HashMap<>();
        Map<String, Object> customClassData = new HashMap<>();
        Map<String, Object> registerCustomClassData = new HashMap<>();

        // The payload nests as {AIRegisterCustomClass: {className: {image: {image_type, base64,
        // image_path}}}}.
        imageCustomClassMap.put("image_type", getImageTypeFromPath(imagePath));
        imageCustomClassMap.put("base64", getImageDataFromPath(imagePath));
        imageCustomClassMap.put("image_path", imagePath.toString());

        imageData.put("image", imageCustomClassMap);

        customClassData.put(className, imageData);
        registerCustomClassData.put("AIRegisterCustomClass", customClassData);
        ServiceRegistry.getDefaultContainer().getCommunicationClient()
                .send("UpdateRegisterAICustomClass", registerCustomClassData, errorHandler);
    }

    public static void unregisterCustomClass(String className) throws GeneralLeanFtException {
        // The name is not validated; it is sent as given, and singletonMap accepts even a null
        // value.
        Map<String, Object> classNameMap = Collections.singletonMap("className", className);
        Map<String, Object> unregisterCustomClassMap = Collections.singletonMap("AIUnregisterCustomClass", classNameMap);

        ServiceRegistry.getDefaultContainer().getCommunicationClient()
                .send("UnregisterAICustomClass", unregisterCustomClassMap, errorHandler);
    }

    public static void unregisterAllCustomClasses() throws GeneralLeanFtException {
        // Passes null as the message body; the command name is the whole request.
        ServiceRegistry.getDefaultContainer().getCommunicationClient()
                .send("UnregisterAllAICustomClasses", null, errorHandler);
    }

    // Returns the file extension without the dot, or an empty string if there is none
    private static String getImageTypeFromPath(Path imagePath) {
        File file = imagePath.toFile();
        String fileName = file.getName();
        // Takes the text after the last dot of the file name. For example "logo.final.png" gives
        // "png", ".png" gives "png" and "archive" gives "".
        return Optional.of(fileName)
                .filter(f -> f.contains(DOT))
                .map(f -> f.substring(fileName.lastIndexOf(DOT) + 1))
                .orElse("");
    }

    private static String getImageDataFromPath(Path imagePath) throws IOException {
        // Loads the whole file into memory before encoding. Base64 output is about four thirds of
        // the input, so 3000 bytes become a 4000-character string.
        byte[] fileContent = Files.readAllBytes(imagePath);
        return Base64.getEncoder().encodeToString(fileContent);
    }

    private static class AiUtilErrorHandler implements ErrorHandler{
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
