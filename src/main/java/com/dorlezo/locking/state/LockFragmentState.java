package com.dorlezo.locking.state;

/**
 * A lock screen's fragment: which lock it asks for (0: master password, 1: PIN, 2: fingerprint).
 */
public interface LockFragmentState {
    int getLockType();
}
