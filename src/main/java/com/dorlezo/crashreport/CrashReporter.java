package com.dorlezo.crashreport;

import androidx.fragment.app.Fragment;

import com.dorlezo.logging.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Takes the errors and lifecycle steps that a crash report would carry. The report service is
 * outside the app: this writes them to the app's log.
 */
@Singleton
public class CrashReporter {

    private static final String TAG = "CrashReporter";

    @Inject
    public CrashReporter() {
    }

    public void logLifecycleEvent(Fragment fragment, String event) {
        Logger.info(TAG, fragment.getClass().getSimpleName() + " " + event);
    }

    public static void logException(Throwable throwable) {
        Logger.error(TAG, "logged exception", throwable);
    }

    public static void report(Throwable throwable) {
        Logger.error(TAG, "reported exception", throwable);
    }

    /** The app met an error it cannot go on from (the terminal-error broadcast). */
    public static void reportFatalError() {
        Logger.error(TAG, "fatal error");
    }
}
