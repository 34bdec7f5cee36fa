package com.dorlezo.core.domain;

/**
 * Colour of a payment card as shown in the vault, stored by its ordinal.
 */
public enum CardColor {
    Color_NO_TYPE,
    Color_BLACK,
    Color_SILVER,
    Color_WHITE,
    Color_RED,
    Color_ORANGE,
    Color_GOLD,
    Color_BLUE_1,
    Color_BLUE_2,
    Color_GREEN_1,
    Color_GREEN_2;

    public int getValue() {
        return ordinal();
    }
}
