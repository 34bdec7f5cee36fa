/*
 * Logs a message, then wraps a throwable reported from a native call in a LoggedException with a
 * fixed message and passes it, with null, to a_2.a.
 */
package com.dorlezo.nativeapi;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.exceptions.LoggedException;
import com.dorlezo.logging.Logger;
import net.a.a.a.a_2;

@DoNotObfuscate
public class NativeExceptionHandler {

    @DoNotObfuscate
    public static void saveException(Throwable e) {
        Logger.info("Saving exception to HA");
        a_2.a(new LoggedException("Exception thrown during JNI Call", e), null);
    }

}
