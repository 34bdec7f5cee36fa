package com.dorlezo.createaccount

import android.content.Context
import com.dorlezo.cryptography.toObfuscatedByteArray
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking

/**
 * Creates the account of [login] on the server through account creation's repository, as its last
 * step does; this device is registered for it and its session opens.
 */
fun createAccount(context: Context, login: String, password: String = "correct horse battery staple 42") {
    val repository = EntryPointAccessors.fromApplication(context, CreateAccountActivity.CreateAccountEntryPoint::class.java)
        .createAccountRepository()
    repository.saveEmail(login, false)
    repository.savePassword(password.toObfuscatedByteArray())
    runBlocking { repository.createAccount(emptyMap()) }
}
