/*
 * Raises a deliberate crash by throwing its own unchecked exception type, so no caller has to
 * declare or catch it.
 */
package com.dorlezo.debug;

import androidx.annotation.Keep;

class CrashTrigger {

    @Keep
    public static class DebugCrashException extends RuntimeException {
        private DebugCrashException() {
        }

        /**
         * The int argument is ignored and only delegates to the private constructor.
         */
        public DebugCrashException(int unused) {
            this();
        }
    }

    // Crashes the app on purpose, for debugging.
    public static void crash() {
        throw new DebugCrashException(0);
    }
}
