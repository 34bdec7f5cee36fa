/*
 * Order matters here: everything that can fail to open is checked before the upload, so a wrong
 * current key throws with nothing sent; after the upload come the server's confirmation and then
 * the local change, whose answer is the result.
 */
package com.dorlezo.masterpassword

import com.dorlezo.core.Cipher
import com.dorlezo.cryptography.ObfuscatedByteArray
import com.dorlezo.login.UserStorage
import com.dorlezo.server.api.DorlezoApi
import com.dorlezo.server.api.endpoints.sync.SyncDownloadTransaction
import com.dorlezo.server.api.endpoints.sync.SyncUploadTransaction
import com.dorlezo.server.api.endpoints.sync.UploadDataForMasterPasswordChangeService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.authorizationFor
import javax.inject.Inject

/**
 * Downloads every transaction of the vault with the sharing keys, opens them with the current
 * master password, seals them under the new one and uploads them in one go; the server then takes
 * the new master password, and so does this device.
 */
class MasterPasswordChangerImpl @Inject constructor(
    private val dorlezoApi: DorlezoApi,
    private val sessionManager: SessionManager,
    private val userStorage: UserStorage
) : MasterPasswordChanger {

    override suspend fun updateMasterPassword(newPassword: ObfuscatedByteArray): Boolean {
        // No session means no logged-in account: false, with no server call made.
        val session = sessionManager.session ?: return false
        val authorization = session.authorizationFor()
        val sync = dorlezoApi.endpoints.sync
        // The session's app key serves both as the current master password for the sharing keys
        // and, read as UTF-8 text, as the key of each transaction.
        val oldPassword = ObfuscatedByteArray(session.appKey.key)
        val oldKey = String(session.appKey.key, Charsets.UTF_8)
        val newKey = String(newPassword.toByteArray(), Charsets.UTF_8)
        val data = sync.getDataForMasterPasswordChangeService.execute(authorization).data
        val privateKey = userStorage.open(oldPassword, data.data.sharingKeys.privateKey)
            ?: throw IllegalStateException("the sharing keys do not open with the master password")
        // Only BACKUP_EDIT transactions are carried over; any other action is left out of the
        // upload, so three downloaded with one of another kind upload two.
        val transactions = data.data.transactions
            .filter { it.action == SyncDownloadTransaction.Action.BACKUP_EDIT }
            .map {
                val content = Cipher.getInstance().decryptString(it.content, oldKey)
                    ?: throw IllegalStateException("transaction ${it.identifier} does not open with the master password")
                SyncUploadTransaction(it.identifier, SyncUploadTransaction.Action.BACKUP_EDIT, it.time, it.type,
                    Cipher.getInstance().encryptString(content, newKey))
            }
        // The download's timestamp goes back with the upload, beside the sharing keys with only
        // their private key sealed again under the new password.
        sync.uploadDataForMasterPasswordChangeService.execute(
            authorization,
            UploadDataForMasterPasswordChangeService.Request(
                sharingKeys = data.data.sharingKeys.copy(privateKey = userStorage.seal(newPassword, privateKey)),
                transactions = transactions,
                timestamp = data.timestamp
            )
        )
        sync.confirmMasterPasswordChangeDoneService.execute(authorization)
        return userStorage.changeMasterPassword(newPassword)
    }
}
