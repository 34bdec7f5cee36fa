package com.dorlezo.http.logs;

/** What happened at the lock. */
public enum LockAction {
    logout,
    unlock,
    wrong
}
