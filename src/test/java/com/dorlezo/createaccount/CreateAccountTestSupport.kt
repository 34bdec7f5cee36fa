package com.dorlezo.createaccount

import android.content.Context
import com.dorlezo.cryptography.toObfuscatedByteArray
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper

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

/** Runs the main looper until [condition] holds, for up to ten seconds. */
fun await(condition: () -> Boolean) {
    repeat(400) {
        if (condition()) return
        ShadowLooper.idleMainLooper()
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}
