/*
 * Shows the note type's name as a read-only field. In edit mode it adds a button that cycles to
 * the next type.
 */
package com.dorlezo.item.v3.display.fields

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.xml.domain.SyncObject

/** The note's colour; while editing, the button moves it to the next colour. */
@Composable
fun CallaFenColorField(type: SyncObject.CallaFenType, editMode: Boolean, enabled: Boolean, onColorChanged: (SyncObject.CallaFenType) -> Unit) {
    // The name is lowercased, then its first letter is capitalised; for example, a name ABC_DEF
    // shows as Abc_def.
    GenericField(label = stringResource(R.string.vault_note_color), value = type.name.lowercase().replaceFirstChar { it.uppercase() }, editMode = false)
    if (editMode) {
        val types = SyncObject.CallaFenType.values()
        // Wraps around: with 4 types, ordinal 3 goes to (3 + 1) % 4 = 0, the first type.
        ButtonMedium(
            onClick = { onColorChanged(types[(type.ordinal + 1) % types.size]) }, intensity = Intensity.Quiet, isEnabled = enabled,
            layout = ButtonLayout.TextOnly(stringResource(R.string.vault_note_color_change))
        )
    }
}
