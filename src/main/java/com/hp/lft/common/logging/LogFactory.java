/*
 * Creates LftLogger instances and, when the class loads, configures java.util.logging from a
 * log.properties resource on the context class loader. If the resource is missing or fails to
 * load, the com.hp.lft logger is turned off.
 */
package com.hp.lft.common.logging;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.LogManager;

public class LogFactory {

    /**
     * Static initializers run in textual order, so this logger exists before the block below uses
     * it to report errors.
     */
    private static Logger logger = getLogger(LogFactory.class.getName());

    static {
        final LogManager logManager = LogManager.getLogManager();
        try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream("log.properties")) {
            if (stream != null) {
                try {
                    logManager.readConfiguration(stream);
                } catch (Exception e) {
                    logger.error("Error in loading configuration", e);
                    turnOffLftLogger();
                }
            } else {
                turnOffLftLogger();
            }
        } catch (IOException e) {
            logger.error("Failed to close configuration file", e);
        }
    }

    public static Logger getLogger(String name) {
        // Each call builds a new LftLogger; nothing is cached here.
        return getLftLogger(name);
    }
    
    private static LftLogger getLftLogger(String name) {
        return new LftLogger(name);
    }
    
    private static void turnOffLftLogger() {
        LftLogger allLftLogger = getLftLogger("com.hp.lft");
        allLftLogger.setLevelOff();
    }
    
}
