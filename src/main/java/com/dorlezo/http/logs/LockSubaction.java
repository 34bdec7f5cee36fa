package com.dorlezo.http.logs;

/** Where a lock action came from. */
public enum LockSubaction {
    from3rdParty
}
