/*
 * Shows a name field over a lazy list of collections and sends the one tapped back to the screen
 * below. Each keystroke goes into the view model through setQuery, and this content collects that
 * view model's flows, so the list and the new-collection flag are rebuilt on every change. The
 * list body comes from CollectionSelectorFragmentListContent, which is given this fragment so its
 * rows can call CollectionItem. A tap goes through selectCollection, which posts the result before
 * navigating up.
 */
package com.dorlezo.item.collection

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorlezo.R
import com.dorlezo.design.component.Text
import com.dorlezo.design.component.TextField
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.item.subview.ItemCollectionListSubView

/**
 * Picks a collection for the item that the editor shows, or names a new one; the pick goes back
 * to the editor as the fragment result [RESULT_COLLECTION] under "temporaryCollection".
 */
class CollectionSelectorFragment : Hilt_CollectionSelectorFragment() {

    /**
     * Lazy, so the provider is only asked once the fragment is in use; being scoped to this
     * fragment, the same instance and its query survive recreation.
     */
    val viewModel: CollectionSelectorViewModel by lazy { ViewModelProvider(this)[CollectionSelectorViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { DorlezoTheme { FragmentContent(viewModel) } } }

    @Composable
    fun FragmentContent(viewModel: CollectionSelectorViewModel) {
        // Both reads recompose this function whenever their flows emit, and
        // shouldShowNewCollection below is called again on each such pass.
        val query by viewModel.query.collectAsState()
        val collections by viewModel.collections.collectAsState()
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.collection_selector_activity_title))
            TextField(value = query, onValueChange = viewModel::setQuery, modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.collection_edit_name_label))
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = CollectionSelectorFragmentListContent(viewModel.shouldShowNewCollection(), query, collections, this@CollectionSelectorFragment)
            )
        }
    }

    @Composable
    fun CollectionItem(collection: ItemCollectionListSubView.Collection) {
        Text(collection.name, Modifier.fillMaxWidth().clickable { selectCollection(collection) }.padding(vertical = 12.dp))
    }

    fun selectCollection(collection: ItemCollectionListSubView.Collection) {
        // The result goes to the parent fragment manager and reaches whichever listener is
        // registered under this key; the collection must be a type bundleOf can store, or the call
        // throws.
        setFragmentResult(RESULT_COLLECTION, bundleOf("temporaryCollection" to collection))
        // The result is posted first, so it is already pending when the previous destination comes
        // back.
        findNavController().navigateUp()
    }

    companion object {
        const val RESULT_COLLECTION = "collection_selector_result"
    }
}
