package com.dorlezo.sync;

/**
 * The older sync's control. The vault sync ({@link DataSync}) runs only while its caller waits
 * for it and leaves nothing running, so at logout there is nothing left to stop.
 */
public class SyncManager {

    public static void stop() {
    }
}
