package com.dorlezo.masterpassword

import com.dorlezo.cryptography.ObfuscatedByteArray
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Changes the master password of the account that is logged in.
 */
interface MasterPasswordChanger {
    /** The vault and the sharing keys, sealed again under [newPassword] on the server, then the device's keys; false with no session. */
    suspend fun updateMasterPassword(newPassword: ObfuscatedByteArray): Boolean

    @Module
    @InstallIn(SingletonComponent::class)
    interface MasterPasswordChangerModule {
        @Binds
        fun bindMasterPasswordChanger(impl: MasterPasswordChangerImpl): MasterPasswordChanger
    }
}
