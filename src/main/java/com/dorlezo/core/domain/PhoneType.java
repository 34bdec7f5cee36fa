package com.dorlezo.core.domain;

/**
 * Kind of a phone number, stored by its ordinal.
 */
public enum PhoneType {
    PHONE_TYPE_ANY,
    PHONE_TYPE_MOBILE,
    PHONE_TYPE_FIX,
    PHONE_TYPE_FAX,
    PHONE_TYPE_WORK_MOBILE,
    PHONE_TYPE_WORK_FIX,
    PHONE_TYPE_WORK_FAX;

    public int getCode() {
        return ordinal();
    }

    /** An unknown code gives PHONE_TYPE_ANY. */
    public static PhoneType fromCode(int code) {
        return code >= 0 && code < values().length ? values()[code] : PHONE_TYPE_ANY;
    }

    /** Reads a type written by its name or by its code; anything else gives PHONE_TYPE_ANY. */
    public static PhoneType fromString(String value) {
        for (PhoneType type : values()) {
            if (type.name().equals(value)) {
                return type;
            }
        }
        try {
            return fromCode(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return PHONE_TYPE_ANY;
        }
    }
}
