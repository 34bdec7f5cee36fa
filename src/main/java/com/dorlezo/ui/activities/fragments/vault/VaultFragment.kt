/*
 * Shows the vault list in Compose and carries out its actions through the navigation controller.
 * The injected view model owns the data. The fragment collects its uiState for display and calls
 * refresh on each resume and whenever the delete screen posts its result. It also looks up an item
 * by uid before opening or copying it.
 */
package com.dorlezo.ui.activities.fragments.vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorlezo.DrawerNavigationDirections
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.home.vaultlist.VaultListContent
import com.dorlezo.item.delete.DeleteVaultItemFragment
import com.dorlezo.ui.adapter.ItemListContext
import com.dorlezo.util.ClipboardUtils
import com.dorlezo.xml.domain.SyncObjectType
import javax.inject.Inject

/**
 * Home's first screen: the vault's items. An item opens in the item editor; its copy button copies
 * its password or content; its more button opens its quick actions; a pull syncs the vault. The add
 * button opens its menu: a password (its website first), a secure note or a secret.
 */
class VaultFragment : Hilt_VaultFragment() {

    /**
     * Filled during onAttach by the Hilt_VaultFragment base, so it is set before onCreate and
     * every later callback.
     */
    @Inject
    lateinit var viewModel: VaultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An item deleted from its quick actions: the confirmation shows over this list.
        parentFragmentManager.setFragmentResultListener(DeleteVaultItemFragment.RESULT_DELETED, this) { _, _ -> viewModel.refresh() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, for example back from the editor or quick actions,
        // so the list is reloaded.
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                DorlezoTheme {
                    // Each new uiState value recomposes the list.
                    val state by viewModel.uiState.collectAsState()
                    Box {
                        // The second argument of each item callback is unused; openItem and copy
                        // look the item up by uid in the view model.
                        VaultListContent(
                            state = state,
                            onRefresh = viewModel::onPulled,
                            onItemClick = { id, _ -> openItem(id) },
                            onLongClick = { _, _ -> },
                            onCopyClicked = { id, _ -> copy(id) },
                            onMoreClicked = { id, _ -> openQuickActions(id) },
                            loadItemExtraContent = {}
                        )
                        // Drawn after the list inside the Box, so the menu sits over it in the
                        // bottom-end corner.
                        AddMenu(Modifier.align(Alignment.BottomEnd))
                    }
                }
            }
        }

    @Composable
    private fun AddMenu(modifier: Modifier) {
        // remember keeps the flag across recompositions but not across recreation, so after a
        // rotation the menu starts closed.
        var open by remember { mutableStateOf(false) }
        Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.End) {
            if (open) {
                ButtonMedium(
                    onClick = { findNavController().navigate(DrawerNavigationDirections.goToCredentialAddStep1(null)) },
                    layout = ButtonLayout.TextOnly(stringResource(R.string.credential_add_step1_title))
                )
                ButtonMedium(onClick = { addItem(SyncObjectType.SECURE_NOTE) }, layout = ButtonLayout.TextOnly(stringResource(R.string.callafen_name)))
                ButtonMedium(onClick = { addItem(SyncObjectType.SECRET) }, layout = ButtonLayout.TextOnly(stringResource(R.string.menu_v2_secret_button)))
            }
            ButtonMedium(onClick = { open = !open }, layout = ButtonLayout.TextOnly(stringResource(R.string.vault_add)))
        }
    }

    private fun addItem(type: SyncObjectType) {
        // The new-item editor receives only the type's name and no uid.
        findNavController().navigate(DrawerNavigationDirections.goToNewItemEdit(dataType = type.typeName))
    }

    fun openItem(uid: String) {
        // A uid the view model no longer holds, such as a tap that lands after a refresh, opens
        // nothing.
        val item = viewModel.item(uid) ?: return
        // Navigates by action id with a hand-built bundle, so the keys uid and data_type must
        // match the editor destination's argument names.
        findNavController().navigate(R.id.go_to_item_edit, bundleOf("uid" to uid, "data_type" to item.syncObjectType.typeName))
    }

    fun openQuickActions(uid: String) {
        findNavController().navigate(DrawerNavigationDirections.goToQuickActions(uid, ItemListContext(), null))
    }

    fun copy(uid: String) {
        val item = viewModel.item(uid) ?: return
        // copied picks what to copy from the sync object; a null result leaves the clipboard
        // unchanged.
        VaultViewModel.copied(item.syncObject)?.let { ClipboardUtils.copyToClipboard(it) }
    }
}
