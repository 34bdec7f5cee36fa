/*
 * Holds the helpers shared by the item tests and the item editor's own tests. openHome saves a
 * registered device, logs in through LoginActivity and builds the HomeActivity that the login
 * starts. currentFragment, openItem and waitUntil reach the editor behind home's navigation host
 * and wait for its asynchronous loads by stepping the main looper. The tests add, show, edit and
 * delete a login, and count copies as uses. They also check that creation dates and attachments
 * survive edits, that password health is reported, that a new login past the free limit is
 * stopped, and that a note and a secret keep their lock setting.
 */
package com.dorlezo.item.v3

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.breach.BreachSyncObjectCopier
import com.dorlezo.item.v3.data.PasswordHealthData
import com.dorlezo.item.v3.viewmodels.CallaFenItemEditViewModel
import com.dorlezo.item.v3.viewmodels.CredentialItemEditViewModel
import com.dorlezo.item.v3.viewmodels.SecretItemEditViewModel
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.login.LoginActivity
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.fragments.vault.VaultFragment
import com.dorlezo.ui.activities.fragments.vault.click
import com.dorlezo.ui.activities.fragments.vault.nodes
import com.dorlezo.xml.domain.SyncObjectType
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Opens home after login, as the program does. */
fun openHome(): HomeActivity {
    val app = AppLauncher.launch().application
    // Saves a registered device for the same address and password that the login below uses.
    EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint::class.java).userStorage()
        .saveRegisteredUserDevice("user@mail.example", "access", "secret", "master password 42".toObfuscatedByteArray())
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    // The login starts home instead of returning it, so home is built from the intent the login
    // activity started, then idled so its first navigation settles.
    login.onLogin("user@mail.example", "master password 42")
    return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        .also { ShadowLooper.idleMainLooper() }
}

/** The fragment that home's navigation shows. */
fun HomeActivity.currentFragment() =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

/**
 * Runs the main looper, its clock moving a frame at a time for Compose, until [done] holds; the
 * vault is read and written off the main thread.
 */
