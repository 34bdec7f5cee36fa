/*
 * Uploads a picked file in one pass, either awaited through upload or fired through startUpload,
 * which reports the outcome to listener. upload reads the whole file, seals it with a fresh random
 * key, gets an upload link, sends the sealed bytes and commits them. It then saves a
 * SecureFileInfo item that holds the name, keys, sizes, owner and version.
 * DownloadFileDataProvider.decrypt undoes the sealing by decrypting with the cipher, then decoding
 * the Base64.
 */
package com.dorlezo.securefile

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import com.dorlezo.attachment.Attachment
import com.dorlezo.attachment.ui.SecureFileInfoInitializer
import com.dorlezo.common.logger.DorlezoLogger
import com.dorlezo.core.Cipher
import com.dorlezo.securefile.services.UploadFileService
import com.dorlezo.server.api.endpoints.securefile.CommitSecureFileService
import com.dorlezo.server.api.endpoints.securefile.GetUploadLinkService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.authorizationFor
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.vault.model.generateUniqueIdentifier
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.utils.putOrRemove
import com.dorlezo.xml.toItemNode
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.security.SecureRandom
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Adds a picked file to the vault: sealed with a key of its own by the native core's cipher (the
 * one the sync and the backup use), uploaded to the link that the server gives, committed, and
 * kept as a SecureFileInfo item whose fields the item's attachment repeats.
 */
class UploadFileDataProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
    private val getUploadLinkService: GetUploadLinkService,
    private val uploadFileService: UploadFileService,
    private val commitSecureFileService: CommitSecureFileService,
    private val dataSaver: DataSaver
) {
    /**
     * MainScope means listener is called on the main thread.
     */
    private val scope: CoroutineScope = MainScope()

    /** Told of the attachment that startUpload added, or of null when it failed. */
    var listener: ((Attachment?) -> Unit)? = null

    fun startUpload(uri: Uri) {
        scope.launch {
            // Any exception, from a missing session to a refused upload or a failed save, is
            // logged and reported as null.
            val attachment = try {
                withContext(Dispatchers.IO) { upload(uri) }
            } catch (e: Exception) {
                DorlezoLogger.log("Attachment not uploaded: $e", 6, null, false)
                null
            }
            // The listener is read when the upload ends, so only the one set at that moment is
            // called, and none is called if it is null.
            listener?.invoke(attachment)
        }
    }

    suspend fun upload(uri: Uri): Attachment {
        val session = sessionManager.session ?: throw IOException("no session")
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("file not readable")
        // The provider's display name comes first, then the uri's last path segment, then the
        // literal "file".
        val filename = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file"
        val type = resolver.getType(uri)
        // 32 random bytes give a 44-character Base64 key that belongs to this file alone.
        val cryptoKey = Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
        // The file is Base64-encoded before sealing, so a 3000-byte file becomes 4000 characters.
        // The size sent and kept as the remote size is that of the sealed text in UTF-8, and the
        // local size is that of the original bytes.
        val sealed = (Cipher.getInstance().encryptString(Base64.encodeToString(bytes, Base64.NO_WRAP), cryptoKey)
            ?: throw IOException("file not sealed")).toByteArray(Charsets.UTF_8)

        // One id serves as the upload part's filename, in the link request and the commit, and as
        // the attachment id and item uid, which DeleteFileManager uses to find the item.
        val id = generateUniqueIdentifier()
        val authorization = session.authorizationFor()
        val link = getUploadLinkService.execute(authorization, GetUploadLinkService.Request(sealed.size.toLong(), id)).data
        val part = MultipartBody.Part.createFormData("file", id, sealed.toRequestBody("application/octet-stream".toMediaTypeOrNull()))
        val response = uploadFileService.createCall(link.url, emptyMap<String, RequestBody>(), part).execute()
        response.body()?.close()
        // The body is closed before the check, and a refused upload throws before the commit, so
        // nothing is then committed or saved.
        if (!response.isSuccessful) throw IOException("upload refused: " + response.code())
        commitSecureFileService.execute(authorization, CommitSecureFileService.Request(id, link.key))

        val attachment = Attachment(id, type, filename, link.key, cryptoKey, bytes.size.toLong(), sealed.size.toLong(), session.username.email, 1)
        val info = SyncObject.SecureFileInfo.Builder().apply {
            this.id = id
            creationDatetime = Instant.now()
            SecureFileInfoInitializer(type, attachment.localSize).invoke(this)
            data.putOrRemove("Filename", filename.toItemNode())
            data.putOrRemove("DownloadKey", link.key.toItemNode())
            data.putOrRemove("CryptoKey", cryptoKey.toItemNode())
            data.putOrRemove("RemoteSize", attachment.remoteSize.toString().toItemNode())
            data.putOrRemove("Owner", attachment.owner?.toItemNode())
            data.putOrRemove("Version", attachment.version.toString().toItemNode())
        }.build()
        // At this point the file is already committed on the server, and a failed save still
        // throws.
        if (!dataSaver.save(newVaultItem(info))) throw IOException("file info not saved")
        return attachment
    }
}
