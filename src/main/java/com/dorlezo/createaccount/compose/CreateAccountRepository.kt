/*
 * Holds the email and master password between steps in one app-wide instance, then hands both to
 * AccountCreator.
 */
package com.dorlezo.createaccount.compose

import com.dorlezo.createaccount.AccountCreator
import com.dorlezo.cryptography.ObfuscatedByteArray
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the account creation steps gather (the email, then the master password) until the account
 * is created with them.
 */
@Singleton
class CreateAccountRepository @Inject constructor(private val accountCreator: AccountCreator) {
    /**
     * Set only through saveEmail, which validateEmail calls once the email is accepted.
     */
    var email: String? = null
        private set
    var isB2B: Boolean = false
        private set
    private var password: ObfuscatedByteArray? = null

    fun saveEmail(email: String, isB2B: Boolean) {
        this.email = email
        this.isB2B = isB2B
    }

    fun savePassword(password: ObfuscatedByteArray) {
        this.password = password
    }

    /**
     * Fails with IllegalStateException before any server call if either value is missing. The
     * password is cleared only after success, so a failed attempt can be retried.
     */
    suspend fun createAccount(consents: Map<String, Boolean>) {
        accountCreator.createAccount(
            checkNotNull(email) { "no email" },
            checkNotNull(password) { "no master password" },
            consents
        )
        password = null
    }
}
