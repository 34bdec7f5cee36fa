package com.dorlezo.credentialmanager

import android.app.Activity
import com.dorlezo.autofill.AppContainer
import com.dorlezo.locking.manager.LockManager
import javax.inject.Inject

/**
 * The vault's lock as the credential provider meets it: a password goes to another app only out
 * of an unlocked vault.
 */
class CredentialManagerLockerImpl @Inject constructor() {

    val isLocked: Boolean
        get() = !LockManager.get().isUnlocked

    /** Opens the lock screen; then [onUnlocked] runs once the vault is unlocked, or [onLeft] when the lock screen is left with it locked. */
    fun unlock(activity: Activity, onUnlocked: () -> Unit, onLeft: () -> Unit) =
        AppContainer.AuthenticationHandler().authenticate(activity, Runnable(onUnlocked), Runnable(onLeft)) {
            LockManager.get().requestUnlock(activity, null)
        }
}
