package com.dorlezo.async;

import android.content.Intent;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps the last broadcast of each type, so that a screen that opens after it was sent can still
 * act on it; the buffer is emptied at login and logout.
 */
public class BroadcastManager {

    public enum BroadcastType {
        SyncBroadcast,
        SyncProgress,
        PasswordBroadcast,
        TerminalError
    }

    private static final Map<BroadcastType, Intent> buffer = new EnumMap<>(BroadcastType.class);

    public static synchronized Intent getLastBroadcast(BroadcastType type) {
        return buffer.get(type);
    }

    public static synchronized void removeBufferedIntentFor(BroadcastType type) {
        buffer.remove(type);
    }

    public static synchronized void removeAllBufferedIntent() {
        buffer.clear();
    }
}
