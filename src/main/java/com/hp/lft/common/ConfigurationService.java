/*
 * Persists key/value settings as JSON in two files: a global one in the product home directory and
 * a per-user one in the user configuration directory, both located through the OS helper. Every
 * change reads the whole file into a map with Gson, edits the map and writes the whole map back.
 * Add and remove calls hold a per-scope lock for that read-modify-write, so that two edits to the
 * same scope made through this instance cannot overwrite each other. Nothing is cached between
 * calls: each read parses the file again. A file that is missing, empty or parses to JSON null
 * reads as an empty map.
 */
package com.hp.lft.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hp.lft.common.exceptions.NotSupportedOSException;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ConfigurationService {
    private Logger logger = LogFactory.getLogger(ConfigurationService.class.getName());

    private Gson gsonParser = new Gson();

    /**
     * Each lock guards the read-modify-write of one file, only within this instance; two separate
     * locks let global and user edits run at the same time.
     */
    private final Object globalConfigLock = new Object();
    private final Object userConfigLock = new Object();

    public void addGlobalConfigurationEntry(String key, Object value) {
        logger.entry("addGlobalConfigurationEntry");
        // The lock covers both the read and the write, so no other add or remove on this scope can
        // write between them.
        synchronized (globalConfigLock) {
            addConfigurationEntry(key, value, true);
        }
        logger.exit("addGlobalConfigurationEntry");
    }

    public void addUserConfigurationEntry(String key, Object value) {
        logger.entry("addUserConfigurationEntry");
        synchronized (userConfigLock) {
            addConfigurationEntry(key, value, false);
        }
        logger.exit("addUserConfigurationEntry");
    }

    /**
     * Loads the whole scope, inserts or replaces the key, then rewrites the whole file; a missing
     * file is created by this write.
     */
    private void addConfigurationEntry(String key, Object value, boolean global) {
        logger.entry("addConfigurationEntry");

        Map <String, Object> config;
        if(global)
        {
            config = readGlobalConfiguration();
        }
        else
        {
            config = readUserConfiguration();
        }

        // Map.put replaces any existing value. Gson serializes the value on write and gives back
        // plain JSON types on read, so an Integer 5 stored here reads back as the Double 5.0.
        config.put(key, value);

        if(global) {
            writeGlobalConfiguration(config);
        }
        else
        {
            writeUserConfiguration(config);
        }
        logger.exit("addConfigurationEntry");
    }

    /**
     * Takes no lock and parses the global file anew on every call, so it sees the last completed
     * write.
     */
    public Object getGlobalConfigurationEntry(String key) {
        logger.entry("getGlobalConfigurationEntry");

        Object value = getConfigurationEntry(key, true);

        logger.exit("getGlobalConfigurationEntry");
        return value;
    }

    public Object getUserConfigurationEntry(String key)
    {
        logger.entry("getUserConfigurationEntry");

        Object value = getConfigurationEntry(key, false);

        logger.exit("getUserConfigurationEntry");
        return value;
    }

    private Object getConfigurationEntry(String key, boolean global)
    {
        logger.entry("getConfigurationEntry");
        Object value = null;
        Map <String, Object> configuration;

        if(global) {
            configuration = readGlobalConfiguration();
        } else {
            configuration = readUserConfiguration();
        }

        // A key that is absent yields null.
        if(configuration.containsKey(key))
        {
            value = configuration.get(key);
        }

        logger.exit("getConfigurationEntry");
        return value;
    }

    public void removeGlobalConfigurationEntry(String key) {
        logger.entry("removeGlobalConfigurationEntry");
        synchronized (globalConfigLock) {
            removeConfigurationEntry(key, true);
        }
        logger.exit("removeGlobalConfigurationEntry");
    }

    public void removeUserConfigurationEntry(String key) {
        logger.entry("removeUserConfigurationEntry");
        synchronized (userConfigLock) {
            removeConfigurationEntry(key, false);
        }
        logger.exit("removeUserConfigurationEntry");
    }

    private void removeConfigurationEntry(String key, boolean global) {
        logger.entry("removeConfigurationEntry");
        Map <String, Object> configuration;

        if(global)
        {
            configuration = readGlobalConfiguration();
        }
        else
        {
            configuration = readUserConfiguration();
        }

        // Writes only when the key exists, so removing an absent key leaves the file untouched and
        // never creates it.
        if(configuration.containsKey(key))
        {
            configuration.remove(key);
            if(global)
            {
                writeGlobalConfiguration(configuration);
            }
            else
            {
                writeUserConfiguration(configuration);
            }
        }
        logger.exit("removeConfigurationEntry");
    }

    public void removeGlobalConfigurationEntryContainingValueInKey(String partOfKey) {
        logger.entry("removeGlobalConfigurationEntryContainingValueInKey");
        synchronized (globalConfigLock) {
            removeConfigurationEntryContainingValueInKey(partOfKey, true);
        }
        logger.exit("removeGlobalConfigurationEntryContainingValueInKey");
    }

    public void removeUserConfigurationEntryContainingValueInKey(String partOfKey) {
        logger.entry("removeUserConfigurationEntryContainingValueInKey");
        synchronized (userConfigLock) {
            removeConfigurationEntryContainingValueInKey(partOfKey, false);
        }
        logger.exit("removeUserConfigurationEntryContainingValueInKey");
    }

    /**
     * Removes every key that contains partOfKey as a substring, then rewrites the file.
     */
    private void removeConfigurationEntryContainingValueInKey(String partOfKey, boolean global) {
        logger.entry("removeConfigurationEntryContainingValueInKey");

        Map <String, Object> config;
        if(global)
        {
            config = readGlobalConfiguration();
        }
        else
        {
            config = readUserConfiguration();
        }

        Iterator<Map.Entry<String, Object>> it = config.entrySet().iterator();
        while(it.hasNext())
        {
            Map.Entry<String, Object> entry = it.next();
            // String.contains is case-sensitive, and an empty partOfKey matches every key, so it
            // clears the scope; for example "proxy" removes "proxy.host" and "http.proxy" but not
            // "Proxy".
            if(entry.getKey().contains(partOfKey))
            {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // config.remove would raise during the loop.
                it.remove();
            }
        }

        // The file is rewritten even when nothing matched, so this call creates a missing file
        // holding an empty object.
        if(global) {
            writeGlobalConfiguration(config);
        }
        else
        {
            writeUserConfiguration(config);
        }

        logger.exit("removeConfigurationEntryContainingValueInKey");
    }

    /**
     * If the OS helper throws NotSupportedOSException while resolving the path, the error is
     * logged and null is returned instead of a map.
     */
    private Map<String,Object> readGlobalConfiguration()
    {
        logger.entry("readGlobalConfiguration");
        Map<String, Object> configuration = null;
        try
        {
            configuration = readConfiguration(getGlobalConfigurationFilePath());
        } catch (NotSupportedOSException e) {
            logger.error("Error reading global configuration", e);
            e.printStackTrace();
        }
        logger.exit("readGlobalConfiguration", configuration);
        return configuration;
    }

    /**
     * When the path cannot be resolved, nothing is written and the caller gets no error.
     */
    private void writeGlobalConfiguration(Map<String, Object> configuration)
    {
        logger.entry("writeGlobalConfiguration");
        try {
            writeConfiguration(configuration, getGlobalConfigurationFilePath());
        } catch (NotSupportedOSException e) {
            logger.error("Error writing global configuration", e);
            e.printStackTrace();
        }
        logger.exit("writeGlobalConfiguration");
    }

    private Map<String, Object> readUserConfiguration()
    {
        logger.entry("readUserConfiguration");
        Map<String, Object> configuration = null;
        try {
            configuration = readConfiguration(getUserConfigurationFilePath());
        } catch (NotSupportedOSException e) {
            logger.error("Error reading user configuration", e);
            e.printStackTrace();
        }
        logger.exit("readUserConfiguration", configuration);
        return configuration;
    }

    private void writeUserConfiguration(Map<String, Object> configuration)
    {
        logger.entry("writeUserConfiguration");
        try {
            writeConfiguration(configuration, getUserConfigurationFilePath());
        } catch (NotSupportedOSException e) {
            logger.error("Error writing user configuration", e);
            e.printStackTrace();
        }
        logger.exit("writeUserConfiguration");
    }

    /**
     * Returns an empty map when the file is missing, has zero bytes or parses to JSON null, or when
     * reading throws IOException, so the first write creates it.
     */
    private Map<String, Object> readConfiguration(String path)
    {
        logger.entry("readConfiguration");
        Map<String, Object> configuration = null;

        try {
            Path configurationPath = Paths.get(path);
            if (!Files.exists(configurationPath)) {
                logger.debug("configurationPath doesn't exists. Creating empty configuration.");
                configuration = new HashMap<>();
            } else {
                // Reads the entire file at once and decodes it as UTF-8, the same charset
                // writeConfiguration uses.
                String configurationFileContents = new String(Files.readAllBytes(configurationPath), StandardCharsets.UTF_8);
                logger.debugFormatted("Configuration read from file: '%s'", configurationFileContents);
                if(configurationFileContents.isEmpty()) {
                    logger.debug("configuration file is empty. Creating empty configuration.");
                    configuration = new HashMap<>();
                }
                else {
                    // The anonymous TypeToken subclass keeps the generic Map<String, Object> type,
                    // which Gson needs in order to build a map rather than an untyped object.
                    Type type = new TypeToken<Map<String, Object>>() {}.getType();
                    // Nested JSON objects become maps and arrays become lists. Malformed JSON
                    // throws Gson's JsonSyntaxException, which is not an IOException and so is not
                    // caught here.
                    configuration = gsonParser.fromJson(configurationFileContents, type);

                    if(configuration == null) {
                        logger.debug("Could not parse the configuration to json.");
                        configuration = new HashMap<>();
                    }
                }
            }
        } catch (IOException e) {
            logger.error("Error reading configuration", e);
            e.printStackTrace();
            // After an I/O error the caller gets an empty map, so a following add would overwrite
            // the unreadable file with only its own entry.
            configuration = new HashMap<>();
        }

        logger.exit("readConfiguration", configuration);
        return configuration;
    }

    private void writeConfiguration(Map<String, Object> configuration, String path)
    {
        logger.entry("writeConfiguration");

        try {
            // Serializes before touching the disk, so the existing file is not truncated if Gson
            // throws.
            String configurationFileContents = gsonParser.toJson(configuration);
            Path configurationPath = Paths.get(path);

            // Creates every missing parent directory, so the first write for a new user or home
            // directory succeeds.
            if(!Files.exists(configurationPath.getParent()))
            {
                logger.debug("Creating directory for configurationPath");
                Files.createDirectories(configurationPath.getParent());
            }

            // By default newBufferedWriter creates the file or truncates it, so the file ends up
            // holding only the new JSON; try-with-resources flushes and closes it.
            try (BufferedWriter writer = Files.newBufferedWriter(configurationPath, StandardCharsets.UTF_8)) {
                logger.debugFormatted("Writing configuration to file: '%s'", configurationFileContents);
                writer.write(configurationFileContents);
            }
        } catch (IOException e) {
            // The error is logged and not rethrown, so callers cannot tell that the write failed.
            logger.error("Error writing configuration", e);
            e.printStackTrace();
        }
        logger.exit("writeConfiguration");
    }

    private String getGlobalConfigurationFilePath() throws NotSupportedOSException {
        logger.entry("getGlobalConfigurationFilePath");

        // Builds a new OS helper on each call, so a change to the home directory setting is picked
        // up on the next read or write.
        String leanftHome = OSHelperFactory.createOSHelper().getLeanFtHomeDirectory();
        // A home of "/opt/app" gives "/opt/app/configuration.json".
        String globalConfigPath = String.format("%s/%s", leanftHome, "configuration.json");

        logger.exit("getGlobalConfigurationFilePath", globalConfigPath);
        return globalConfigPath;
    }

    private String getUserConfigurationFilePath() throws NotSupportedOSException {
        logger.entry("getUserConfigurationFilePath");

        String userConfigDirectory = OSHelperFactory.createOSHelper().getUserConfigurationDirectory();
        // The user file has the same name as the global one and differs only by directory, for
        // example "~/.leanft/preferences/configuration.json" on Linux.
        String userConfigPath = String.format("%s/%s", userConfigDirectory, "configuration.json");

        logger.exit("getUserConfigurationFilePath", userConfigPath);
        return userConfigPath;
    }
}
