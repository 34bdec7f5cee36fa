package com.dorlezo.http.logs;

/** The lock that a lock usage log is about. */
public enum LockSubtype {
    master,
    pin
}
