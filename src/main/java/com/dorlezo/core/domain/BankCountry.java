package com.dorlezo.core.domain;

/**
 * Country whose bank list a bank account or card picks its bank from.
 */
public enum BankCountry {
    US,
    GB,
    FR
}
