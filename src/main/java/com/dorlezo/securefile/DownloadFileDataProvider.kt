package com.dorlezo.securefile

import android.util.Base64
import com.dorlezo.attachment.Attachment
import com.dorlezo.core.Cipher
import com.dorlezo.securefile.services.DownloadFileService
import com.dorlezo.securefile.storage.SecureFileStorageImpl
import com.dorlezo.server.api.endpoints.securefile.GetDownloadLinkService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.authorizationFor
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Fetches an attachment's file from the link that the server gives into the secure file storage,
 * and opens it with the attachment's crypto key.
 */
class DownloadFileDataProvider @Inject constructor(
    private val sessionManager: SessionManager,
    private val getDownloadLinkService: GetDownloadLinkService,
    private val downloadFileService: DownloadFileService,
    private val secureFileStorage: SecureFileStorageImpl
) {
    /** The downloaded, still sealed, file: fetched once, then read from the storage. */
    suspend fun download(attachment: Attachment): File {
        if (secureFileStorage.isDownloaded(attachment)) return secureFileStorage.getLocalFile(attachment)
        val session = sessionManager.session ?: throw IOException("no session")
        val url = getDownloadLinkService.execute(session.authorizationFor(), GetDownloadLinkService.Request(attachment.downloadKey)).data.url
        val bytes = downloadFileService.executeAsync(url).await().use { it.bytes() }
        return secureFileStorage.write(attachment, bytes)
    }

    /** The file's own bytes. */
    fun decrypt(attachment: Attachment, file: File): ByteArray {
        val opened = Cipher.getInstance().decryptString(file.readText(Charsets.UTF_8), attachment.cryptoKey)
            ?: throw IOException("file does not open with its key")
        return Base64.decode(opened, Base64.NO_WRAP)
    }
}
