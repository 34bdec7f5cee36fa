package com.dorlezo.design.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.design.component.tooling.TextFieldActions
import com.dorlezo.design.component.tooling.toCustomAccessibilityAction
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.R

/**
 * A fixed eight-character mask that is the same for every value.
 */
private const val PASSWORD_OBFUSCATED_CHARS = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022"

@Composable
internal fun BaseObfuscatedField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    placeholder: String?,
    obfuscated: Boolean,
    actions: TextFieldActions.BaseObfuscated,
    supportingText: (@Composable () -> Unit)?,
    supportingLabel: String?,
    isError: Boolean,
    isSecure: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    interactionSource: MutableInteractionSource
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier.semantics {
            // Exposes the field actions to accessibility services
            if (enabled && (readOnly || value.text.isNotEmpty())) {
                customActions = listOfNotNull(
                    actions.primaryAction.toCustomAccessibilityAction(obfuscated),
                    actions.secondaryAction?.toCustomAccessibilityAction()
                )
            }
        },
        enabled = enabled,
        readOnly = readOnly,
        singleLine = singleLine,
        placeholder = placeholder,
        primaryAction = actions.primaryAction.hideRevealFieldActionButton(obfuscated),
        secondaryAction = actions.secondaryAction?.textFieldActionButton(),
        tertiaryAction = actions.tertiaryAction?.textFieldActionButton(),
        supportingText = supportingText,
        supportingLabel = supportingLabel,
        isError = isError,
        isSecure = isSecure,
        textStyle = DorlezoTheme.typography.bodyStandardMonospace,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource
    )
}

/**
 * A field that only ever shows the fixed mask, on a single line with a persistent label, and
 * offers generic actions.
 */
@Composable
internal fun ObfuscatedField(
    label: String,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    primaryAction: FieldAction.Generic? = null,
    secondaryAction: FieldAction.Generic? = null,
    supportingLabel: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Keeping the state across recompositions preserves the user's selection, even though the text
    // is replaced below.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(PASSWORD_OBFUSCATED_CHARS)) }
    // Only the selection follows the user input, the text always stays masked
    val value = textFieldValue.copy(text = PASSWORD_OBFUSCATED_CHARS)
    // When an extra description is given, it is passed as an additional argument after the
    // masked-value text and the label.
    val fieldContentDescription = if (contentDescription != null) {
        stringResource(
            R.string.and_accessibility_design_system_obfuscated_field_content_description_with_extra,
            stringResource(
                R.string.and_accessibility_design_system_obfuscated_field_value_content_description
            ),
            label,
            contentDescription
        )
    } else {
        stringResource(
            R.string.and_accessibility_design_system_obfuscated_field_content_description,
            stringResource(
                R.string.and_accessibility_design_system_obfuscated_field_value_content_description
            ),
            label
        )
    }
    // The real secret never reaches this field; only the mask is ever passed as its text.
    TextField(
        value = value,
        onValueChange = { textFieldValue = it },
        label = label,
        modifier = modifier.clearAndSetSemantics {
            // clearAndSetSemantics discards the inner field's semantics. Screen readers therefore
            // hear this description rather than the mask characters.
            this.contentDescription = fieldContentDescription
            // The cleared semantics no longer carry the disabled state, so it has to be set again
            // here.
            if (!enabled) disabled()
            customActions = listOfNotNull(
                primaryAction?.toCustomAccessibilityAction(),
                secondaryAction?.toCustomAccessibilityAction()
            )
        },
        readOnly = readOnly,
        labelPersists = true,
        singleLine = true,
        primaryAction = primaryAction?.textFieldActionButton(),
        secondaryAction = secondaryAction?.textFieldActionButton(),
        supportingText = null,
        supportingLabel = supportingLabel,
        textStyle = DorlezoTheme.typography.bodyStandardMonospace,
        interactionSource = interactionSource
    )
}
