/*
 * The screen is Compose content inside a ComposeView. The text field sends each edit to
 * SearchViewModel, and its query and results flows are collected as state, so every change
 * recomposes the screen. Each row shows the item's title from SearchServiceImpl.title and, for a
 * login, its login or else its email. Tapping a row navigates with go_to_item_edit, passing the
 * item's uid and its type name.
 */
package com.dorlezo.ui.screens.fragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorlezo.R
import com.dorlezo.design.component.Text
import com.dorlezo.design.component.TextField
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.domain.SyncObject

/** Searches the vault as the user types; a result opens in the item editor. */
class SearchFragment : Hilt_SearchFragment() {

    /**
     * The model is created on first access and scoped to this fragment through ViewModelProvider,
     * so the query and results outlive configuration changes.
     */
    val viewModel: SearchViewModel by lazy { ViewModelProvider(this)[SearchViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { DorlezoTheme { Content(viewModel) } } }

    @Composable
    fun Content(viewModel: SearchViewModel) {
        val query by viewModel.query.collectAsState()
        val results by viewModel.results.collectAsState()
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextField(value = query, onValueChange = viewModel::onQueryChanged, modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.search_label))
            // The message needs a non-blank query and an empty list. Results arrive only after the
            // search finishes, so the message can appear briefly while a search is still running
            // from an empty state.
            if (query.isNotBlank() && results.isEmpty()) Text(stringResource(R.string.search_no_result))
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keying rows by uid keeps each row's identity as the results change, and
                // Compose's lazy list rejects duplicate keys within one list.
                items(results, key = { it.uid }) { item ->
                    Column(Modifier.fillMaxWidth().clickable { openItem(item) }.padding(vertical = 8.dp)) {
                        Text(SearchServiceImpl.title(item.syncObject))
                        (item.syncObject as? SyncObject.Authentifiant)?.let { Text(it.login ?: it.email.orEmpty()) }
                    }
                }
            }
        }
    }

    fun openItem(item: VaultItem<*>) {
        findNavController().navigate(R.id.go_to_item_edit, bundleOf("uid" to item.uid, "data_type" to item.syncObjectType.typeName))
    }
}