fun waitUntil(done: () -> Boolean) {
    // Up to 1500 rounds, each advancing the looper clock by 16 ms and sleeping 10 ms. That is at
    // most 24 seconds of looper time and at least 15 seconds of wall time before it times out.
    repeat(1500) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        // The condition is checked after each step and before the sleep, so a condition that is
        // already met returns after a single frame.
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Opens the item editor through home's [action] (a login unless [args] say otherwise), once it has read its item. */
fun HomeActivity.openItem(action: Int, vararg args: Pair<String, Any?>): ItemEditFragment {
    // The data type defaults to a login. A pair in args with the same key replaces it, because
    // bundleOf puts the pairs in order and a later key overwrites an earlier one.
    findNavController(R.id.nav_host_fragment).navigate(action, bundleOf("data_type" to SyncObjectType.AUTHENTIFIANT.typeName, *args))
    return currentItem()
}

private fun HomeActivity.currentItem(): ItemEditFragment {
    // Idles once so that the navigation commits and the editor becomes the primary fragment, then
    // waits for its view model to hold the item's data.
    ShadowLooper.idleMainLooper()
    val fragment = currentFragment() as ItemEditFragment
    waitUntil { fragment.viewModel.uiState.value.data != null }
    return fragment
}

/** The item editor adds, shows, edits and deletes a login. */
@RunWith(RobolectricTestRunner::class)
class ItemEditFragmentTest {


    @Test
    fun loginIsAddedShownEditedAndDeleted() {
        val home = openHome()
        val new = home.openItem(R.id.go_to_new_item_edit, "url" to "https://shop.example/login")
        val creating = new.viewModel as CredentialItemEditViewModel
        assertTrue(new.nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Title" })
        assertTrue(creating.uiState.value.editMode)
        creating.updateForm { it.copy(login = "ann", password = "Tr0ub4dor&3-horse-staple") }
        creating.onSaveClicked()
        // The save is complete once edit mode ends; only then does the state carry the id given to
        // the new item.
        waitUntil { !creating.uiState.value.editMode }
        val uid = creating.uiState.value.data!!.commonData.id

        // Back leaves this editor, so the next openItem shows a fresh editor for the saved uid.
        home.onBackPressedDispatcher.onBackPressed()
        val shown = home.openItem(R.id.go_to_item_edit, "uid" to uid).viewModel as CredentialItemEditViewModel
        val form = shown.uiState.value.data!!.formData
        assertFalse(shown.uiState.value.editMode)
        assertEquals("shop.example", form.getTitle())
        assertEquals("ann" to "Tr0ub4dor&3-horse-staple", form.login to form.password)

        shown.onEditClicked()
        shown.updateForm { it.copy(login = "bob") }
        shown.onSaveClicked()
        waitUntil { !shown.uiState.value.editMode }
        home.onBackPressedDispatcher.onBackPressed()
        val edited = home.openItem(R.id.go_to_item_edit, "uid" to uid)
        assertEquals("bob", (edited.viewModel as CredentialItemEditViewModel).uiState.value.data!!.formData.login)

        // Delete, confirmed in its dialog: the screen closes, the item is gone, and so is it from its collection.
        val table = UserDataAccessorModule.provideVaultItemTable(home)
        val work = newVaultItem(SyncObject.Collection.Builder().apply {
            name = "Work"
            vaultItems = listOf(com.dorlezo.vault.summary.CollectionVaultItems(SyncObject.CollectionDataType.AUTHENTIFIANT, uid))
        }.build())
        DataSaverImpl(table).save(work)
        edited.viewModel.onEditClicked()
        ShadowLooper.idleMainLooper()
        // The delete dialog is shown directly on the editor's child fragment manager with this
        // item's uid, without going through the editor's menu.
        val delete = com.dorlezo.item.delete.DeleteVaultItemFragment().apply {
            arguments = com.dorlezo.item.delete.DeleteVaultItemFragmentArgs(uid, false).toBundle()
        }
        delete.show(edited.childFragmentManager, null)
        ShadowLooper.idleMainLooper()
        (delete.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val nav = home.findNavController(R.id.nav_host_fragment)
        // Deleting returns navigation to the vault; the deletion runs off the main thread, so the
        // test waits for the destination to change.
        waitUntil { nav.currentDestination!!.id == R.id.nav_vault }
        val reopened = home.openItem(R.id.go_to_item_edit, "uid" to uid)
        // Opening the deleted uid gives an editor in the new-item state, which shows that no
        // stored item has that uid any more.
        assertTrue(reopened.viewModel.uiState.value.isNew)
        val collection = VaultDataQueryImpl(table).query(vaultFilter { specificUid(work.uid) })!!
        assertEquals(emptyList<Any>(), (collection.syncObject as SyncObject.Collection).vaultItems.orEmpty())
        // The collection no longer references the item, and its sync state is Modified.
        assertEquals(com.dorlezo.core.domain.SyncState.Modified, collection.syncState)
    }

    /** The editor's buttons of this text, laid out as a frame lays them out, each one's click. */
    private fun ItemEditFragment.buttons(text: String): List<() -> Unit> {
        // Each matching text node is mapped to its nearest ancestor with a click action. The list
        // keeps tree order, so the copy test takes the first Copy as the login's and the second as
        // the password's.
        return nodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }.map { node ->
            val button = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            val click: () -> Unit = { button.config[SemanticsActions.OnClick].action!!() }
            click
        }
    }

    @Test
    fun aShownLoginsLoginAndPasswordAreCopiedEachCountingAUse() {
        val home = openHome()
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply { title = "Shop"; login = "ann"; password = XmlObfuscatedValue("Tr0ub4dor&3") }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(item)
        val editor = home.openItem(R.id.go_to_item_edit, "uid" to item.uid)
        // Advancing 100 ms lets the editor's Compose content settle so its Copy buttons are in the
        // semantics tree.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val (copyLogin, copyPassword) = editor.buttons("Copy")
        copyLogin()
        assertEquals("ann", clipboard.primaryClip!!.getItemAt(0).text.toString())
        copyPassword()
        assertEquals("Tr0ub4dor&3", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val saved = VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(home)).query(vaultFilter { specificUid(item.uid) })!!
        // Each copy, of the login and then of the password, adds one to the item's local use
        // count, so two copies give 2.
        assertEquals(2L, saved.locallyUsedCount)
    }

    @Test
    fun editKeepsTheCreationDateAndMarksTheChange() {
        val home = openHome()
        val created = java.time.Instant.ofEpochSecond(1_500_000_000)
        // Stored as Synced, so the Modified state read after saving can only come from the edit.
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply { login = "ann"; creationDatetime = created }.build())
            .copyWithAttrs { it.syncState = com.dorlezo.core.domain.SyncState.Synced }
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(item)

        val viewModel = home.openItem(R.id.go_to_item_edit, "uid" to item.uid).viewModel as CredentialItemEditViewModel
        viewModel.onEditClicked()
        viewModel.updateForm { it.copy(login = "bob") }
        viewModel.onSaveClicked()
        waitUntil { !viewModel.uiState.value.editMode }
        val saved = VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(home)).query(vaultFilter { specificUid(item.uid) })!!
        assertEquals(created, saved.syncObject.creationDatetime)
        // The modification time is set when the edit is saved, so it falls after the fixed
        // creation time.
        assertTrue(saved.syncObject.userModificationDatetime!! > created)
        assertEquals(com.dorlezo.core.domain.SyncState.Modified, saved.syncState)
    }

    @Test
    fun loginShowsItsPasswordHealth() {
        val home = openHome()
        val saver = DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home))
        // Builds a login with only a password, so two calls with the same password produce a
        // reuse.
        fun login(password: String) = newVaultItem(SyncObject.Authentifiant.Builder().apply { this.password = XmlObfuscatedValue(password) }.build())
        val leaked = login("azerty")
        val alert = newVaultItem(SyncObject.SecurityBreach.Builder().apply {
            // The alert lists only the first login's uid and is PENDING, which marks that login as
            // compromised.
            BreachSyncObjectCopier(setOf(leaked.uid), SyncObject.SecurityBreach.Status.PENDING, "b1", 1).invoke(this)
        }.build())
        saver.save(listOf(leaked, login("azerty"), alert))

        val viewModel = home.openItem(R.id.go_to_item_edit, "uid" to leaked.uid).viewModel as CredentialItemEditViewModel
        fun health() = viewModel.uiState.value.data!!.formData.passwordHealth
        waitUntil { health() != null }
        // The second login shares the password, which gives a reuse count of 1.
        assertEquals(PasswordHealthData(reusedCount = 1, isWeak = true, isCompromised = true), health())
        viewModel.updateForm { it.copy(password = "Tr0ub4dor&3-horse-staple") }
        // Health follows the form's password, not the stored one; no other login shares the new
        // password, so the count drops to 0.
        waitUntil { health()!!.reusedCount == 0 }
        assertFalse(health()!!.isWeak)
        // The compromise comes from the pending alert on the item, not from the password, so it
        // stays set after the change.
        assertTrue(health()!!.isCompromised)
        // Once the alert is solved, the login is no longer shown as leaked.
        saver.save(alert.copy(syncObject = alert.syncObject.toBuilder().apply { status = SyncObject.SecurityBreach.Status.SOLVED }.build()))
        // A further password change makes the editor recompute health, which now reads the solved
        // alert.
        viewModel.updateForm { it.copy(password = "Tr0ub4dor&3-horse-staple!") }
        waitUntil { !health()!!.isCompromised }
    }

    @Test
    fun passwordHealthStillShowsOnceAnEditIsSaved() {
        val home = openHome()
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply { login = "ann"; password = XmlObfuscatedValue("azerty") }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(item)
        val viewModel = home.openItem(R.id.go_to_item_edit, "uid" to item.uid).viewModel as CredentialItemEditViewModel
        fun health() = viewModel.uiState.value.data!!.formData.passwordHealth
        waitUntil { health() != null }
        viewModel.onEditClicked()
        viewModel.updateForm { it.copy(login = "bob") }
        viewModel.onSaveClicked()
        waitUntil { !viewModel.uiState.value.editMode }
        // Advancing 100 ms of looper time lets the work started by the save run before health is
        // read again.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        waitUntil { health() != null }
        // Only the login field was edited, so the stored password is still reported as weak.
        assertTrue(health()!!.isWeak)
    }

    @Test
    fun filesAddedInTheAttachmentListStayOnTheItemEditedAfter() {
        val home = openHome()
        val table = UserDataAccessorModule.provideVaultItemTable(home)
        // Builds the JSON array text of file entries, each an object holding only an id, in the
        // form the attachments field takes.
        fun files(vararg ids: String) = org.json.JSONArray(ids.map { org.json.JSONObject().put("id", it) }).toString()
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply { login = "ann"; attachments = files("a1") }.build())
        DataSaverImpl(table).save(item)
        val editor = home.openItem(R.id.go_to_item_edit, "uid" to item.uid)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        editor.buttons(home.getString(R.string.vault_attached_files_view_button)).single()()
        // Drains the started activities until one is the attachment list; any() stops at the first
        // match, and the sequence ends at null when none is left.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == com.dorlezo.attachment.ui.AttachmentListActivity::class.java.name })
        // The list adds a file to the item, then the editor is on top again.
        DataSaverImpl(table).save(item.copyWithAttrs { it.attachments = files("a1", "a2") })
        // Stepping the editor to STARTED and back to RESUMED plays its pause and resume, after
        // which it reads the stored item again and sees the second file.
        editor.parentFragmentManager.beginTransaction().setMaxLifecycle(editor, androidx.lifecycle.Lifecycle.State.STARTED).commitNow()
        editor.parentFragmentManager.beginTransaction().setMaxLifecycle(editor, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow()
        waitUntil { editor.viewModel.uiState.value.data!!.commonData.attachmentCount == 2 }
        val viewModel = editor.viewModel as CredentialItemEditViewModel
        viewModel.onEditClicked()
        viewModel.updateForm { it.copy(login = "bob") }
        viewModel.onSaveClicked()
        waitUntil { !viewModel.uiState.value.editMode }
        val saved = VaultDataQueryImpl(table).query(vaultFilter { specificUid(item.uid) })!!
        // The save keeps the file list read on resume, not the one loaded when the editor opened,
        // so both files remain.
        assertEquals(files("a1", "a2"), saved.syncObject.attachments)
    }

    @Test
    fun aNewLoginPastThePlansLimitIsNotSavedAndTheLimitSheetShows() {
        val home = openHome()
        val table = UserDataAccessorModule.provideVaultItemTable(home)
        // Fills the vault up to the free plan's limit, so the next new login would go past it.
        DataSaverImpl(table).save((1..com.dorlezo.limitations.PasswordLimiter.FREE_PASSWORD_LIMIT).map {
            newVaultItem(SyncObject.Authentifiant.Builder().apply { login = "user$it" }.build())
        })
        val editor = home.openItem(R.id.go_to_new_item_edit)
        val viewModel = editor.viewModel as CredentialItemEditViewModel
        viewModel.updateForm { it.copy(login = "one more") }
        viewModel.onSaveClicked()
        // Instead of saving, the editor shows the limit bottom sheet among its child fragments and
        // stays in edit mode, and the stored count stays at the limit.
        waitUntil { editor.childFragmentManager.fragments.any { it is com.dorlezo.limitations.PasswordLimitBottomSheet } }
        assertTrue(viewModel.uiState.value.editMode)
        assertEquals(com.dorlezo.limitations.PasswordLimiter.FREE_PASSWORD_LIMIT, VaultDataQueryImpl(table).queryAll(vaultFilter { }).size)
    }

    @Test
    fun secureNoteAndSecretAreSavedWithTheirLockSetting() {
        val home = openHome()
        // Each added through the vault's add action.
        fun add(entry: Int): ItemEditFragment {
            // Idles so the vault is the current fragment, clicks the add button and then the menu
            // entry with this text, and waits for the new editor's data.
            ShadowLooper.idleMainLooper()
            val vault = home.currentFragment() as VaultFragment
            vault.click(home.getString(R.string.vault_add))
            vault.click(home.getString(entry))
            return home.currentItem()
        }
        val note = add(R.string.callafen_name).viewModel as CallaFenItemEditViewModel
        note.onTitleChanged("Wifi")
        note.updateForm { it.copy(content = "code 1234", secured = true) }
        note.onSaveClicked()
        waitUntil { !note.uiState.value.editMode }

        home.onBackPressedDispatcher.onBackPressed()
        val secret = add(R.string.menu_v2_secret_button).viewModel as SecretItemEditViewModel
        secret.onTitleChanged("API token")
        secret.updateForm { it.copy(content = "tok-42") }
        secret.onSaveClicked()
        waitUntil { !secret.uiState.value.editMode }

        val query = VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(home))
        val savedNote = query.query(vaultFilter { specificUid(note.uiState.value.data!!.commonData.id) })!!.syncObject as SyncObject.CallaFen
        // secured may be null, so comparing it with true reads null as not locked; the secret,
        // never given the setting, reads back false.
        assertEquals(Triple("Wifi", "code 1234", true), Triple(savedNote.title, savedNote.content, savedNote.secured == true))
        val savedSecret = query.query(vaultFilter { specificUid(secret.uiState.value.data!!.commonData.id) })!!.syncObject as SyncObject.Secret
        assertEquals(Triple("API token", "tok-42", false), Triple(savedSecret.title, savedSecret.content, savedSecret.secured == true))
    }
}
