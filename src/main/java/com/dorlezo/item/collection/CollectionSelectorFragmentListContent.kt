/*
 * Lays out the same rows as the activity content, but for the fragment, using fixed constructor
 * values instead of view-model calls and a State. A true showLimitedNotice turns collectionName
 * into a leading row, and the given collections follow, each drawn by the fragment's
 * CollectionItem.
 */
package com.dorlezo.item.collection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.dorlezo.item.subview.ItemCollectionListSubView
import com.dorlezo.vault.model.formatCollectionName

class CollectionSelectorFragmentListContent(
    val showLimitedNotice: Boolean,
    val collectionName: String,
    val collections: List<ItemCollectionListSubView.Collection>,
    val fragment: CollectionSelectorFragment
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // This flag alone decides whether the typed-name row appears; with an empty collections
        // list, that row may be the only entry.
        if (showLimitedNotice) {
            // Entry for a collection that does not exist yet, built from the typed name
            val name = formatCollectionName(collectionName)
            val collection = ItemCollectionListSubView.Collection(null, name, false)
            lazyListScope.item { fragment.CollectionItem(collection) }
        }
        val list = collections
        lazyListScope.items(list) { collection -> fragment.CollectionItem(collection) }
    }
}
