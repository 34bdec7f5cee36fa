/*
 * Drives the item editor and its collection selector inside a home activity. A note is saved in
 * the Home collection next to an empty Work collection, and the note is then opened in the editor.
 * The selector is opened as for a shown item. It offers only collections that do not hold the
 * note, offers a new collection only for a query matching none, and adds the note at once to a
 * newly named one. A removal made while editing reaches storage only on save.
 */
package com.dorlezo.item.collection

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.dorlezo.R
import com.dorlezo.item.subview.ItemCollectionListSubView
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.ItemEditFragmentDirections
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.storage.userdata.accessor.CollectionDataQueryImpl
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.CollectionFilter
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.vault.summary.CollectionVaultItems
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The item editor's collection selector: a shown item is put in a picked collection, or in a new one named in it. */
@RunWith(RobolectricTestRunner::class)
class CollectionSelectorFragmentTest {

    @Test
    fun itemIsAddedToPickedAndNewCollections() {
        val home = openHome()
        val table = UserDataAccessorModule.provideVaultItemTable(home)
        val note = newVaultItem(SyncObject.CallaFen.Builder().apply { title = "Wifi" }.build())
        fun collection(name: String, vararg ids: String) = newVaultItem(SyncObject.Collection.Builder().apply {
            this.name = name
            vaultItems = ids.map { CollectionVaultItems(SyncObject.CollectionDataType.SECURE_NOTE, it) }
        }.build())
        DataSaverImpl(table).save(listOf(note, collection("Home", note.uid), collection("Work")))
        val nav = home.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.go_to_item_edit, bundleOf("data_type" to SyncObjectType.SECURE_NOTE.typeName, "uid" to note.uid))
        ShadowLooper.idleMainLooper()
        val editor = home.currentFragment() as ItemEditFragment
        // The editor loads the item off the main thread, so the test polls until its data arrives.
        waitUntil { editor.viewModel.uiState.value.data != null }
        assertEquals(listOf("Home"), editor.viewModel.uiState.value.data!!.commonData.collections.map { it.name })

        // What the editor's "Add to a collection" button opens, for an item that is only shown.
        nav.navigate(ItemEditFragmentDirections.newCollectionSelectorAction(arrayOf("Home"), arrayOf(), true, null, false))
        ShadowLooper.idleMainLooper()
        val selector = home.currentFragment() as CollectionSelectorFragment
        waitUntil { selector.viewModel.collections.value.isNotEmpty() }
        // Home already holds the note, so only Work is offered.
        assertEquals(listOf("Work"), selector.viewModel.collections.value.map { it.name })
        selector.viewModel.setQuery("Work")
        // A query equal to an existing collection's name offers no new collection; a query naming
        // none, even with surrounding spaces, does.
        assertFalse(selector.viewModel.shouldShowNewCollection())
        selector.viewModel.setQuery("  Trips ")
        assertTrue(selector.viewModel.shouldShowNewCollection())
        // A collection with a null id and a new name is created holding the note, and the selector
        // returns to the editor.
        selector.selectCollection(ItemCollectionListSubView.Collection(null, "Trips", false))
        ShadowLooper.idleMainLooper()

        val shown = home.currentFragment() as ItemEditFragment
        // Names of the stored collections that hold the note, sorted so that the comparison does
        // not depend on storage order.
        fun holders() = CollectionDataQueryImpl(table).queryAll(CollectionFilter().apply {
            vaultItems = CollectionVaultItems(SyncObject.CollectionDataType.SECURE_NOTE, note.uid)
        }).map { it.name }.sortedBy { it }
        waitUntil { holders() == listOf("Home", "Trips") }
        assertEquals(listOf("Home", "Trips"), shown.viewModel.uiState.value.data!!.commonData.collections.map { it.name })

        // Taken out of one while editing: kept until saved.
        shown.viewModel.onEditClicked()
        shown.viewModel.onCollectionsChanged(shown.viewModel.uiState.value.data!!.commonData.collections.filter { it.name != "Home" })
        // Right after the change nothing is written, and both collections still hold the note
        // until onSaveClicked.
        assertEquals(listOf("Home", "Trips"), holders())
        shown.viewModel.onSaveClicked()
        waitUntil { holders() == listOf("Trips") }
    }
}
