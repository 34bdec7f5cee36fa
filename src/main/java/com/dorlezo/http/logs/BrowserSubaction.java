package com.dorlezo.http.logs;

/** Where the in-app browser was opened from. */
public enum BrowserSubaction {
    fromMenu
}
