/*
 * Tests the home vault list, which is built with Compose, against its view model and the vault
 * table. The file-level helpers find the fragment's Compose root, lay it out and walk its
 * semantics tree, so tests can read shown texts and fire click actions without a drawn frame. Each
 * test opens home, saves items straight into the vault table, refreshes the view model and waits
 * on its UI state before acting. The sync test uploads an item from a second, in-memory table
 * through the test server, so that a pull on the home list brings the item down.
 */
package com.dorlezo.ui.activities.fragments.vault

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.dorlezo.R
import com.dorlezo.core.DataSyncImpl
import com.dorlezo.core.createTestUser
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.home.vaultlist.ListItemState
import com.dorlezo.item.delete.DeleteVaultItemFragment
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.server.api.ServerApiTestComponent
import com.dorlezo.session.SessionManager
import com.dorlezo.storage.userdata.Database
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultItemTable
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.ui.quickactions.QuickActionsBottomSheetFragment
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.XmlObfuscatedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A Compose fragment's composition laid out as a frame lays it out (Robolectric draws none), its nodes in order. */
@OptIn(ExperimentalComposeUiApi::class)
internal fun Fragment.nodes(): List<SemanticsNode> {
    // Goes down through first children until it reaches the Compose root; each view passed on the
    // way must be a ViewGroup, or the cast throws.
    var view: View = requireView()
    while (view !is RootForTest) view = (view as ViewGroup).getChildAt(0)
    // Measures and lays out without a frame, so the semantics nodes reflect the current
    // composition.
    view.measureAndLayoutForTest()
    val all = mutableListOf<SemanticsNode>()
    // Depth first, each parent before its children.
    fun walk(node: SemanticsNode) {
        all += node
        node.children.forEach(::walk)
    }
    // The unmerged tree keeps text nodes inside a button as separate nodes with their own text.
    walk(view.semanticsOwner.unmergedRootSemanticsNode)
    return all
}

/** Clicks the button of this text that the fragment shows. */
internal fun Fragment.click(text: String) {
    // Lets pending work run for 100 ms of looper time before the tree is read.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    // A node's text list is joined into one string; the first node whose text equals the label is
    // taken, and first throws if none matches.
    val node = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
    // The text node may not carry the click, so the walk goes up through parents to the first node
    // that has a click action and calls it.
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
}

/**
 * Every node that has text, its text joined per node, in tree order; nodes without text are
 * dropped.
 */
