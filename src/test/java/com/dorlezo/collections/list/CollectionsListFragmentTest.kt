/*
 * Drives the collections screen on Robolectric through its view models rather than its views. Each
 * test opens home, saves vault items straight into the vault table, and reaches the list through
 * the drawer. Loading is asynchronous, so each test polls the list's ui state with waitUntil.
 * Navigation goes through the list's navigator, and ShadowLooper.idleMainLooper runs the pending
 * transaction before currentFragment is read. The tests cover counts, deletion, renaming through
 * the edit screen, and opening a collection's details and then one of its items.
 */
package com.dorlezo.collections.list

import androidx.navigation.findNavController
import com.dorlezo.R
import com.dorlezo.collections.details.CollectionDetailsFragment
import com.dorlezo.collections.edit.CollectionEditFragment
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.ui.activities.tapDrawerEntry
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.vault.summary.CollectionVaultItems
import com.dorlezo.xml.domain.SyncObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The collections list shows each collection with its item count, renames and deletes them. */
@RunWith(RobolectricTestRunner::class)
class CollectionsListFragmentTest {

    @Test
    fun collectionsAreListedAndDeleted() {
        // The vault table is provided from the home activity, so home is opened before anything
        // can be saved.
        val home = openHome()
        val table = UserDataAccessorModule.provideVaultItemTable(home)
        val note = newVaultItem(SyncObject.CallaFen.Builder().apply { title = "Wifi" }.build())
        // Builds a collection that lists each given uid as a secure note entry; with no ids, as
        // for "home", its item count is zero.
        fun collection(name: String, vararg ids: String) = newVaultItem(SyncObject.Collection.Builder().apply {
            this.name = name
            vaultItems = ids.map { CollectionVaultItems(SyncObject.CollectionDataType.SECURE_NOTE, it) }
        }.build())
        val work = collection("Work", note.uid)
        // All three items are saved before the list opens, so the first non-null state already
        // holds both collections.
        DataSaverImpl(table).save(listOf(note, work, collection("home")))

        home.tapDrawerEntry(R.id.menu_collections_list)
        val fragment = home.currentFragment() as CollectionsListFragment
        waitUntil { fragment.viewModel.uiState.value != null }
        // The list comes back as "home" then "Work", although "W" sorts before "h" by code point,
        // so this assertion also fixes the list's ordering along with each item count.
        assertEquals(listOf("home" to 0, "Work" to 1), fragment.viewModel.uiState.value!!.map { it.name to it.itemCount })

        // Deleting the collection must leave its member note in place: the list drops to one row
        // while the note is still found by its uid.
        fragment.viewModel.deleteClicked(work.uid)
        waitUntil { fragment.viewModel.uiState.value!!.size == 1 }
        assertNotNull(VaultDataQueryImpl(table).query(vaultFilter { specificUid(note.uid) }))
    }

    @Test
    fun collectionIsRenamedFromTheList() {
        val home = openHome()
        val work = newVaultItem(SyncObject.Collection.Builder().apply { name = "Work" }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(work)
        // The nav controller is read before leaving the list, so the final wait can check the
        // destination that saving returns to.
        val nav = home.findNavController(R.id.nav_host_fragment)
        home.tapDrawerEntry(R.id.menu_collections_list)
        val list = home.currentFragment() as CollectionsListFragment

        // Idling the main looper lets the navigation commit, so currentFragment returns the edit
        // screen.
        list.navigator.goToCollectionEdit(work.uid)
        ShadowLooper.idleMainLooper()
        val edit = home.currentFragment() as CollectionEditFragment
        // Waits for the stored name to load before it is changed.
        waitUntil { edit.viewModel.uiState.value.name == "Work" }
        edit.viewModel.onNameChanged("Office")
        edit.viewModel.onSaveClicked()
        // Saving returns to the list. A fresh list fragment is read there and its state is polled
        // until the renamed collection shows; the ?. covers a state that has not loaded yet.
        waitUntil { nav.currentDestination!!.id == R.id.nav_collections_list }
        val shown = home.currentFragment() as CollectionsListFragment
        waitUntil { shown.viewModel.uiState.value?.map { it.name } == listOf("Office") }
    }

    @Test
    fun collectionIsShownWithItsItems() {
        val home = openHome()
        val note = newVaultItem(SyncObject.CallaFen.Builder().apply { title = "Wifi" }.build())
        val work = newVaultItem(SyncObject.Collection.Builder().apply {
            name = "Work"
            vaultItems = listOf(CollectionVaultItems(SyncObject.CollectionDataType.SECURE_NOTE, note.uid))
        }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(listOf(note, work))
        home.tapDrawerEntry(R.id.menu_collections_list)
        val list = home.currentFragment() as CollectionsListFragment
        waitUntil { list.viewModel.uiState.value != null }

        // What a row's click does.
        val row = list.viewModel.uiState.value!!.single()
        // A row without spaceData counts as not being in the business space, since the comparison
        // with true turns null into false.
        list.navigator.goToCollectionDetails(row.id, row.spaceData?.businessSpace == true, row.shared, row.shareAllowed)
        ShadowLooper.idleMainLooper()
        val details = home.currentFragment() as CollectionDetailsFragment
        waitUntil { details.viewModel.uiState.value != null }
        assertEquals("Work", details.viewModel.uiState.value!!.name)
        assertEquals(listOf(note.uid), details.viewModel.uiState.value!!.items.map { it.uid })

        // The item is taken from the details state, and the editor's data is polled because it
        // loads after the fragment appears.
        details.openItem(details.viewModel.uiState.value!!.items.single())
        ShadowLooper.idleMainLooper()
        val editor = home.currentFragment() as ItemEditFragment
        waitUntil { editor.viewModel.uiState.value.data != null }
        assertEquals("Wifi", editor.viewModel.uiState.value.data!!.commonData.name)
    }
}
