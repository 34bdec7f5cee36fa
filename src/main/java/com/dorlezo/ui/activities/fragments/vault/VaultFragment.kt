package com.dorlezo.ui.activities.fragments.vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorlezo.DrawerNavigationDirections
import com.dorlezo.R
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.home.vaultlist.VaultListContent
import com.dorlezo.item.delete.DeleteVaultItemFragment
import com.dorlezo.ui.adapter.ItemListContext
import com.dorlezo.util.ClipboardUtils
import javax.inject.Inject

/**
 * Home's first screen: the vault's items. An item opens in the item editor; its copy button copies
 * its password or content; its more button opens its quick actions; a pull syncs the vault.
 */
class VaultFragment : Hilt_VaultFragment() {

    @Inject
    lateinit var viewModel: VaultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An item deleted from its quick actions: the confirmation shows over this list.
        parentFragmentManager.setFragmentResultListener(DeleteVaultItemFragment.RESULT_DELETED, this) { _, _ -> viewModel.refresh() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                DorlezoTheme {
                    val state by viewModel.uiState.collectAsState()
                    VaultListContent(
                        state = state,
                        onRefresh = viewModel::onPulled,
                        onItemClick = { id, _ -> openItem(id) },
                        onLongClick = { _, _ -> },
                        onCopyClicked = { id, _ -> copy(id) },
                        onMoreClicked = { id, _ -> openQuickActions(id) },
                        loadItemExtraContent = {}
                    )
                }
            }
        }

    fun openItem(uid: String) {
        val item = viewModel.item(uid) ?: return
        findNavController().navigate(R.id.go_to_item_edit, bundleOf("uid" to uid, "data_type" to item.syncObjectType.typeName))
    }

    fun openQuickActions(uid: String) {
        findNavController().navigate(DrawerNavigationDirections.goToQuickActions(uid, ItemListContext(), null))
    }

    fun copy(uid: String) {
        val item = viewModel.item(uid) ?: return
        VaultViewModel.copied(item.syncObject)?.let { ClipboardUtils.copyToClipboard(it) }
    }
}
