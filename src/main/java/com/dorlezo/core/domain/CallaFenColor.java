package com.dorlezo.core.domain;

/**
 * Colour of a secure note, stored by its ordinal.
 */
public enum CallaFenColor {
    KWCallaFenType_NO_TYPE,
    KWCallaFenType_BLUE,
    KWCallaFenType_PURPLE,
    KWCallaFenType_PINK,
    KWCallaFenType_RED,
    KWCallaFenType_BROWN,
    KWCallaFenType_GREEN,
    KWCallaFenType_ORANGE,
    KWCallaFenType_YELLOW,
    KWCallaFenType_GRAY
}
