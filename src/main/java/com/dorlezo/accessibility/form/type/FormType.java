package com.dorlezo.accessibility.form.type;

/**
 * What kind of form a window holds. Stored by ordinal in the analysis cache: keep the order.
 */
public enum FormType {
    Unknown,
    SimpleLogin
}
