package com.dorlezo.util;

/** How the user's database is stored. */
public final class StorageFlags {

    private StorageFlags() {
    }

    /** A debug build may keep a plain database (name.debug) where one is available, else it is encrypted (name.aes). */
    public static boolean useDebugDatabase() {
        return BuildFlags.PLAIN_DB_AVAILABLE && DebugUtils.isDebug();
    }
}
