package com.dorlezo.util;

/** Lengths of time, and the times (in seconds) of the current session. */
public final class TimeConstants {

    public static final int SECONDS_PER_DAY = 24 * 60 * 60;
    public static final long DAY_IN_MILLIS = SECONDS_PER_DAY * 1000L;

    public static long sessionStart;
    public static long sessionEnd;
    public static long loginTimestamp;

    private TimeConstants() {
    }
}
