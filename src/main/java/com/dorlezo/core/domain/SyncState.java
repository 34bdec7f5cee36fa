package com.dorlezo.core.domain;

/**
 * Sync state of a stored item, kept by name in its itemState column: Modified and Deleted wait
 * for the next sync, the inSync_ states are set while a sync carries them, Synced is settled.
 */
public enum SyncState {
    Synced,
    Modified,
    Deleted,
    inSync_modified,
    inSync_deleted
}
