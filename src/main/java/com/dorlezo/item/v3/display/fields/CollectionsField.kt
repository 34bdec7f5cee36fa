/*
 * Lists the item's collections from commonData. For an editable item it adds a remove button on
 * each row, plus one button that opens the selector through onClick.
 */
package com.dorlezo.item.v3.display.fields

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.item.v3.data.CollectionData
import com.dorlezo.item.v3.viewmodels.Data

/** The collections that hold the item, each one removable, and the button that adds one. */
@Composable
fun ColumnScope.CollectionsField(data: Data<*>, onClick: () -> Unit, onValueChange: (List<CollectionData>) -> Unit) {
    val collections = data.commonData.collections
    Text(stringResource(R.string.vault_collections_title))
    collections.forEach { collection ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the name the free width and pushes the remove button to the end of
            // the row.
            Text(collection.name, Modifier.weight(1f))
            if (data.commonData.isEditable) {
                // Removal hands back the list minus its first equal entry. Data classes compare by
                // value, so a second entry with the same id, name and shared flag stays.
                ButtonMedium(
                    onClick = { onValueChange(collections - collection) },
                    intensity = Intensity.Quiet,
                    layout = ButtonLayout.TextOnly(stringResource(R.string.vault_collection_remove))
                )
            }
        }
    }
    // A non-editable item shows no add button, only the list.
    if (data.commonData.isEditable) {
        ButtonMedium(onClick = onClick, intensity = Intensity.Quiet, layout = ButtonLayout.TextOnly(stringResource(R.string.collection_selector_activity_title)))
    }
}
