/*
 * Helpers for the quick action tests. openHomeWith opens home and saves items straight into the
 * vault table, and storedItem reads one back by uid. openQuickActions navigates to the sheet by
 * the same route home uses and returns it. labels and click treat the sheet's root view as a flat
 * list of TextViews. openQuickActions and click both idle the main looper before returning, so
 * callers see the result at once.
 */
package com.dorlezo.quickaction

import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.findNavController
import com.dorlezo.DrawerNavigationDirections
import com.dorlezo.R
import com.dorlezo.item.v3.openHome
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.adapter.ItemListContext
import com.dorlezo.ui.quickactions.QuickActionsBottomSheetFragment
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import com.dorlezo.xml.toItemNode
import org.robolectric.shadows.ShadowLooper

/** Home, logged in, with [items] stored in the vault. */
fun openHomeWith(vararg items: VaultItem<*>): HomeActivity =
    openHome().also { DataSaverImpl(UserDataAccessorModule.provideVaultItemTable(it)).save(items.toList()) }

/**
 * Throws through the !! when no stored item has the uid.
 */
fun HomeActivity.storedItem(uid: String): VaultItem<*> =
    VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(this)).query(vaultFilter { specificUid(uid) })!!

/** Opens the item's quick actions sheet the way home routes to it. */
fun HomeActivity.openQuickActions(itemId: String): QuickActionsBottomSheetFragment {
    // An empty ItemListContext and null are passed as the route's other arguments.
    findNavController(R.id.nav_host_fragment).navigate(DrawerNavigationDirections.goToQuickActions(itemId, ItemListContext(), null))
    ShadowLooper.idleMainLooper()
    // last() takes the newest sheet, in case an earlier sheet is still attached to the child
    // fragment manager.
    return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
        .filterIsInstance<QuickActionsBottomSheetFragment>().last()
}

fun QuickActionsBottomSheetFragment.labels(): List<String> =
    (requireView() as ViewGroup).children.map { (it as TextView).text.toString() }.toList()

fun QuickActionsBottomSheetFragment.click(label: String) {
    (requireView() as ViewGroup).children.first { (it as TextView).text == label }.performClick()
    ShadowLooper.idleMainLooper()
}

fun Context.clipboardText(): String? =
    getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()

/** A new vault item of [type] with the given XML fields. */
fun vaultItem(type: SyncObjectType, vararg fields: Pair<String, String>): VaultItem<*> =
    newVaultItem(SyncObject.create(type, fields.associate { it.first to it.second.toItemNode() }))
