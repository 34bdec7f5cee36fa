package com.dorlezo.locking.state;

/**
 * A lock screen's page: which lock type it unlocks with (0: master password, 1: PIN, 2: fingerprint).
 */
public interface LockFragmentState {
    int getLockType();
}
