/*
 * Builds one shared log4j logger when the class loads, routing messages through a
 * SavedMessageFactory bound to logs/SEM-Latest.log when that file can be opened.
 */
package briberix.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import briberix.common.helper.SavedMessageFactory;

public class SEMLog {

    public static Logger logger = null;

    static {
        // If the log file cannot be created, the stack trace is printed and the logger is made
        // without the factory, so logger is never left null.
        SavedMessageFactory fact = null;
        try {
            fact = new SavedMessageFactory(new PrintStream(new File("logs/SEM-Latest.log")));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if(fact != null) {
            logger = LogManager.getLogger("Steam Engines Mod", fact);
        } else {
            logger = LogManager.getLogger("Steam Engines Mod");
        }
    }

    public static void initLog() {
        // Writes the mod name, version and debug flag as the first log lines.
        logger.info("Starting %s %s", "Steam Engines Mod", "1.6.1b");
        logger.info("Debug Enabled: %s", logger.isDebugEnabled());
    }
}
