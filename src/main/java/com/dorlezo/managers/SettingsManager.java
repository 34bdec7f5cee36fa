/*
 * Declares one native instance method, implemented outside Java, that returns a String.
 */
package com.dorlezo.managers;

public class SettingsManager {

    public native String getDefaultSettings(
            String key,
            byte[] data,
            String value
    );

}
