/*
 * Hosts the searchable login list as a dialog. The view proxy binds the inflated layout to the
 * view model, and cancelling the dialog tells the hosting activity that nothing was picked.
 */
package com.dorlezo.autofill.viewallaccounts.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorlezo.R

/**
 * The sheet listing all the vault's logins, with a search field.
 */
class ViewAllItemsDialogFragment : Hilt_ViewAllItemsDialogFragment() {

    val viewModel: ViewAllItemsViewModel by viewModels()

    lateinit var viewProxy: ViewAllItemsViewProxy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_view_all_items, container, false).also {
            viewProxy = ViewAllItemsViewProxy(this, it, viewModel)
        }

    /**
     * Only a cancel, such as back or a touch outside, reports no selection. The dismiss that
     * follows a pick does not come through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (activity as? SearchAuthentifiantDialogResponse)?.onNoSelection()
    }
}
