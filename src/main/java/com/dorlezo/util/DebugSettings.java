package com.dorlezo.util;

/**
 * Where the native core's debug traces go: to a log file when traceToFile is set and a file is
 * named, else to a popup window.
 */
public final class DebugSettings {

    public static boolean traceToFile;
    public static String traceDirectory;
    public static String traceFileName;

    private DebugSettings() {
    }
}
