package com.dorlezo.createaccount

import com.dorlezo.cryptography.ObfuscatedByteArray
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Creates an account on the server for an email and master password, and registers this device
 * for it.
 */
interface AccountCreator {
    suspend fun createAccount(username: String, password: ObfuscatedByteArray, consents: Map<String, Boolean>)
}

@Module
@InstallIn(SingletonComponent::class)
interface AccountCreatorModule {
    @Binds
    fun bindAccountCreator(impl: AccountCreatorImpl): AccountCreator
}
