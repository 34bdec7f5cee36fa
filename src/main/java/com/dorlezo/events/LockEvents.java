package com.dorlezo.events;

/**
 * Who hears the lock's changes.
 */
public final class LockEvents {

    private LockEvents() {
    }

    public interface LockListener {
        void onLockStatusChanged(LockEvent lockStatusChanged);

        void onLockCleared();
    }
}
