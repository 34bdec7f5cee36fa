package com.dorlezo.core.domain;

/**
 * Network of a payment card, told by its number.
 */
public enum CardType {
    VISA,
    MASTERCARD,
    AMEX,
    DINERS_CLUB,
    DISCOVER,
    JCB,
    UNKNOWN
}
