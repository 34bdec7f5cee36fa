package com.dorlezo.accountrecoverykey

import com.dorlezo.core.Cipher
import com.dorlezo.server.api.DorlezoApi
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryConfirmActivationService
import com.dorlezo.server.api.endpoints.accountrecovery.AccountRecoveryRequestActivationService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.authorizationFor
import java.security.SecureRandom
import javax.inject.Inject

/**
 * The account recovery key of the user who is logged in: a new key seals the vault key (the master
 * password) on the server, which keeps it pending until the user types the key back.
 */
class AccountRecoveryKeyRepository @Inject constructor(
    private val dorlezoApi: DorlezoApi,
    private val sessionManager: SessionManager
) {

    /** A key that the server keeps pending under its recovery id; shown in groups of 4. */
    data class Activation(val key: String, val recoveryId: String) {
        val displayedKey: String get() = key.chunked(4).joinToString("-")
    }

    /** A new key, its sealed vault key sent to the server. */
    suspend fun requestActivation(): Activation {
        val session = sessionManager.session ?: throw IllegalStateException("no session")
        val key = (1..KEY_LENGTH).map { ALPHABET[random.nextInt(ALPHABET.length)] }.joinToString("")
        val encryptedVaultKey = Cipher.getInstance().encryptString(String(session.appKey.key, Charsets.UTF_8), key)
            ?: throw IllegalStateException("the vault key could not be sealed")
        val recoveryId = dorlezoApi.endpoints.accountRecovery.accountRecoveryRequestActivationService
            .execute(session.authorizationFor(), AccountRecoveryRequestActivationService.Request(encryptedVaultKey)).data.recoveryId
        return Activation(key, recoveryId)
    }

    /** False when the typed key is not the pending one; else the server turns the key on. */
    suspend fun confirmActivation(activation: Activation, typedKey: String): Boolean {
        if (typedKey.filter { it.isLetterOrDigit() }.uppercase() != activation.key) return false
        val session = sessionManager.session ?: throw IllegalStateException("no session")
        dorlezoApi.endpoints.accountRecovery.accountRecoveryConfirmActivationService
            .execute(session.authorizationFor(), AccountRecoveryConfirmActivationService.Request(activation.recoveryId))
        return true
    }

    private companion object {
        const val KEY_LENGTH = 28
        const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = SecureRandom()
    }
}
