package com.dorlezo.util;

import android.database.Cursor;

/** Cursor helpers. */
public final class CursorUtils {

    private CursorUtils() {
    }

    /** Closes the cursor when there is one and it is open. */
    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
