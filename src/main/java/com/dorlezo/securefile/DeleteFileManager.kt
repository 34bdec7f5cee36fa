/*
 * Deletes an attachment in an order that matters. The server call comes first, so a failure there
 * throws before anything local changes. Then the item is marked Deleted for the sync, and last the
 * stored copy is removed.
 */
package com.dorlezo.securefile

import com.dorlezo.attachment.Attachment
import com.dorlezo.core.domain.SyncState
import com.dorlezo.securefile.storage.SecureFileStorageImpl
import com.dorlezo.server.api.endpoints.securefile.DeleteSecureFileService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.authorizationFor
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import java.io.IOException
import javax.inject.Inject

/**
 * Deletes an attachment's file: from the server, its SecureFileInfo item (the sync sends its
 * removal), and the downloaded copy.
 */
class DeleteFileManager @Inject constructor(
    private val sessionManager: SessionManager,
    private val deleteSecureFileService: DeleteSecureFileService,
    private val vaultDataQuery: VaultDataQuery,
    private val dataSaver: DataSaver,
    private val secureFileStorage: SecureFileStorageImpl
) {
    suspend fun delete(attachment: Attachment) {
        // Without a session, nothing is deleted anywhere.
        val session = sessionManager.session ?: throw IOException("no session")
        deleteSecureFileService.execute(session.authorizationFor(), DeleteSecureFileService.Request(attachment.id))
        // The SecureFileInfo item's uid is the attachment id. When no item matches, this step is
        // skipped and the local file is still removed.
        vaultDataQuery.query(vaultFilter { specificUid(attachment.id) })?.let { dataSaver.save(it.copy(syncState = SyncState.Deleted)) }
        secureFileStorage.delete(attachment)
    }
}
