/*
 * Shows the items shared one-to-one with a person: the person's email as the header, then one row
 * per item title. The list is redrawn whenever the view model publishes.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.ui.screens.fragments.userdata.sharing.SharingRows
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The items that the user shares with one person. */
@AndroidEntryPoint
class SharingItemsForUserFragment : Hilt_SharingItemsForUserFragment() {

    /**
     * The view model is scoped to this fragment, so it reads the items once per screen entry.
     */
    val viewModel: SharingItemsForUserViewModel by lazy { ViewModelProvider(this)[SharingItemsForUserViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sharing_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops with the view's lifecycle, so the captured view stays valid.
            viewModel.items.collect { items ->
                if (items == null) return@collect
                val content = view.requireViewById<ViewGroup>(R.id.sharing_list_content)
                content.removeAllViews()
                // The email header is taken from the view model directly, because it comes from
                // the navigation argument and needs no load.
                SharingRows.header(content, viewModel.email)
                items.forEach { SharingRows.entry(content, it.title, null) }
                // The "no item" text shows when no shared item still exists in the vault.
                view.requireViewById<TextView>(R.id.sharing_list_empty).let {
                    it.setText(R.string.sharing_no_item)
                    it.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
