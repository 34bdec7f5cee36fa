/*
 * Checks a login's password history through the item editor. A helper saves a login and changes
 * its password in the editor. It then opens the history from the editor's button and builds the
 * started activity from that intent. The tests check that the old password is listed and copied,
 * and that restoring it saves it back while the replaced password joins the history. A last test
 * checks that a ChangeSet keeps its modification date through its string-array form.
 */
package com.dorlezo.item.passwordhistory

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import com.dorlezo.R
import com.dorlezo.core.domain.history.ChangeSet
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.openItem
import com.dorlezo.item.v3.viewmodels.CredentialItemEditViewModel
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.fragments.vault.click
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A login's password changed in the editor is kept in its history, where it is copied or restored. */
@RunWith(RobolectricTestRunner::class)
class PasswordHistoryFragmentTest {

    /** A login saved with "Tr0ub4dor&3" whose password the editor changes, then its history opened from the editor. */
    private fun HomeActivity.historyOfAChangedLogin(): Pair<ItemEditFragment, PasswordHistoryActivity> {
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply { title = "Shop"; password = XmlObfuscatedValue("Tr0ub4dor&3") }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(this)).save(item)
        val editor = openItem(R.id.go_to_item_edit, "uid" to item.uid)
        val viewModel = editor.viewModel as CredentialItemEditViewModel
        viewModel.onEditClicked()
        viewModel.updateForm { it.copy(password = "correct horse battery staple") }
        viewModel.onSaveClicked()
        // The save is complete once edit mode ends, so the history opened next already includes
        // the change.
        waitUntil { !viewModel.uiState.value.editMode }

        editor.click(getString(R.string.vault_password_history))
        // The button starts the history as a separate activity, so the intent is taken from the
        // shadow and must carry the login's uid.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(item.uid, intent.getStringExtra("uid"))
        return editor to Robolectric.buildActivity(PasswordHistoryActivity::class.java, intent).setup().get()
    }

    private fun PasswordHistoryActivity.fragment(): PasswordHistoryFragment {
        val fragment = supportFragmentManager.fragments.single() as PasswordHistoryFragment
        // The entries stay null until the view model has loaded them, so the helper waits before
        // handing the fragment out.
        waitUntil { fragment.viewModel.entries.value != null }
        return fragment
    }

    @Test
    fun theOldPasswordIsListedAndCopied() {
        val home = openHome()
        val history = home.historyOfAChangedLogin().second.fragment()

        assertEquals(listOf("Tr0ub4dor&3"), history.viewModel.entries.value!!.map { it.password })
        history.click(home.getString(R.string.vault_action_copy))
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Tr0ub4dor&3", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aRestoredPasswordIsSavedAndTheEditorShowsIt() {
        val home = openHome()
        val (editor, activity) = home.historyOfAChangedLogin()
        val history = activity.fragment()
        history.click(home.getString(R.string.vault_password_history_restore))
        // Restoring finishes the history activity, so the test waits for that before reading
        // storage.
        waitUntil { activity.isFinishing }

        val uid = editor.viewModel.uiState.value.data!!.commonData.id
        val saved = VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(home)).query(vaultFilter { specificUid(uid) })!!
        assertEquals("Tr0ub4dor&3", (saved.syncObject as SyncObject.Authentifiant).password.toString())
        // The editor, on top again, reads the login again; the replaced password is kept in turn.
        editor.parentFragmentManager.beginTransaction().setMaxLifecycle(editor, Lifecycle.State.STARTED).commitNow()
        editor.parentFragmentManager.beginTransaction().setMaxLifecycle(editor, Lifecycle.State.RESUMED).commitNow()
        val viewModel = editor.viewModel as CredentialItemEditViewModel
        waitUntil { viewModel.uiState.value.data!!.formData.password == "Tr0ub4dor&3" }
        // A fresh history activity built from the same intent loads the history again, which must
        // now hold the password that the restore replaced.
        val again = Robolectric.buildActivity(PasswordHistoryActivity::class.java, activity.intent).setup().get().fragment()
        assertTrue("correct horse battery staple" in again.viewModel.entries.value!!.map { it.password })
    }

    @Test
    fun aChangeSetReadBackFromItsArrayKeepsItsDate() {
        val changeSet = ChangeSet().apply { modificationDate = 1700000000 }
        // toStringArray and fromStringArray must round-trip the date, read back as the same number
        // in Long form.
        assertEquals(1700000000L, ChangeSet.fromStringArray(changeSet.toStringArray()).modificationDate)
    }
}
