/*
 * Draws the item's delete button in the danger mood and quiet intensity, only in edit mode; the
 * caller decides whether it can be pressed and what a press does.
 */
package com.dorlezo.item.v3.display.fields

import androidx.compose.runtime.Composable
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.theme.color.Mood

/** The delete button of an item, only while editing. */
@Composable
fun DeleteItemField(editMode: Boolean, enabled: Boolean, text: String, onDeleteClicked: () -> Unit) {
    // Outside edit mode nothing is emitted, so the button takes no space in the layout.
    if (!editMode) return
    ButtonMedium(onClick = onDeleteClicked, layout = ButtonLayout.TextOnly(text), mood = Mood.Danger, intensity = Intensity.Quiet, isEnabled = enabled)
}
