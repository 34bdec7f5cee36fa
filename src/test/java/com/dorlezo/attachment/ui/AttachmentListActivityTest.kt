/*
 * Covers the attachment list against the test server. attachAFile builds the shared setup: a
 * logged-in home, a saved login item, and a file picked from the list opened as the quick action
 * opens it, waiting until the upload ends and the item is synced. One test checks the metadata the
 * upload leaves and downloads the file back through the editor. One deletes the file by long press
 * and checks that the item, the local file info and the server copy are gone. One cancels the
 * picker for an item with no file. The helper returns both controllers so later steps can drive
 * their lifecycles.
 */
package com.dorlezo.attachment.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.ListView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.core.domain.SyncState
import com.dorlezo.createaccount.await
import com.dorlezo.createaccount.createAccount
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.openItem
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.login.LoginActivity
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.fragments.vault.nodes
import com.dorlezo.server.api.endpoints.securefile.exceptions.KeyNotFoundException
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.XmlData
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A file attached to a login goes to the server sealed and comes back equal from the editor's
 * attachments; a deleted one leaves the item and the server.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentListActivityTest {
    init {
        System.loadLibrary("dorlezo")
    }

    /**
     * 5000 bytes from a fixed formula, so the content is the same in every run and varies from
     * byte to byte: byte i is 37*i+11 cut to 8 bits, so byte 7 is 270 - 256 = 14.
     */
    private val content = ByteArray(5000) { (it * 37 + 11).toByte() }

    /**
     * Everything a test needs after the upload: both controllers for lifecycle steps, the item as
     * first saved, and a lambda that reads the item again from the table on each call.
     */
    private class Attached(
        val homeController: ActivityController<HomeActivity>,
        val addingController: ActivityController<AttachmentListActivity>,
        val item: VaultItem<*>,
        val stored: () -> VaultItem<*>
    )

    /** A user logged in on home, with a login to which the list, opened as the quick action opens it, attached a picked file. */
    private fun attachAFile(user: String): Attached {
        val password = "correct horse battery staple 42"
        val splash = AppLauncher.launch()
        createAccount(splash, user, password)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.onLogin(user, password)
        /**
         * Login finishes asynchronously, so the test waits for a started activity and builds home
         * from that same intent.
         */
        await { shadowOf(login).peekNextStartedActivity() != null }
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        val home = homeController.get()
        /**
         * Runs the tasks posted on the main looper during home setup before the vault table is
         * used.
         */
        ShadowLooper.idleMainLooper()
        val table = UserDataAccessorModule.provideVaultItemTable(home)
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply { title = "Bank"; this.login = "ann" }.build())
        DataSaverImpl(table).save(item)
        /**
         * Queries by uid on every call, so the waits see the sync state change; the !! fails if
         * the item is gone.
         */
        val stored = { VaultDataQueryImpl(table).query(vaultFilter { specificUid(item.uid) })!! }

        // The route of the quick action's "add attachment": the list, which asks for a file at once.
        home.navigator.goToAttachments(item.uid, item.uid, null)
        val addingController = Robolectric.buildActivity(AttachmentListActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val adding = addingController.get()
        /**
         * The file is written to the list's cache dir, so its file Uri is readable by the
         * activity.
         */
        val file = File(adding.cacheDir, "statement.pdf").apply { writeBytes(content) }
        /**
         * On creation the list has already asked for a file; the recorded request is checked to be
         * a GET_CONTENT pick and is then answered with the file's Uri.
         */
        val pick = shadowOf(adding).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(adding).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        /**
         * Waits for both the presenter's upload flag to clear and the stored item to reach Synced,
         * so the attachment JSON and the server copy exist before any assertion.
         */
        waitUntil { !adding.attachmentListPresenter.isUploading && stored().syncState == SyncState.Synced }
        return Attached(homeController, addingController, item, stored)
    }

    @Test
    fun aFileAttachedToALoginIsDownloadedBackEqual() {
        val attached = attachAFile("attacher@mail.example")
        val home = attached.homeController.get()
        val item = attached.item
        val stored = attached.stored
        val table = UserDataAccessorModule.provideVaultItemTable(home)
        // The item's attachments field holds a JSON array; its first entry names the file and
        // carries the id that is also the uid of the SECURE_FILE_INFO item.
        val attachments = JSONArray(stored().syncObject.attachments)
        assertEquals("statement.pdf", attachments.getJSONObject(0).getString("filename"))
        val info = VaultDataQueryImpl(table).query(vaultFilter { filterByDataType(SyncObjectType.SECURE_FILE_INFO) })!!
        assertEquals(attachments.getJSONObject(0).getString("id"), info.uid)
        // LocalSize is kept as text in the item's XML data, so 5000 bytes reads as "5000".
        assertEquals("5000", (info.syncObject.data["LocalSize"] as XmlData.ItemNode).value)
        // The adding list is torn down and home is paused and resumed, so home is in the
        // foreground again before the editor opens from it.
        attached.addingController.pause().stop().destroy()
        attached.homeController.pause().resume()

        // The editor's "view attachments" opens the list; a tap saves the file where the user picks.
        val editor = home.openItem(R.id.go_to_item_edit, "uid" to item.uid)
        ShadowLooper.idleMainLooper()
        // Finds the node by its literal English label, then runs the same walk to a clickable
        // ancestor as the click helper does for string resources.
        val view = editor.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "View attachments" }
        generateSequence(view) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val shown = Robolectric.buildActivity(AttachmentListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = shown.requireViewById<ListView>(R.id.attachment_list)
        assertEquals(1, list.adapter.count)
        // A tap on row 0 asks where to save. The CREATE_DOCUMENT request is answered with the Uri
        // of a cache file that the download then fills.
        list.performItemClick(null, 0, 0)
        val save = shadowOf(shown).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.intent.action)
        val saved = File(shown.cacheDir, "saved.pdf")
        shadowOf(shown).receiveResult(save.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(saved)))
        // The download is asynchronous; waiting until the length reaches 5000 avoids comparing a
        // partial file.
        waitUntil { saved.length() == content.size.toLong() }
        assertArrayEquals(content, saved.readBytes())
    }

    @Test
    fun aDeletedFileLeavesTheItemAndTheServer() {
        val attached = attachAFile("deleter@mail.example")
        val list = attached.addingController.get()
        // single() requires exactly one attachment and keeps it for the download attempt after
        // deletion.
        val attachment = list.attachmentListPresenter.provider.attachments().single()
        // A long press on row 0 opens a confirm dialog, and its positive button deletes the file.
        list.requireViewById<ListView>(R.id.attachment_list).let { it.onItemLongClickListener.onItemLongClick(it, null, 0, 0) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the provider lists nothing and the item is synced again, so the deletion has
        // reached the server.
        waitUntil { list.attachmentListPresenter.provider.attachments().isEmpty() && attached.stored().syncState == SyncState.Synced }
        // The attachments field becomes an empty JSON array, not an absent value.
        assertEquals("[]", attached.stored().syncObject.attachments)
        val table = UserDataAccessorModule.provideVaultItemTable(list)
        assertNull(VaultDataQueryImpl(table).query(vaultFilter { filterByDataType(SyncObjectType.SECURE_FILE_INFO) }))
        // Downloading the kept attachment now throws KeyNotFoundException: the server no longer
        // holds its key.
        assertThrows(KeyNotFoundException::class.java) { runBlocking { list.downloadFileDataProvider.download(attachment) } }
    }

    @Test
    fun theListClosesWhenNoFileIsPickedForAnItemWithoutOne() {
        val home = openHome()
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply { this.login = "ann" }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(item)
        home.navigator.goToAttachments(item.uid, item.uid, null)
        val list = Robolectric.buildActivity(AttachmentListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Cancelling the pick, with no data, for an item with no attachments makes the list
        // finish.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(list.isFinishing)
    }
}
