/*
 * Marks members that native code reaches through JNI; kept in class files, not at runtime.
 */
package com.dorlezo.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NativeCall {
}
