/*
 * Declares an empty unchecked exception that the Keep annotation preserves through shrinking.
 */
package com.dorlezo.util;

import androidx.annotation.Keep;

final class CrashTrigger {

    @Keep
    static class DebugCrashException extends RuntimeException {}
}
