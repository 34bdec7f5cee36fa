package com.dorlezo.core.domain;

/**
 * Title of an identity, stored by its ordinal.
 */
public enum Title {
    Mr,
    Mme,
    Mlle,
    Ms,
    Mx,
    NoType;

    public String getLabel() {
        return name();
    }

    /** A label that names no title gives NoType. */
    public static Title fromLabel(String label) {
        for (Title title : values()) {
            if (title.name().equalsIgnoreCase(label)) {
                return title;
            }
        }
        return NoType;
    }

    /** The stored value is the ordinal as text; anything else gives NoType. */
    public static Title fromStorageValue(String value) {
        try {
            return values()[Integer.parseInt(value)];
        } catch (RuntimeException e) {
            return NoType;
        }
    }
}
