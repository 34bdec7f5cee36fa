/*
 * Carries out the screen's actions for AttachmentListActivity and reports back by calling its
 * refresh, either directly or through the isUploading setter. Each action runs as a coroutine in
 * the activity's lifecycleScope. Network and file work happens on Dispatchers.IO, while list and
 * toast steps run back on the main thread. A failed action is logged and shown as a toast; a
 * failed sync is only logged.
 */
package com.dorlezo.attachment.ui

import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.attachment.Attachment
import com.dorlezo.attachment.AttachmentListDataProvider
import com.dorlezo.common.logger.DorlezoLogger
import com.dorlezo.securefile.DeleteFileManager
import com.dorlezo.securefile.DownloadFileDataProvider
import com.dorlezo.securefile.UploadFileDataProvider
import com.dorlezo.sync.DataSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The attachment list's actions: a picked file is uploaded and attached to the item, a file is
 * downloaded and saved, opened, where the user picks, and a file is deleted; each change of the
 * item is synced.
 */
class AttachmentListPresenter(
    val activity: AttachmentListActivity,
    val provider: AttachmentListDataProvider,
    val uploader: UploadFileDataProvider,
    private val downloadFileDataProvider: DownloadFileDataProvider,
    private val deleteFileManager: DeleteFileManager,
    private val dataSync: DataSync
) {
    /**
     * Every assignment redraws the screen through the setter, even when the value is unchanged.
     */
    var isUploading = false
        set(value) {
            field = value
            activity.refresh()
        }

    /** The attachment that the user is saving, while the system picker is open. */
    var saving: Attachment? = null

    init {
        // Assigning the listener replaces whatever the uploader held. A null attachment means the
        // upload failed, and add returning false means the item could not be found or saved.
        // Either way, isUploading is reset so the add button is enabled again.
        uploader.listener = { attachment ->
            if (attachment == null || !provider.add(attachment)) showFailure() else sync()
            isUploading = false
        }
    }

    fun onSaveTo(uri: Uri) {
        // Returns when no save is pending; clearing saving first keeps a repeated callback from
        // writing the same file twice.
        val attachment = saving ?: return
        saving = null
        activity.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The whole file is downloaded and then decrypted in memory before anything is
                    // written.
                    val bytes = downloadFileDataProvider.decrypt(attachment, downloadFileDataProvider.download(attachment))
                    // A null stream throws at !!, which the catch below turns into the failure
                    // toast; use closes the stream even when the write fails.
                    activity.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
                }
            } catch (e: Exception) {
                DorlezoLogger.log("Attachment not saved: $e", 6, null, false)
                showFailure()
            }
        }
    }

    fun delete(attachment: Attachment) {
        activity.lifecycleScope.launch {
            try {
                // The item's attachment list is changed only after the stored file's deletion
                // returns without throwing.
                withContext(Dispatchers.IO) { deleteFileManager.delete(attachment) }
                provider.remove(attachment)
                activity.refresh()
                // sync launches its own coroutine with its own catch, so a sync failure never
                // reaches the catch below.
                sync()
            } catch (e: Exception) {
                DorlezoLogger.log("Attachment not deleted: $e", 6, null, false)
                showFailure()
            }
        }
    }

    private fun sync() {
        activity.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { dataSync.sync() }
            } catch (e: Exception) {
                DorlezoLogger.log("Sync after attachment change failed: $e", 5, null, false)
            }
        }
    }

    private fun showFailure() {
        Toast.makeText(activity, R.string.attachment_failed, Toast.LENGTH_LONG).show()
    }
}
