/*
 * Answers the credential picker for one chosen entry. If the vault is locked, the answer waits for
 * the unlock, and leaving the lock screen cancels. The answer reads the item's uid from the
 * launching intent and loads that item. It returns its login (or email) and password as a
 * PasswordCredential through PendingIntentHandler, or cancels when any part is missing.
 */
package com.dorlezo.credentialmanager.ui

import android.content.Intent
import android.os.Bundle
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.provider.PendingIntentHandler
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Opened by the system's credential picker for the entry that the user picked: hands the
 * credential back to the asking app, out of a locked vault once the user has unlocked it.
 */
class CredentialManagerActivity : Hilt_CredentialManagerActivity() {

    /**
     * Lazy, so the application context is read on first use after the activity is attached, not
     * while it is being constructed.
     */
    private val entryPoint by lazy {
        EntryPointAccessors.fromApplication(applicationContext, AutofillApiInternalEntryPoint::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val locker = entryPoint.credentialManagerLocker
        if (locker.isLocked) locker.unlock(this, ::answer) { setResult(RESULT_CANCELED); finish() } else answer()
    }

    private fun answer() {
        // A missing uid extra or an item that doesn't load leaves item null, which ends in the
        // cancel branch below.
        val item = intent.getStringExtra(EXTRA_UID)?.let { entryPoint.credentialLoader.loadPassword(it) }
        // An item with no login but an email still answers, with the email as the credential's id.
        val login = item?.syncObject?.let { it.login ?: it.email }
        val password = item?.syncObject?.password?.toString()
        // The picker's request must also be readable from the intent; any missing part cancels
        // rather than sending a partial credential.
        if (PendingIntentHandler.retrieveProviderGetCredentialRequest(intent) == null || login == null || password == null) {
            setResult(RESULT_CANCELED)
        } else {
            val result = Intent()
            PendingIntentHandler.setGetCredentialResponse(result, GetCredentialResponse(PasswordCredential(login, password)))
            setResult(RESULT_OK, result)
        }
        // Finishing in both branches hands the result set above back to the picker.
        finish()
    }

    companion object {
        /**
         * Set by the pending intent built for each entry, with the item's uid as its value.
         */
        const val EXTRA_UID = "credential_uid"
    }
}
