/*
 * Shows the list of accounts found by an inbox scan so the user can import them, and hands the ids
 * of the imported accounts back to the caller as the activity result. onCreate reads the accounts,
 * the imported ids and a required session id from the launching intent. It builds an
 * ImportController around them and wires it, an ImportView and the lifecycle scope into an
 * ImportPresenter. The open bottom sheet type and the imported ids are saved across recreation.
 * Both back and the home button set the result before the activity closes.
 */
package com.dorlezo.mail.inboxscan.importaccounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import core.app.dependency.inject.locator.DependencyLocator
import core.app.inject.component.AppComponent
import core.app.logging.usage.log.builder.EventTracker
import core.app.mail.inboxscan.InboxScanExtras
import core.app.mail.inboxscan.R
import core.app.mail.inboxscan.importaccounts.ImportController
import core.app.mail.inboxscan.importaccounts.ImportPresenter
import core.app.mail.inboxscan.importaccounts.ImportSession
import core.app.mail.inboxscan.importaccounts.ImportView
import core.app.scanner.inject.ComponentProvider
import core.app.ui.activity.BaseActivity
import core.app.util.inject.locator.ComponentLocator

class InboxScanImportActivity : BaseActivity() {

    private lateinit var presenter: ImportPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_inbox_scan_import)

        (ComponentLocator.from(this) as AppComponent).getStatusBarColorizer().applyDark(window)

        val accounts = InboxScanExtras.getAccounts(intent)
        // The intent carries accounts grouped in a map; the flattened count sizes the session and
        // is the value of the show event.
        val allAccounts = accounts.values.flatten()

        // Saved state takes precedence so imports made before recreation survive; on a fresh start
        // the launching intent must carry the array, or the !! throws.
        val importedIds = if (savedInstanceState != null) {
            savedInstanceState.getStringArray(KEY_IMPORTED)!!
        } else {
            intent.getStringArrayExtra(KEY_IMPORTED)!!
        }

        // Without a session id the activity cannot be created and throws instead.
        val sessionId = intent.getStringExtra(KEY_SESSION_ID)
            ?: throw IllegalStateException("Session id not provided")

        val session = ImportSession(sessionId, allAccounts.size)

        // Logged only on first creation, so recreating the activity does not resend the show
        // event.
        if (savedInstanceState == null) {
            val count = allAccounts.size
            val usageLog = EventTracker.create()
            usageLog.put(usageLog.fields, "inboxScan", "type")
            usageLog.setSessionId(session.sessionId)
            usageLog.put(usageLog.fields, "importList", "type_sub")
            usageLog.put(usageLog.fields, "show", "action")
            usageLog.setValue(count.toString())
            usageLog.send(false)
        }

        val controller = ImportController(
            accounts,
            (DependencyLocator.from(this) as AppComponent).getAnalyticsLogger(),
            session,
            ImportController.ImportPresenterConfig((ComponentProvider.from(this) as AppComponent).getIcsLogger())
        )
        // The controller gets the known imported ids before the presenter is attached to it.
        controller.setImportedIds(importedIds.asList())

        val view = ImportView(this)

        presenter = ImportPresenter().also { presenter ->
            presenter.setController(controller)
            presenter.setView(view)
            presenter.setScope(lifecycleScope)
        }

        if (savedInstanceState != null) {
            val shownDialog = savedInstanceState.getInt(KEY_IMPORT_ALL)

            // getInt returns 0 when nothing was saved, so only positive values reopen a bottom
            // sheet.
            if (shownDialog > 0) {
                presenter.showBottomSheet(shownDialog)
            }
        }
    }

    override fun onBackPressed() {
        returnImportedIds()
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_IMPORT_ALL, presenter.currentBottomSheetType)
        // syncImported runs before reading the ids, so the saved array reflects the latest state.
        presenter.syncImported()
        outState.putStringArray(KEY_IMPORTED, presenter.getImportedIds().toTypedArray())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            returnImportedIds()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Always reports RESULT_OK, even when nothing was imported; callers run it before finishing so
     * the result is set in time.
     */
    private fun returnImportedIds() {
        presenter.syncImported()

        val data = Intent()
        data.putExtra(KEY_IMPORTED, presenter.getImportedIds().toTypedArray())
        setResult(Activity.RESULT_OK, data)
    }

    companion object {
        private const val KEY_IMPORT_ALL = "import_all"
        private const val KEY_IMPORTED = "imported"
        private const val KEY_SESSION_ID = "sesssion_id"
    }
}
