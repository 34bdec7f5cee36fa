package com.dorlezo.credentialmanager

import android.app.Activity

/**
 * The vault's lock as the credential provider meets it: a password goes to another app only out
 * of an unlocked vault.
 */
interface CredentialManagerLocker {
    val isLocked: Boolean

    /** Opens the lock screen; then [onUnlocked] runs once the vault is unlocked, or [onLeft] when the lock screen is left with it locked. */
    fun unlock(activity: Activity, onUnlocked: () -> Unit, onLeft: () -> Unit)
}
