/*
 * Holds the limited-access dialog's body text as one shared composable, typed as a ColumnScope
 * extension so it can only be placed inside a column.
 */
package com.dorlezo.item.collection

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.Text

internal object ComposableSingletonsCollectionSelectorFragmentKt {

    // Body of the dialog explaining the limited collection access
    val limitedDescriptionContent: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.collection_detail_dialog_limited_description))
    }
}
