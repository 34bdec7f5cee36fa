package com.dorlezo.securefile.storage

import android.content.Context
import com.dorlezo.attachment.Attachment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * Keeps the downloaded secure files in the app's own files, still encrypted: one file each, named
 * by its SecureFileInfo id.
 */
class SecureFileStorageImpl @Inject constructor(@ApplicationContext private val context: Context) {

    fun getLocalFile(attachment: Attachment): File = File(File(context.filesDir, "secure_files"), attachment.id)

    fun isDownloaded(attachment: Attachment): Boolean = getLocalFile(attachment).exists()

    fun write(attachment: Attachment, bytes: ByteArray): File =
        getLocalFile(attachment).apply {
            parentFile?.mkdirs()
            writeBytes(bytes)
        }

    fun delete(attachment: Attachment) {
        getLocalFile(attachment).delete()
    }
}
