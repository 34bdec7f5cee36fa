package com.dorlezo.http.logs;

/** What the user did on the home page. */
public enum HomePageAction {
    close,
    goTo
}
