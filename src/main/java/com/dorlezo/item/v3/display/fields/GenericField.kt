/*
 * Draws one labelled value of an item as a full-width text field, editable in edit mode and
 * read-only otherwise, followed by optional reveal and copy buttons. A sensitive value stays
 * masked until revealed is true; the caller owns that flag and flips it through onRevealClick. The
 * keyboard is picked by matching fieldType against FIELD_EMAIL and FIELD_URL; any other number
 * falls back to a password or text keyboard.
 */
package com.dorlezo.item.v3.display.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.component.TextField

/**
 * One field of an item: a text field while editing, else its value read-only, with reveal and
 * copy buttons when given. [fieldType] is the keyboard: [FIELD_EMAIL], [FIELD_URL] or text.
 */
@Composable
fun GenericField(
    label: String,
    value: String,
    editMode: Boolean,
    sensitive: Boolean = false,
    revealed: Boolean = false,
    fieldType: Int = 0,
    onValueChanged: (String) -> Unit = {},
    onRevealClick: (() -> Unit)? = null,
    onCopyClick: (() -> Unit)? = null,
    placeholder: String? = null,
    enabled: Boolean = true
) {
    // An empty value is hidden only when read; in edit mode the empty field stays so it can be
    // filled.
    if (!editMode && value.isEmpty()) return
    TextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = Modifier.fillMaxWidth(),
        label = label,
        enabled = enabled,
        readOnly = !editMode,
        placeholder = placeholder,
        transformation = if (sensitive && !revealed) PasswordVisualTransformation() else VisualTransformation.None,
        options = KeyboardOptions(
            keyboardType = when (fieldType) {
                // fieldType wins over sensitive: a sensitive field with FIELD_EMAIL gets the email
                // keyboard, though its text is still masked by the transformation above.
                FIELD_EMAIL -> KeyboardType.Email
                FIELD_URL -> KeyboardType.Uri
                else -> if (sensitive) KeyboardType.Password else KeyboardType.Text
            }
        )
    )
    // The reveal button shows in both modes, but only for a sensitive field whose caller gave a
    // handler; its label names what the next press does, hide while revealed.
    if (sensitive && onRevealClick != null) {
        ButtonMedium(
            onClick = onRevealClick, intensity = Intensity.Supershy,
            layout = ButtonLayout.TextOnly(stringResource(if (revealed) R.string.and_accessibility_hide else R.string.and_accessibility_reveal))
        )
    }
    // Copy is offered only when reading, and only when the caller passes a handler.
    if (!editMode && onCopyClick != null) {
        ButtonMedium(onClick = onCopyClick, intensity = Intensity.Supershy, layout = ButtonLayout.TextOnly(stringResource(R.string.vault_action_copy)))
    }
}

/**
 * Plain numbers matched in GenericField's keyboard choice; the default 0, or any other value,
 * means a text or password keyboard.
 */
const val FIELD_EMAIL = 1
const val FIELD_URL = 2
