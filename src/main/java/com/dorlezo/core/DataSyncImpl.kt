/*
 * Runs one two-way sync of the vault for the current session. Items waiting as Modified or Deleted
 * go up first in one request, with edits carrying their XML encrypted with the session's app key.
 * Afterwards deleted items are removed from the table and modified ones are written back as
 * Synced. Then the transactions since the stored last-sync time are downloaded and applied, and
 * the server's timestamp becomes the new last-sync time. Returns false when there is no session
 * and true after a full run; a failure throws out of sync.
 */
package com.dorlezo.core

import com.dorlezo.breach.BreachManager
import com.dorlezo.core.domain.SyncState
import com.dorlezo.server.api.endpoints.sync.GetLatestContentService
import com.dorlezo.server.api.endpoints.sync.SyncDownloadTransaction
import com.dorlezo.server.api.endpoints.sync.SyncUploadTransaction
import com.dorlezo.server.api.endpoints.sync.UploadContentService
import com.dorlezo.server.api.time.InstantEpochMilli
import com.dorlezo.server.api.time.InstantEpochSecond
import com.dorlezo.session.SessionManager
import com.dorlezo.session.authorizationFor
import com.dorlezo.storage.userdata.accessor.VaultItemTable
import com.dorlezo.sync.DataSync
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xmlconverter.SyncObjectXmlConverter
import java.time.Instant
import javax.inject.Inject
import javax.inject.Provider

/**
 * The vault sync: each item changed here goes up as a transaction whose content is the item's
 * XML sealed with the user's key, and each transaction since the last sync comes down into the
 * table.
 */
class DataSyncImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val table: VaultItemTable,
    private val uploadContentService: UploadContentService,
    private val getLatestContentService: GetLatestContentService,
    private val breachManager: Provider<BreachManager>? = null
) : DataSync {
    override suspend fun sync(): Boolean {
        val session = sessionManager.session ?: return false
        val authorization = session.authorizationFor()
        // The app key's bytes are read as UTF-8 text, which serves as the cipher key for both
        // encrypting and decrypting.
        val key = String(session.appKey.key, Charsets.UTF_8)
        // Read once before uploading, so both the upload and the download use the time of the
        // previous sync.
        val lastSync = table.lastSyncTimestamp

        val pending = table.readInStates(SyncState.Modified, SyncState.Deleted)
        if (pending.isNotEmpty()) {
            // One time, in seconds, stamps every transaction of this upload.
            val now = InstantEpochSecond(Instant.now().epochSecond)
            uploadContentService.execute(authorization, UploadContentService.Request(
                transactions = pending.map { item ->
                    val type = item.syncObjectType.typeName
                    // A removal sends no content, only the item's uid and type.
                    if (item.syncState == SyncState.Deleted) {
                        SyncUploadTransaction(item.uid, SyncUploadTransaction.Action.BACKUP_REMOVE, now, type)
                    } else {
                        val xml = SyncObjectXmlConverter.toXml(item.syncObject)
                        SyncUploadTransaction(item.uid, SyncUploadTransaction.Action.BACKUP_EDIT, now, type, Cipher.getInstance().encryptString(xml, key))
                    }
                },
                timestamp = InstantEpochMilli(lastSync)
            ))
            // Local states change only after execute returns; if the upload throws, the items stay
            // Modified or Deleted and are sent again on the next sync.
            pending.forEach { item ->
                if (item.syncState == SyncState.Deleted) table.delete(item.uid) else table.write(listOf(item.copy(syncState = SyncState.Synced)))
            }
        }

        val latest = getLatestContentService.execute(
            authorization,
            GetLatestContentService.Request(InstantEpochMilli(lastSync), emptyList(), needsKeys = false, teamAdminGroups = false)
        ).data
        // Removals delete by identifier and edits are decrypted and written as Synced, in the
        // order the server lists them.
        latest.transactions.forEach { transaction ->
            when (transaction.action) {
                SyncDownloadTransaction.Action.BACKUP_REMOVE -> table.delete(transaction.identifier)
                SyncDownloadTransaction.Action.BACKUP_EDIT -> {
                    // Content that does not decrypt with the key stops the sync with an exception
                    // before the last-sync time moves, so the next sync requests the same
                    // transactions again.
                    val xml = Cipher.getInstance().decryptString(transaction.content, key)
                        ?: throw IllegalStateException("transaction ${transaction.identifier} does not open with the user's key")
                    table.write(listOf(VaultItem(SyncObjectXmlConverter.fromXml(xml), SyncState.Synced)))
                }
            }
        }
        table.lastSyncTimestamp = latest.timestamp.epochMilli
        // The breach alerts follow each sync of the vault, over the credentials that it brought.
        breachManager?.get()?.refresh(false)
        return true
    }
}
