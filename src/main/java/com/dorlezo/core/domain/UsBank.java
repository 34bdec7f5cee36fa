package com.dorlezo.core.domain;

/**
 * Banks of the US list; NO_TYPE is the bank left unset.
 */
public enum UsBank {
    NO_TYPE
}
