/*
 * A Compose row for one vault list entry. On the left, the title sits above an optional quieter
 * description; on the right are two text-only buttons, copy and more. Tapping or long-pressing the
 * row outside the buttons calls onClick or onLongClick, and each button reports through its own
 * callback.
 */
package com.dorlezo.vault.item

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity

/**
 * An item of the vault list: its title and its description, which comes once the item's extra
 * content is loaded.
 */
data class VaultListItemState(
    val id: String,
    val title: String,
    val description: String? = null,
    val isExtraContentLoaded: Boolean = false
)

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VaultListItem(
    item: VaultListItemState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onCopyClicked: () -> Unit,
    onMoreClicked: () -> Unit
) {
    /**
     * Padding comes after combinedClickable, so the 8 dp inset lies inside the clickable area and
     * the press feedback covers it.
     */
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the two buttons leave, which pushes the
        // buttons to the end of the row.
        Column(Modifier.weight(1f)) {
            Text(text = item.title, style = DorlezoTheme.typography.bodyStandardRegular)
            // When there is no description, only the title is shown.
            item.description?.let {
                Text(text = it, color = DorlezoTheme.colors.textNeutralQuiet, style = DorlezoTheme.typography.bodyReducedRegular)
            }
        }
        Button(
            onClick = onCopyClicked,
            layout = ButtonLayout.TextOnly(stringResource(R.string.vault_list_item_copy)),
            intensity = Intensity.Supershy
        )
        Button(
            onClick = onMoreClicked,
            layout = ButtonLayout.TextOnly(stringResource(R.string.vault_list_item_more)),
            intensity = Intensity.Supershy
        )
    }
}
