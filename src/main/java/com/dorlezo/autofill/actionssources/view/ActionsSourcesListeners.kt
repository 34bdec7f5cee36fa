package com.dorlezo.autofill.actionssources.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Opens the pause settings of the clicked app or website. */
class PauseItemClickListener(private val activity: ActionsSourcesActivity) :
    ItemsAdapter.OnItemClickListener<ActionsSourcesItem.PauseItem> {
    override fun onItemClicked(item: ActionsSourcesItem.PauseItem) {
        activity.viewModel.onPauseItemClicked(item)
    }
}

/** Reloads the list when the user pulls it down. */
class RefreshListener(private val activity: ActionsSourcesActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.viewModel.reload()
    }
}
