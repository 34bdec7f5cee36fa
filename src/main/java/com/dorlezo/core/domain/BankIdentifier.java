package com.dorlezo.core.domain;

/**
 * A bank by its country and its index in that country's list, stored as "COUNTRY-index"
 * (for example "US-0").
 */
public class BankIdentifier {

    private final BankCountry country;
    private final int code;

    public BankIdentifier(BankCountry country, int code) {
        this.country = country;
        this.code = code;
    }

    /** Reads the stored form; a malformed value throws, as the callers expect. */
    public BankIdentifier(String serialized) {
        int separator = serialized.lastIndexOf('-');
        this.country = BankCountry.valueOf(serialized.substring(0, separator));
        this.code = Integer.parseInt(serialized.substring(separator + 1));
    }

    public BankCountry getCountry() {
        return country;
    }

    public int getCode() {
        return code;
    }

    public String serialize() {
        return country.name() + "-" + code;
    }
}
