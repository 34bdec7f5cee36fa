package com.dorlezo.managers;

import com.dorlezo.annotations.NativeCall;

/**
 * Kept here only as a JNI entry point; the body does nothing.
 */
@NativeCall
public class DataUsageManager {

    @NativeCall
    public static void jniSignalAuthentifiantUsageAutologin(String urlForAutologin) {
    }
}
