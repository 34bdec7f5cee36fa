package com.dorlezo.util;

/**
 * What the logs of this process report: set once the accessibility service got an event.
 */
public class LogSettings {

    public static boolean accessibilityEventReceived = false;
}
