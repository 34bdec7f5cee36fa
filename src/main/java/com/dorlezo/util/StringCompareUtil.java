package com.dorlezo.util;

import java.text.Collator;

/**
 * Compares texts as the user's language sorts them; a missing text comes first.
 */
public final class StringCompareUtil {

    private StringCompareUtil() {
    }

    public static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return Collator.getInstance().compare(a, b);
    }
}
