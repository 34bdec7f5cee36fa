package com.dorlezo.core.domain;

/**
 * Sex written on an ID document; its code and value are the same number.
 */
public enum Sex {
    NoType(0),
    Male(1),
    Female(2);

    private final int code;

    Sex(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }

    /** An unknown code gives NoType. */
    public static Sex fromCode(int code) {
        for (Sex sex : values()) {
            if (sex.code == code) {
                return sex;
            }
        }
        return NoType;
    }

    public static Sex fromValue(int value) {
        return fromCode(value);
    }

    /** Reads a sex written by its name or by its value; anything else gives NoType. */
    public static Sex fromValue(String value) {
        for (Sex sex : values()) {
            if (sex.name().equals(value)) {
                return sex;
            }
        }
        try {
            return fromCode(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return NoType;
        }
    }
}
