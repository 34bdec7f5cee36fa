package com.dorlezo.exceptions;

import com.dorlezo.crashreport.CrashReporter;
import com.dorlezo.logging.Logger;

/**
 * The app's error: callers catch it and log, handle or report it; unchecked, as the older
 * classes throw it from methods that declare none (CredentialsManager.getUsername()).
 */
public class DorlezoException extends RuntimeException {

    public DorlezoException(String message) {
        super(message);
    }

    public DorlezoException(String message, Throwable cause) {
        super(message, cause);
    }

    public void log() {
        Logger.error(this);
    }

    /** Logs the error; the caller goes on with its fallback. */
    public void handle() {
        log();
    }

    public void handleError() {
        handle();
    }

    /** Logs the error and hands it to the crash reporter. */
    public void report() {
        log();
        CrashReporter.report(this);
    }
}
