package com.dorlezo.util;

/** The alphabets of the lists' fast-scroll indexes, and whether screens animate their changes. */
public final class AlphabetConstants {

    public static final String ALPHABET = " ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /** Names that start with a digit stand under the digits, before the letters. */
    public static final String ITEM_ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final boolean animationsEnabled = true;

    private AlphabetConstants() {
    }
}
