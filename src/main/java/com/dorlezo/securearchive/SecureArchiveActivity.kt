/*
 * Lets the user import a secure archive from a picked document, unlocked with a typed master
 * password, and export the archive to storage. Import flows from the import button to the system
 * document picker, then to onActivityResult, then to a password dialog whose
 * MasterPasswordClickListener runs importArchive off the main thread. Export flows from the export
 * button through a guided-change check, then exportWithPermissionCheck, then startExport, either
 * directly or through StoragePermissionCallback once write permission is granted. Both paths show
 * progressBar while working, hide it in a finally block, and report the outcome through a Snackbar
 * or a dialog.
 */
package com.dorlezo.securearchive

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.dorlezo.guidedchange.GuidedChangeResult
import com.dorlezo.permission.PermissionsManager
import com.dorlezo.storage.userdata.internal.repository.UserDataRepository
import com.dorlezo.ui.activities.BaseActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecureArchiveActivity : BaseActivity() {

    /**
     * The only reads are inside withContext(Dispatchers.Default) blocks, so the repository lookup
     * runs off the main thread on first use.
     */
    private val secureArchiveManager by lazy {
        UserDataRepository.getDataRepository(this).getSecureArchiveManager()
    }

    /**
     * These view lookups are lazy because findViewById finds nothing before setContentView in
     * onCreate. They must not be read before that call.
     */
    private val root by lazy { findViewById<View>(R.id.root) }

    private val buttonImport by lazy { findViewById<View>(R.id.button_import) }

    private val buttonExport by lazy { findViewById<View>(R.id.button_export) }

    private val progressBar by lazy { findViewById<View>(R.id.progressBar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.secure_archive_main)

        getGuidedChangeManager().queryGuidedChangePending()

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            a()
            setTitle(getString(R.string.secure_archive_action_bar_title))
        }

        // The picker accepts any MIME type. If no app handles ACTION_OPEN_DOCUMENT, the exception
        // is swallowed and the tap has no effect.
        buttonImport.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                }
                // The chosen document comes back through onActivityResult under
                // IMPORT_FILE_RESULT_CODE.
                ActivityCompat.startActivityForResult(this, intent, IMPORT_FILE_RESULT_CODE, null)
            } catch (ignored: ActivityNotFoundException) {
                // Do nothing
            }
        }

        buttonExport.setOnClickListener {
            launch {
                val canContinue = getGuidedChangeHandler().checkGuidedChange(
                    this@SecureArchiveActivity,
                    GuidedChangeResult.GuidedChangeContext.WithCode(32907),
                    null
                )

                // A null result counts as a refusal. Export continues only when a result is
                // returned and its allowed flag is true.
                if (canContinue != null && canContinue.allowed) {
                    exportWithPermissionCheck(this@SecureArchiveActivity)
                }
            }
        }
    }

    /**
     * resultCode is not checked. A cancelled pick delivers no data, which the early return below
     * handles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            IMPORT_FILE_RESULT_CODE -> {
                // If the intent or its URI is missing, no password dialog is shown.
                val uri = data?.data ?: return
                val editText = EditText(this).apply {
                    inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_VARIATION_NORMAL
                }
                val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.secure_archive_master_password_title)
                    .setMessage(R.string.secure_archive_master_password_description)
                    .setView(editText)
                    .setPositiveButton(R.string.ok, MasterPasswordClickListener(this, uri, editText))
                    .setNegativeButton(R.string.cancel, null)
                    .create()

                dialog.show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Any Exception from exportArchive shows the failure Snackbar and returns early. The finally
     * block hides the progress bar on both outcomes before the success dialog or the return. On
     * success, the returned path is appended under the success message.
     */
    private fun startExport() {
        this@SecureArchiveActivity.launch(Dispatchers.Main) {
            showProgress(this@SecureArchiveActivity)
            val path = try {
                withContext(Dispatchers.Default) {
                    secureArchiveManager.exportArchive()
                }
            } catch (e: Exception) {
                showExportFailure(this@SecureArchiveActivity)
                return@launch
            } finally {
                hideProgress(this@SecureArchiveActivity)
            }

            showExportSuccess(this@SecureArchiveActivity, path)
        }
    }

    private fun showProgress(context: SecureArchiveActivity) {
        context.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress(context: SecureArchiveActivity) {
        context.progressBar.visibility = View.GONE
    }

    private fun showExportFailure(context: SecureArchiveActivity) {
        Snackbar.make(context.root, context.getString(R.string.export_failure), Snackbar.LENGTH_LONG).show()
    }

    private fun showExportSuccess(context: SecureArchiveActivity, path: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.secure_archive_export)
            .setMessage(context.getString(R.string.export_succeed) + "\n\n" + path)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    private fun showImportFailure(context: SecureArchiveActivity) {
        Snackbar.make(context.root, context.getString(R.string.import_failure), Snackbar.LENGTH_LONG).show()
    }

    private fun showImportSuccess(context: SecureArchiveActivity) {
        Snackbar.make(context.root, context.getString(R.string.import_succeed), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Grant starts the export. Denial and never-ask-again leave the screen unchanged with no
     * message.
     */
    private class StoragePermissionCallback(context: SecureArchiveActivity) : PermissionsManager.PermissionCallback {

        private val activity = context

        override fun onPermissionGranted() = activity.startExport()
        override fun onPermissionDenied() {}
        override fun onPermissionNeverAskAgain() {}
    }

    private class MasterPasswordClickListener(
        private val activity: SecureArchiveActivity,
        private val uri: Uri,
        private val passwordField: EditText
    ) : DialogInterface.OnClickListener {
        /**
         * The password text and the picked URI go to importArchive on the Default dispatcher. Any
         * exception gives the failure Snackbar instead of the success one, and progress is hidden
         * either way.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            activity.launch(Dispatchers.Main) {
                activity.showProgress(activity)
                try {
                    withContext(Dispatchers.Default) {
                        activity.secureArchiveManager.importArchive(
                            passwordField.text.toString(),
                            uri
                        )
                    }
                } catch (e: Exception) {
                    activity.showImportFailure(activity)
                    return@launch
                } finally {
                    activity.hideProgress(activity)
                }
                activity.showImportSuccess(activity)
            }
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the picker's result.
         */
        private const val IMPORT_FILE_RESULT_CODE = 1002

        /**
         * Called only after the guided-change check allows export. If write permission is already
         * held, export starts at once. Otherwise the permission is requested and the callback
         * starts the export on grant.
         */
        private fun exportWithPermissionCheck(context: SecureArchiveActivity) {
            val permissionManager = context.getComponent().getPermissionsManager()
            if (permissionManager.hasWriteExternalStoragePermission(context)) {
                context.startExport()
            } else {
                permissionManager.requestPermission(
                    context,
                    3,
                    StoragePermissionCallback(context),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }
}
