package com.dorlezo.core.premium;

/**
 * The kind of licence that the user's plan gives, as the premium answer's plan type names it.
 */
public enum LicenseType {
    FREE,
    TRIAL,
    PREMIUM;

    static LicenseType of(String planType) {
        for (LicenseType type : values()) {
            if (type.name().equalsIgnoreCase(planType)) {
                return type;
            }
        }
        return FREE;
    }
}
