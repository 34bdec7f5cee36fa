package com.dorlezo.http.logs;

/** The go-premium actions; logged by ordinal. */
public enum GoPremiumAction {
}
