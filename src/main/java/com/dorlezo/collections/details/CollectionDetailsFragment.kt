/*
 * Shows one collection from the view model's Details: a header with the name and the item count,
 * an edit button for a collection that is not shared, and a list of item titles. The view model
 * reloads on each resume, so edits made on screens opened from here show when the user comes back.
 */
package com.dorlezo.collections.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorlezo.R
import com.dorlezo.collections.CollectionLoading
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.ui.screens.fragments.search.SearchServiceImpl
import com.dorlezo.vault.model.VaultItem

/** One collection: its name and items, each opening in the item editor; a private one can be renamed. */
class CollectionDetailsFragment : Hilt_CollectionDetailsFragment() {

    /**
     * The arguments are parsed on first use, and requireArguments throws if the fragment was
     * created without them.
     */
    val args: CollectionDetailsFragmentArgs by lazy { CollectionDetailsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The view model is scoped to this fragment. Its SavedStateHandle is filled from the fragment
     * arguments, which is where it finds collectionId.
     */
    val viewModel: CollectionDetailsViewModel by lazy { ViewModelProvider(this)[CollectionDetailsViewModel::class.java] }

    override fun onResume() {
        super.onResume()
        // Reloading here, rather than once at creation, picks up a rename or item edits made on
        // the screens this one opens.
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { DorlezoTheme { CollectionContent() } } }

    @Composable
    fun CollectionContent() {
        val state by viewModel.uiState.collectAsState()
        // While the state is null the loading placeholder is shown, and nothing below it is
        // composed.
        val details = state ?: return CollectionLoading()
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(details.name)
                    // The item count is passed twice: once to choose the plural form and once as
                    // the format argument. For example, a count of 1 gives the singular text
                    // containing 1.
                    Text(pluralStringResource(R.plurals.collections_list_item_count, details.items.size, details.items.size))
                }
                // Only a collection that is not shared offers editing. The edit screen opens with
                // this collection's id and false.
                if (!args.sharedCollection) {
                    ButtonMedium(
                        onClick = {
                            findNavController().navigate(CollectionDetailsFragmentDirections.actionCollectionDetailsToCollectionEdit(args.collectionId, false))
                        },
                        intensity = Intensity.Quiet,
                        layout = ButtonLayout.TextOnly(stringResource(R.string.collections_list_edit))
                    )
                }
            }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are keyed by uid, so each row keeps its state when items move or the list
                // refreshes.
                items(details.items, key = { it.uid }) { item ->
                    Text(SearchServiceImpl.title(item.syncObject), Modifier.fillMaxWidth().clickable { openItem(item) }.padding(vertical = 8.dp))
                }
            }
        }
    }

    /**
     * The editor is reached by a navigation action that carries the item's uid and its type name,
     * under the bundle keys uid and data_type.
     */
    fun openItem(item: VaultItem<*>) {
        findNavController().navigate(R.id.go_to_item_edit, bundleOf("uid" to item.uid, "data_type" to item.syncObjectType.typeName))
    }
}
