package com.dorlezo.core.domain;

/**
 * Kind of an email address, stored by its id.
 */
public enum EmailType {
    NO_TYPE(0, "NO_TYPE"),
    PERSO(1, "PERSO"),
    PRO(2, "PRO");

    private final int id;
    private final String value;

    EmailType(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    /** An unknown id gives NO_TYPE. */
    public static EmailType fromId(int id) {
        for (EmailType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return NO_TYPE;
    }
}
