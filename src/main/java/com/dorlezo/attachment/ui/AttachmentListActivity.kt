/*
 * Builds the attachment screen around one presenter. onCreate reads the extras into an
 * AttachmentListDataProvider and hands it, with the injected services, to AttachmentListPresenter.
 * It then wires the list and the add button to the two result launchers. The presenter calls
 * refresh back whenever its upload state or the item's files change, and refresh redraws
 * everything from the provider. The launchers' callbacks and the list listeners all read
 * attachmentListPresenter, which onCreate sets before wiring them.
 */
package com.dorlezo.attachment.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.activity.result.contract.ActivityResultContracts
import com.dorlezo.R
import com.dorlezo.announcements.AnnouncementCenter
import com.dorlezo.attachment.AttachmentListDataProvider
import com.dorlezo.featureflipping.UserFeaturesChecker
import com.dorlezo.securefile.DeleteFileManager
import com.dorlezo.securefile.DownloadFileDataProvider
import com.dorlezo.securefile.UploadFileDataProvider
import com.dorlezo.securefile.storage.SecureFileStorageImpl
import com.dorlezo.session.SessionManager
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.sync.DataSync
import com.dorlezo.vault.VaultItemLogger
import javax.inject.Inject

/**
 * The files attached to a vault item (the "uuid" extra; "attachments" is its attachments JSON):
 * a tap saves a file where the user picks, a long press deletes it, and "add" uploads a picked
 * file. Opened on an item without attachments, it asks for a file at once.
 */
class AttachmentListActivity : Hilt_AttachmentListActivity() {
    @Inject
    lateinit var announcementCenter: AnnouncementCenter

    @Inject
    lateinit var dataSaver: DataSaver

    @Inject
    lateinit var dataSync: DataSync

    @Inject
    lateinit var deleteFileManager: DeleteFileManager

    @Inject
    lateinit var downloadFileDataProvider: DownloadFileDataProvider

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var secureFileStorage: SecureFileStorageImpl

    @Inject
    lateinit var uploadFileDataProvider: UploadFileDataProvider

    @Inject
    lateinit var userFeaturesChecker: UserFeaturesChecker

    @Inject
    lateinit var vaultDataQuery: VaultDataQuery

    @Inject
    lateinit var vaultItemLogger: VaultItemLogger

    /**
     * Set once in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var attachmentListPresenter: AttachmentListPresenter

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val presenter = attachmentListPresenter
        // A null uri means nothing was picked; the screen closes only when it also has no
        // attachments to show.
        if (uri != null) {
            // The uploader's listener, set by the presenter, later attaches the uploaded file to
            // the item and resets isUploading.
            presenter.uploader.startUpload(uri)
            // Its setter calls refresh, which shows the progress bar and disables the add button.
            presenter.isUploading = true
        } else if (presenter.provider.attachments().isEmpty()) {
            presenter.activity.finish()
        }
    }

    /**
     * Opens the system's save picker, suggesting the name passed to launch; a null uri means the
     * user backed out, and then nothing is saved.
     */
    private val saveFile = registerForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri ->
        if (uri != null) attachmentListPresenter.onSaveTo(uri)
    }

    /**
     * Set in onCreate before the first refresh, which fills its adapter.
     */
    private lateinit var list: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attachment_list)
        // The uuid extra must be present or the !! throws; a null attachments extra makes the
        // provider read the stored item's attachments instead.
        val provider = AttachmentListDataProvider(
            intent.getStringExtra(EXTRA_UUID)!!, intent.getStringExtra(EXTRA_ATTACHMENTS), vaultDataQuery, dataSaver
        )
        attachmentListPresenter = AttachmentListPresenter(
            this, provider, uploadFileDataProvider, downloadFileDataProvider, deleteFileManager, dataSync
        )
        list = requireViewById(R.id.attachment_list)
        // position indexes provider.items directly; this holds because refresh builds the adapter
        // rows from provider.attachments() in the same order.
        list.setOnItemClickListener { _, _, position, _ ->
            val attachment = provider.items[position].attachment
            // Stashed on the presenter because the save picker's callback only receives the chosen
            // uri; onSaveTo reads it back.
            attachmentListPresenter.saving = attachment
            saveFile.launch(attachment.filename)
        }
        list.setOnItemLongClickListener { _, _, position, _ ->
            val attachment = provider.items[position].attachment
            AlertDialog.Builder(this)
                .setTitle(R.string.attachment_delete_title)
                .setMessage(attachment.filename)
                .setPositiveButton(R.string.vault_delete_item) { _, _ -> attachmentListPresenter.delete(attachment) }
                .setNegativeButton(R.string.cancel, null)
                .show()
            // Returning true consumes the long press, so the click listener does not also start a
            // save.
            true
        }
        requireViewById<View>(R.id.attachment_add).setOnClickListener { pickFile.launch("*/*") }
        refresh()
        // Only on first creation: when the activity is recreated, savedInstanceState is non-null
        // and the picker is not opened again.
        if (savedInstanceState == null && provider.attachments().isEmpty()) pickFile.launch("*/*")
    }

    /** Shows the item's files, and the progress of an upload. */
    fun refresh() {
        val presenter = attachmentListPresenter
        // The adapter is replaced on each call rather than updated. Each row shows the file name,
        // followed by its localSize in bytes, shortened by the platform's formatter into a unit
        // such as kB or MB.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, presenter.provider.attachments().map {
            it.filename + " (" + Formatter.formatShortFileSize(this, it.localSize) + ")"
        })
        requireViewById<View>(R.id.attachment_progress).visibility = if (presenter.isUploading) View.VISIBLE else View.GONE
        // Add stays disabled while uploading, so a second pick cannot start until the upload
        // listener sets isUploading back to false.
        requireViewById<View>(R.id.attachment_add).isEnabled = !presenter.isUploading
    }

    companion object {
        /**
         * Shared by newIntent and onCreate, so the keys match on both sides.
         */
        const val EXTRA_UUID = "uuid"
        const val EXTRA_ATTACHMENTS = "attachments"

        /**
         * Lets Java callers use AttachmentListActivity.newIntent without going through Companion;
         * null attachments makes the screen load them from the stored item.
         */
        @JvmStatic
        fun newIntent(context: Context, uuid: String, attachments: String?): Intent =
            Intent(context, AttachmentListActivity::class.java).putExtra(EXTRA_UUID, uuid).putExtra(EXTRA_ATTACHMENTS, attachments)
    }
}
