package com.dorlezo.ui.activities.fragments.vault

import android.content.ClipboardManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorlezo.R
import com.dorlezo.core.DataSyncImpl
import com.dorlezo.core.createTestUser
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.home.vaultlist.ListItemState
import com.dorlezo.item.v3.ItemEditFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.server.api.ServerApiTestComponent
import com.dorlezo.session.SessionManager
import com.dorlezo.storage.userdata.Database
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultItemTable
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.ui.activities.HomeActivity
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

private fun HomeActivity.currentFragment() =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

/** The texts that the fragment's composition shows. */
private fun VaultFragment.texts(): List<String> {
    var view: View = requireView()
    while (view !is RootForTest) view = (view as ViewGroup).getChildAt(0)
    val all = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.let { all += it.joinToString() }
        node.children.forEach(::walk)
    }
    walk(view.semanticsOwner.unmergedRootSemanticsNode)
    return all
}

/** Home opens on the vault's items: listed by title under their first letter, opened in the editor, copied, synced on a pull. */
@RunWith(RobolectricTestRunner::class)
class VaultFragmentTest {
    init {
        System.loadLibrary("dorlezo")
    }

    @Test
    fun homeListsTheVaultsItemsWhichOpenAndCopy() {
        val home = openHome()
        val vault = home.currentFragment() as VaultFragment
        waitUntil { vault.texts().contains(home.getString(R.string.vault_empty_title)) }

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

        vault.copy(github.uid)
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Tr0ub4dor&3", clipboard.primaryClip!!.getItemAt(0).text.toString())

        vault.openItem(garage.uid)
        ShadowLooper.idleMainLooper()
        val editor = home.currentFragment() as ItemEditFragment
        waitUntil { editor.viewModel.uiState.value.data != null }
        assertEquals("garage code", editor.viewModel.uiState.value.data!!.commonData.name)
    }

    @Test
    fun aPullSyncsWhatTheAccountsOtherDeviceAdded() {
        val home = openHome()
        val vault = home.currentFragment() as VaultFragment
        val component = ServerApiTestComponent.startWithServer()
        val session = runBlocking { createTestUser(component, "ann@mail.example") }
        SingletonProvider.getSessionManager().session = session
        val sync = component.dorlezoApi().endpoints.sync
        val tablet = VaultItemTable(Database(SQLiteDatabase.create(null)))
        val wifi = newVaultItem(SyncObject.CallaFen.Builder().apply { title = "Wifi" }.build())
        DataSaverImpl(tablet).save(wifi)
        runBlocking { DataSyncImpl(SessionManager().apply { this.session = session }, tablet, sync.uploadContentService, sync.getLatestContentService).sync() }

        vault.viewModel.onPulled()
        assertTrue(vault.viewModel.uiState.value.isRefreshing)
        waitUntil { !vault.viewModel.uiState.value.isRefreshing }
        assertEquals(wifi.uid, (vault.viewModel.uiState.value.items[1] as ListItemState.VaultItemState).id)
    }
}
