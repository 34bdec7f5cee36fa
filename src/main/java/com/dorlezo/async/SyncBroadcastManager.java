package com.dorlezo.async;

import javax.inject.Inject;

/**
 * The app's broadcasts about the vault's sync. Its holders (the login's sync progress screen) call
 * none of its members yet.
 */
public class SyncBroadcastManager {

    @Inject
    public SyncBroadcastManager() {
    }
}
