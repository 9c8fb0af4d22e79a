/*
 * Static logging entry point whose info method takes a message string and has an empty body.
 */
package me.yokeyword.refreshlayout.utils;

public class LogUtil {
    private static final boolean DEBUG = false;

    public static void i(String info) {
    }
}
