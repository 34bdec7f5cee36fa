/*
 * Keeps the title and close-icon composables for the collection selector activity's top bar as
 * values on a single object, so each lambda is created once and shared. Their strings are resolved
 * only when the lambdas are composed.
 */
package com.dorlezo.item.collection

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.design.component.Icon
import com.dorlezo.design.component.Text
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme

/**
 * stringResource needs a composition, so both strings load only when a lambda runs, not when the
 * object is created.
 */
internal object ComposableSingletonsCollectionSelectorActivityKt {

    // Title shown in the top bar of the collection selector screen
    val titleContent: @Composable () -> Unit = {
        Text(
            stringResource(R.string.collection_selector_activity_title),
            style = DorlezoTheme.typography.titleSectionMedium
        )
    }

    // Close button icon of the top bar
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            IconTokens.actionClose,
            stringResource(R.string.and_accessibility_close),
            Modifier.size(20.dp)
        )
    }
}
