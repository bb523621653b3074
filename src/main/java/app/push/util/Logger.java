/*
 * Logging entry point whose log method accepts a message and discards it.
 */
package app.push.util;

public class Logger {

    public static void log(String msg) {
    }
}
