package com.dorlezo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.dorlezo.logging.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

/**
 * The developer switches: whether the app is a debug build, and the options that the debug
 * menu turns on and off (kept in the "debug" preferences).
 */
public final class DebugUtils {

    private static final String PREFERENCES = "debug";
    private static final String LABS_1 = "labs1";
    private static final String LABS_2 = "labs2";
    private static final String ANALYSIS_DISABLED = "analysis_disabled";
    private static final String IN_APP_LOGIN_DISABLED = "in_app_login_disabled";
    private static final String DEV_EMAIL = "dev_email";

    private static boolean debug;
    private static SharedPreferences preferences;

    private DebugUtils() {
    }

    public static void init(Context context) {
        debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** True in a debuggable build, once {@link #init} has run. */
    public static boolean isDebug() {
        return debug;
    }

    private static boolean isOn(String key) {
        return preferences != null && preferences.getBoolean(key, false);
    }

    private static void set(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean isLabs1Enabled() {
        return isOn(LABS_1);
    }

    public static boolean isLabs2Enabled() {
        return isOn(LABS_2);
    }

    public static boolean isLabsEnabled() {
        return isLabs1Enabled() || isLabs2Enabled();
    }

    public static void enableLabs1(Context context) {
        set(context, LABS_1, true);
    }

    public static void disableLabs1(Context context) {
        set(context, LABS_1, false);
    }

    public static void enableLabs2(Context context) {
        set(context, LABS_2, true);
    }

    public static void disableLabs2(Context context) {
        set(context, LABS_2, false);
    }

    public static boolean isAnalysisDisabled() {
        return isOn(ANALYSIS_DISABLED);
    }

    public static boolean isInAppLoginDisabled() {
        return isOn(IN_APP_LOGIN_DISABLED);
    }

    /** In-app login draws over other apps: it is not supported where that is not allowed. */
    public static boolean isInAppLoginUnsupported(Context context) {
        return !android.provider.Settings.canDrawOverlays(context);
    }

    /** The email that a debug build offers on account creation; empty when none is set. */
    public static String getDevEmail() {
        return preferences == null ? "" : preferences.getString(DEV_EMAIL, "");
    }

    public static void logMethodEntry(String... arguments) {
        if (debug) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            Logger.verbose(caller.getClassName(), caller.getMethodName() + Arrays.toString(arguments));
        }
    }

    public static void warn(String message) {
        Logger.warn(message);
    }

    /** Logs a case that the code does not expect, with where it happened. */
    public static void reportUnexpectedCase() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Logger.warn("unexpected case in " + caller.getClassName() + "." + caller.getMethodName());
    }

    /**
     * Writes the lines to directory/name + extension, after what the file holds when append is
     * set. A failure is only logged.
     */
    public static void writeToFile(String directory, String name, String extension, boolean append, String[] lines) {
        File dir = new File(directory);
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, name + extension), append)) {
            for (String line : lines) {
                writer.write(line);
                writer.write('\n');
            }
        } catch (IOException e) {
            Logger.warn("cannot write " + name + extension + ": " + e.getMessage());
        }
    }

    public static void showMultipleContactsWarning() {
        Logger.warn("several contacts chosen where one is expected");
    }
}
