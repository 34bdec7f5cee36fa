package com.dorlezo.core.domain;

/**
 * A bank by its country and its index in that country's list. Its code, the form that is stored,
 * is "COUNTRY-index" (for example "US-0").
 */
public class BankIdentifier {

    private final BankCountry country;
    private final int index;

    public BankIdentifier(BankCountry country, int index) {
        this.country = country;
        this.index = index;
    }

    /** Reads a stored code; a malformed one throws, as the callers expect. */
    public BankIdentifier(String code) {
        int separator = code.lastIndexOf('-');
        this.country = BankCountry.valueOf(code.substring(0, separator));
        this.index = Integer.parseInt(code.substring(separator + 1));
    }

    public BankCountry getCountry() {
        return country;
    }

    public String getCode() {
        return country.name() + "-" + index;
    }

    public String serialize() {
        return getCode();
    }
}
