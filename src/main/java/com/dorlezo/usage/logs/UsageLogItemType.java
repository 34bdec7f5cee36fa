package com.dorlezo.usage.logs;

/**
 * Item type names that usage logs carry.
 */
public enum UsageLogItemType {
    AUTHENTICATION,
    IDENTITY,
    EMAIL,
    ADDRESS,
    DRIVER_LICENCE,
    ID_CARD,
    PASSPORT,
    PAYMENT_MEAN_CREDITCARD,
    PAYMENT_MEAN_PAYPAL,
    BANK_STATEMENT,
    PHONE,
    FISCAL,
    COMPANY,
    SOCIAL_SECURITY,
    NOTE,
    WEBSITE
}