private fun VaultFragment.texts(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

/** Home opens on the vault's items: listed by title under their first letter, opened in the editor, copied, synced on a pull. */
@RunWith(RobolectricTestRunner::class)
class VaultFragmentTest {
    init {
        // The native library is loaded each time the class is instantiated, before any test here
        // runs.
        System.loadLibrary("dorlezo")
    }

    @Test
    fun homeListsTheVaultsItemsWhichOpenAndCopy() {
        val home = openHome()
        val vault = home.currentFragment() as VaultFragment
        // The view model loads asynchronously; an empty state appears once it has found no items.
        waitUntil { vault.viewModel.uiState.value.emptyState != null }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(home.getString(R.string.vault_empty_title) in vault.texts())

        // Four items are saved, but the collection is not listed: the other three plus two letter
        // headers make five rows.
        val github = newVaultItem(SyncObject.Authentifiant.Builder().apply { title = "GitHub"; login = "octocat"; password = XmlObfuscatedValue("Tr0ub4dor&3") }.build())
        val garage = newVaultItem(SyncObject.CallaFen.Builder().apply { title = "garage code"; content = "4512" }.build())
        val deploy = newVaultItem(SyncObject.Secret.Builder().apply { title = "Deploy key" }.build())
        val collection = newVaultItem(SyncObject.Collection.Builder().apply { name = "Work" }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(listOf(garage, github, deploy, collection))
        vault.viewModel.refresh()
        waitUntil { vault.viewModel.uiState.value.items.size == 5 }
        assertEquals(
            listOf("D", deploy.uid, "G", garage.uid, github.uid),
            vault.viewModel.uiState.value.items.map { if (it is ListItemState.HeaderItemState) it.title else (it as ListItemState.VaultItemState).id }
        )
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The credential's login is shown under its title; the button labels Copy, More and Add
        // are filtered out.
        assertEquals(listOf("D", "Deploy key", "G", "garage code", "GitHub", "octocat"), vault.texts().filter { it != "Copy" && it != "More" && it != "Add" })

        // Copying a credential puts its password on the clipboard.
        vault.copy(github.uid)
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Tr0ub4dor&3", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Opening an item navigates to the editor; the looper is drained so the editor becomes the
        // current fragment.
        vault.openItem(garage.uid)
        ShadowLooper.idleMainLooper()
        val editor = home.currentFragment() as ItemEditFragment
        waitUntil { editor.viewModel.uiState.value.data != null }
        assertEquals("garage code", editor.viewModel.uiState.value.data!!.commonData.name)
    }

    @Test
    fun anItemsMoreButtonOpensItsQuickActions() {
        val home = openHome()
        val vault = home.currentFragment() as VaultFragment
        val github = newVaultItem(SyncObject.Authentifiant.Builder().apply { title = "GitHub"; password = XmlObfuscatedValue("pw") }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(github)
        vault.viewModel.refresh()
        // Two rows: the single item and its letter header.
        waitUntil { vault.viewModel.uiState.value.items.size == 2 }

        // With one item there is one More button, so the first match belongs to that item.
        vault.click("More")
        ShadowLooper.idleMainLooper()
        // The quick actions sheet is added to the nav host's child fragment manager and carries
        // the item's uid.
        val sheet = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<QuickActionsBottomSheetFragment>().single()
        assertEquals(github.uid, sheet.requireArguments().getString("itemId"))
    }

    @Test
    fun anItemDeletedFromItsQuickActionsLeavesTheList() {
        val home = openHome()
        val vault = home.currentFragment() as VaultFragment
        val github = newVaultItem(SyncObject.Authentifiant.Builder().apply { title = "GitHub" }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(github)
        vault.viewModel.refresh()
        waitUntil { vault.viewModel.uiState.value.items.size == 2 }

        // Navigates straight to the delete dialog for this item, which is not shared.
        vault.navigator.goToDeleteVaultItem(github.uid, false)
        ShadowLooper.idleMainLooper()
        val confirm = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<DeleteVaultItemFragment>().single()
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { vault.viewModel.uiState.value.emptyState != null }
        assertTrue(vault.viewModel.uiState.value.items.isEmpty())
    }

    @Test
    fun aPullSyncsWhatTheAccountsOtherDeviceAdded() {
        val home = openHome()
        val vault = home.currentFragment() as VaultFragment
        // A separate server-backed component with its own test user, whose session is put on the
        // shared manager so that home syncs as that user.
        val component = ServerApiTestComponent.startWithServer()
        val session = runBlocking { createTestUser(component, "ann@mail.example") }
        SingletonProvider.getSessionManager().session = session
        val sync = component.dorlezoApi().endpoints.sync
        // A second device's vault: an in-memory table holding one item, uploaded by a sync run
        // with its own session manager for the same user.
        val tablet = VaultItemTable(Database(SQLiteDatabase.create(null)))
        val wifi = newVaultItem(SyncObject.CallaFen.Builder().apply { title = "Wifi" }.build())
        DataSaverImpl(tablet).save(wifi)
        runBlocking { DataSyncImpl(SessionManager().apply { this.session = session }, tablet, sync.uploadContentService, sync.getLatestContentService).sync() }

        // A pull starts a refresh at once, and the wait ends when the refresh finishes.
        vault.viewModel.onPulled()
        assertTrue(vault.viewModel.uiState.value.isRefreshing)
        waitUntil { !vault.viewModel.uiState.value.isRefreshing }
        // Row 0 is the letter header, so the synced item is row 1.
        assertEquals(wifi.uid, (vault.viewModel.uiState.value.items[1] as ListItemState.VaultItemState).id)
    }
}
