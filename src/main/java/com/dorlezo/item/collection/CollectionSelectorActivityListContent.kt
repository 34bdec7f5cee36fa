/*
 * Builds the rows of a lazy list for the collection selector activity. It adds an optional leading
 * row for a collection that does not exist yet, then one row per collection held in the State. The
 * activity's CollectionItem draws every row.
 */
package com.dorlezo.item.collection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.dorlezo.item.subview.ItemCollectionListSubView
import com.dorlezo.vault.model.formatCollectionName

class CollectionSelectorActivityListContent(
    val viewModel: CollectionSelectorViewModel,
    val activity: CollectionSelectorActivity,
    val collectionsState: State<List<ItemCollectionListSubView.Collection>>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        if (viewModel.shouldShowNewCollection()) {
            // Entry for a collection that does not exist yet, built from the typed name
            val name = formatCollectionName(viewModel.newCollectionName())
            // Unlike the rows taken from the State, this row gets a null first value and false as
            // its third value, and it is added first so it sits at the top.
            val collection = ItemCollectionListSubView.Collection(null, name, false)
            lazyListScope.item { activity.CollectionItem(collection) }
        }
        // The State is read each time the content is invoked, so the rows follow its current list;
        // an empty list leaves only the optional leading row.
        val list = collectionsState.value
        lazyListScope.items(list) { collection -> activity.CollectionItem(collection) }
    }
}
