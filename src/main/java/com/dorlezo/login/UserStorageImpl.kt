/*
 * Keeps each registered account's device keys in a private SharedPreferences file, under keys
 * built from the login. The secret key and a random local key are sealed under the master password
 * by seal, which derives an AES-256 key from the password and a fresh salt with PBKDF2 and
 * encrypts with AES-GCM; open reverses this and gives null on a wrong password. Each path that
 * opens an account ends in openSession, which publishes the session to the SessionManager and the
 * older holders and unlocks the vault. The PIN record seals the master password itself, so a PIN
 * unlock is a master-password unlock one step removed.
 */
package com.dorlezo.login

import android.app.Application
import android.content.Context
import android.util.Base64
import com.dorlezo.crypto.keys.AppKey
import com.dorlezo.crypto.keys.LocalKey
import com.dorlezo.locking.manager.LockManager
import com.dorlezo.cryptography.ObfuscatedByteArray
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.server.api.Authorization
import com.dorlezo.session.Session
import com.dorlezo.session.SessionManager
import com.dorlezo.session.userAuthorization
import com.dorlezo.user.Username
import com.dorlezo.util.CredentialsManager
import com.dorlezo.util.SessionState
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/** Unscoped (its factory says so): the open session is the session manager's. */
class UserStorageImpl @Inject constructor(private val context: Application, private val sessionManager: SessionManager) : UserStorage {
    /**
     * Entries per login: accessKey in plain text, secretKey and localKey sealed, and pin and
     * biometric once set; lastLoggedInUser is shared by all logins.
     */
    private val preferences = context.getSharedPreferences("user_storage", Context.MODE_PRIVATE)

    override val lastLoggedInUser: String?
        get() = preferences.getString(LAST_LOGGED_IN_USER, null)

    override val session: Authorization.User?
        get() = sessionManager.session?.let(::userAuthorization)

    override fun saveRegisteredUserDevice(login: String, accessKey: String, secretKey: String, password: ObfuscatedByteArray) {
        // The key of the user's data on this device, kept under the master password like the device's secret.
        val localKey = ByteArray(LOCAL_KEY_SIZE).also { random.nextBytes(it) }
        // apply writes asynchronously; the session is opened from the values in hand rather than
        // from the file, so it does not wait for the write.
        preferences.edit()
            .putString("$login.accessKey", accessKey)
            .putString("$login.secretKey", seal(password, secretKey.toByteArray(Charsets.UTF_8)))
            .putString("$login.localKey", seal(password, localKey))
            .putString(LAST_LOGGED_IN_USER, login)
            .apply()
        openSession(login, accessKey, secretKey.toByteArray(Charsets.UTF_8), password, localKey)
    }

    /**
     * A stored access key is what marks this device as registered for the login.
     */
    override fun getRegisteredUserDevice(login: String): RegisteredUserDevice? =
        preferences.getString("$login.accessKey", null)?.let { RegisteredUserDevice(login, it) }

    override fun unlock(login: String, password: ObfuscatedByteArray): Authorization.User? {
        val accessKey = preferences.getString("$login.accessKey", null) ?: return null
        // Each missing entry or failed open returns null before anything is written, so a wrong
        // password leaves the last-user entry as it was.
        val secretKey = open(password, preferences.getString("$login.secretKey", null) ?: return null) ?: return null
        val localKey = open(password, preferences.getString("$login.localKey", null) ?: return null) ?: return null
        preferences.edit().putString(LAST_LOGGED_IN_USER, login).apply()
        return openSession(login, accessKey, secretKey, password, localKey)
    }

    override fun changeMasterPassword(newPassword: ObfuscatedByteArray): Boolean {
        val session = sessionManager.session ?: return false
        val login = session.username.email
        // The current master password is read back from the session's app key, which openSession
        // built from the password bytes; if the local key does not open with it, the change stops
        // with false.
        val localKey = open(ObfuscatedByteArray(session.appKey.key), preferences.getString("$login.localKey", null) ?: return false) ?: return false
        // The PIN kept the old master password: the change's screen has it set again once done.
        preferences.edit()
            .putString("$login.secretKey", seal(newPassword, session.deviceSecretKey.toByteArray(Charsets.UTF_8)))
            .putString("$login.localKey", seal(newPassword, localKey))
            .remove("$login.pin")
            .apply()
        // Reopened so that the session and the older holders carry the new master password.
        openSession(login, session.deviceAccessKey, session.deviceSecretKey.toByteArray(Charsets.UTF_8), newPassword, localKey)
        return true
    }

