package com.dorlezo.home.vaultlist

import com.dorlezo.vault.item.VaultListItemState
import com.dorlezo.vault.summary.SummaryObject

/**
 * What the vault list shows: its rows, whether it loads or refreshes, and what stands in place of
 * an empty list.
 */
data class VaultListState(
    val items: List<ListItemState> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val emptyState: EmptyState? = null
) {
    data class EmptyState(val title: String, val subtitle: String, val buttonLabel: String? = null)
}

/**
 * A row of the vault list: a section header, or an item.
 */
sealed class ListItemState {
    data class HeaderItemState(val title: String) : ListItemState()

    /**
     * vaultItem is the summary that the item's extra content is loaded from; operationId goes
     * back with each click.
     */
    data class VaultItemState(
        val id: String,
        val item: VaultListItemState,
        val vaultItem: SummaryObject? = null,
        val operationId: Any? = null
    ) : ListItemState()
}
