package com.dorlezo.util;

/** The alphabets of the lists' fast-scroll indexes, and whether screens animate their changes. */
public final class AlphabetConstants {

    public static final String ALPHABET = " ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /** Names that start with a digit stand under the digits, before the letters. */
    public static final String ITEM_ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final boolean animationsEnabled = true;
    /** The user's preference set when a usage log could not be sent, so that it is sent again. */
    public static final String RESET_FLAG = "resetFlag";

    private AlphabetConstants() {
    }
}
