package com.dorlezo.http.logs;

/** What was done with the in-app browser. */
public enum BrowserAction {
    open
}
