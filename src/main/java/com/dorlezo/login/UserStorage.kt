package com.dorlezo.login

import com.dorlezo.cryptography.ObfuscatedByteArray
import com.dorlezo.server.api.Authorization

/**
 * The accounts registered on this device: their device keys, kept under a key that only the
 * master password opens, and the last one that logged in.
 */
interface UserStorage {
    val lastLoggedInUser: String?

    /** The session opened by the last account creation or unlock, null while locked. */
    val session: Authorization.User?

    fun saveRegisteredUserDevice(login: String, accessKey: String, secretKey: String, password: ObfuscatedByteArray)

    fun getRegisteredUserDevice(login: String): RegisteredUserDevice?

    /** Opens the session of [login] when [password] is its master password; null when it is not. */
    fun unlock(login: String, password: ObfuscatedByteArray): Authorization.User?

    /** Keeps the open session's device keys under [newPassword] instead, and opens it again with it; false with no session. */
    fun changeMasterPassword(newPassword: ObfuscatedByteArray): Boolean

    /** Keeps the open session's master password sealed under [pin], so that the PIN opens it, or removes the PIN when null; false with no session. */
    fun savePin(pin: String?): Boolean

    /** Opens the session of [login] with its PIN; null when the PIN is wrong or none is set. */
    fun unlockWithPin(login: String, pin: String): Authorization.User?

    fun hasPin(login: String): Boolean

    /** Turns biometric unlock on or off in the open session's lock setting; nothing with no session. */
    fun saveBiometricLock(enabled: Boolean)

    fun hasBiometricLock(login: String): Boolean

    /** Bytes sealed under [password] (AES-GCM, key derived by PBKDF2), and their opening. */
    fun seal(password: ObfuscatedByteArray, bytes: ByteArray): String

    fun open(password: ObfuscatedByteArray, sealed: String): ByteArray?
}

data class RegisteredUserDevice(val login: String, val accessKey: String)
