/*
 * Renders the view model's current warning state as a column: an optional title and body, a
 * required message, then a button bar. The bar's primary button cancels and its secondary button
 * moves on.
 */
package com.dorlezo.changemasterpassword.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.ButtonBar
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme

/**
 * The warning before the master password changes; its buttons go to the view model.
 */
@Composable
fun ChangeMasterPasswordWarningScreen(viewModel: ChangeMasterPasswordWarningViewModel) {
    // The state is collected as Compose state, so each new View state recomposes the column.
    val view by viewModel.viewState.collectAsState()
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The title and body are string resource ids that may be null, and a null id skips that
        // text entirely.
        view.title?.let { Text(stringResource(it), style = DorlezoTheme.typography.titleSectionLarge) }
        view.bodyText?.let { Text(stringResource(it)) }
        Text(stringResource(view.message))
        // Cancel is the primary action here, so next is the secondary one.
        ButtonBar(
            primaryButtonText = stringResource(view.cancelButtonTextResId),
            onPrimaryButtonClick = viewModel::cancel,
            secondaryButtonText = stringResource(view.nextButtonTextResId),
            onSecondaryButtonClick = viewModel::next,
        )
    }
}