    override fun savePin(pin: String?): Boolean {
        val session = sessionManager.session ?: return false
        val key = "${session.username.email}.pin"
        // The sealed content is the session's app key, that is, the master password's bytes, under
        // a key derived from the PIN.
        preferences.edit().apply { if (pin == null) remove(key) else putString(key, seal(pin.toObfuscatedByteArray(), session.appKey.key)) }.apply()
        return true
    }

    override fun unlockWithPin(login: String, pin: String): Authorization.User? {
        // A wrong PIN fails open and returns null; a right one yields the master password, which
        // then goes through the full unlock.
        val password = open(pin.toObfuscatedByteArray(), preferences.getString("$login.pin", null) ?: return null) ?: return null
        return unlock(login, ObfuscatedByteArray(password))
    }

    override fun hasPin(login: String): Boolean = preferences.contains("$login.pin")

    override fun saveBiometricLock(enabled: Boolean) {
        val session = sessionManager.session ?: return
        preferences.edit().putBoolean("${session.username.email}.biometric", enabled).apply()
    }

    override fun hasBiometricLock(login: String): Boolean = preferences.getBoolean("$login.biometric", false)

    private fun openSession(login: String, accessKey: String, secretKey: ByteArray, password: ObfuscatedByteArray, localKey: ByteArray): Authorization.User {
        // The app key holds the master password's bytes as given; the local key is the one
        // unsealed from storage or just generated.
        val session = Session(Username.of(login), accessKey, String(secretKey, Charsets.UTF_8), AppKey(password.toByteArray()), LocalKey(localKey))
        sessionManager.session = session
        // The older classes (usage-log flush, authentication service, older lock screen, push service) read their own holders.
        val masterPassword = String(password.toByteArray(), Charsets.UTF_8)
        // The same master password goes as a string into CredentialsManager and the login into
        // SessionState, so code reading those holders sees this account.
        CredentialsManager.login(context, login, masterPassword)
        CredentialsManager.setMasterPassword(masterPassword)
        SessionState.login = login
        // The master password just opened the account: the vault is unlocked, as after the lock screen.
        LockManager.get().unlock()
        return userAuthorization(session)
    }

    override fun seal(password: ObfuscatedByteArray, bytes: ByteArray): String {
        // A fresh salt and IV on every call, so sealing the same bytes twice gives different text.
        val salt = ByteArray(SALT_SIZE).also { random.nextBytes(it) }
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(password, salt), GCMParameterSpec(TAG_BITS, iv))
        // The layout is salt, IV, then the ciphertext with the 16-byte tag that GCM appends: a
        // 32-byte local key gives 16 + 12 + 32 + 16 = 76 bytes, or 104 characters of Base64.
        val sealed = ByteBuffer.allocate(SALT_SIZE + IV_SIZE + bytes.size + TAG_BITS / 8)
            .put(salt).put(iv).put(cipher.doFinal(bytes)).array()
        return Base64.encodeToString(sealed, Base64.NO_WRAP)
    }

    override fun open(password: ObfuscatedByteArray, sealed: String): ByteArray? {
        val bytes = Base64.decode(sealed, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        return try {
            // The salt is the first 16 bytes and the IV the next 12, read in place; the key is
            // derived again from the password and that salt.
            cipher.init(Cipher.DECRYPT_MODE, key(password, bytes.copyOf(SALT_SIZE)),
                GCMParameterSpec(TAG_BITS, bytes, SALT_SIZE, IV_SIZE))
            cipher.doFinal(bytes, SALT_SIZE + IV_SIZE, bytes.size - SALT_SIZE - IV_SIZE)
        } catch (e: GeneralSecurityException) {
            // a wrong master password fails the tag check
            null
        }
    }

    private fun key(password: ObfuscatedByteArray, salt: ByteArray): SecretKeySpec {
        val chars = String(password.toByteArray(), Charsets.UTF_8).toCharArray()
        // 10,000 rounds of PBKDF2 with HMAC-SHA256 give 256 bits, so the cipher runs as AES-256.
        val derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(chars, salt, ITERATIONS, 256)).encoded
        return SecretKeySpec(derived, "AES")
    }

    companion object {
        private const val LAST_LOGGED_IN_USER = "lastLoggedInUser"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val SALT_SIZE = 16
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128
        private const val ITERATIONS = 10000
        private const val LOCAL_KEY_SIZE = 32
        /**
         * One SecureRandom shared by all instances for salts, IVs and local keys.
         */
        private val random = SecureRandom()
    }
}
