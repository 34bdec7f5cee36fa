package com.dorlezo.login.pages.pin;

/** Runs once a setting's switch has stored its new state. */
public interface CheckedChangeCallback {
    void invoke();
}
