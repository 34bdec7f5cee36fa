package com.dorlezo.events;

/**
 * Listeners of the vault's lock status.
 */
public final class LockEvents {

    private LockEvents() {
    }

    public interface LockListener {
        void onLockStatusChanged(LockEvent lockStatusChanged);

        void onLockCleared();
    }
}
