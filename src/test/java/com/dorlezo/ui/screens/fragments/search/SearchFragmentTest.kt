/*
 * Saves three vault items of different types and opens search from the drawer. It feeds queries to
 * the search view model and checks the uids of the results in order. It then opens one result and
 * checks the editor it shows.
 */
package com.dorlezo.ui.screens.fragments.search

import com.dorlezo.R
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.ui.activities.tapDrawerEntry
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.domain.SyncObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The vault's search finds items by title (those starting with the query first) or by a login's fields, and opens them. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @Test
    fun itemsAreFoundRankedAndOpened() {
        val home = openHome()
        val github = newVaultItem(SyncObject.Authentifiant.Builder().apply { title = "GitHub"; login = "octocat" }.build())
        val token = newVaultItem(SyncObject.Secret.Builder().apply { title = "Deploy git token" }.build())
        val garage = newVaultItem(SyncObject.CallaFen.Builder().apply { title = "Garage code" }.build())
        DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(home)).save(listOf(github, token, garage))

        home.tapDrawerEntry(R.id.menu_search)
        val search = home.currentFragment() as SearchFragment
        // Compares uids in order, so the ranking of the results is part of each check.
        fun found() = search.viewModel.results.value.map { it.uid }
        search.viewModel.onQueryChanged("GIT")
        // The login whose title starts with the query comes first, followed by the secret whose
        // title only contains it; upper and lower case match alike.
        waitUntil { found() == listOf(github.uid, token.uid) }

        search.viewModel.onQueryChanged("octo")
        // "octo" appears in no title, only in the login's login field.
        waitUntil { found() == listOf(github.uid) }
        search.viewModel.onQueryChanged("  ")
        // A query made only of spaces gives no results rather than all items.
        waitUntil { found().isEmpty() }

        search.viewModel.onQueryChanged("garage")
        waitUntil { found() == listOf(garage.uid) }
        search.openItem(search.viewModel.results.value.first())
        ShadowLooper.idleMainLooper()
        val editor = home.currentFragment() as ItemEditFragment
        // The editor's data loads after the editor opens, so the name is read only once the data
        // is there.
        waitUntil { editor.viewModel.uiState.value.data != null }
        assertEquals("Garage code", editor.viewModel.uiState.value.data!!.commonData.name)
    }
}
