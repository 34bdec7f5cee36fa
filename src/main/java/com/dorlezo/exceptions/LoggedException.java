/*
 * Unchecked exception whose recorded stack trace can gain an extra frame on top, so the reported
 * location can name any given class, method, file and line.
 */
package com.dorlezo.exceptions;

import com.dorlezo.annotations.DoNotObfuscate;

@DoNotObfuscate
public class LoggedException extends RuntimeException {

    public LoggedException() {
        super();
    }

    public LoggedException(String message, Throwable cause) {
        super(message, cause);
    }

    public void prependStackFrame(String className, String methodName, String fileName, int lineNumber) {
        StackTraceElement[] oldStackTrace = getStackTrace();
        StackTraceElement[] newStackTrace = new StackTraceElement[oldStackTrace.length + 1];
        newStackTrace[0] = new StackTraceElement(className, methodName, fileName, lineNumber);

        // Shifts each old frame down one slot; for example, a 3-frame trace becomes 4 frames, with
        // the old frame 0 now at index 1.
        for (int i = 1; i < newStackTrace.length; ++i) {
            newStackTrace[i] = oldStackTrace[i - 1];
        }
        setStackTrace(newStackTrace);
    }
}
