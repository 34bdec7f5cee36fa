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
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.dorlezo.R
import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.design.component.tooling.TextFieldActions
import com.dorlezo.design.component.tooling.toCustomAccessibilityAction
import com.dorlezo.design.iconography.AnimatedIcon
import com.dorlezo.design.theme.DorlezoTheme

/**
 * Kotlin initialises this object once, so the reversible animated icon for the visibility toggle
 * is built a single time and then shared.
 */
internal object ObfuscatedField {
  val visibilityToggle = AnimatedIcon.Reversible(R.drawable.avd_visibility_toggle)
}

private const val PASSWORD_OBFUSCATED_CHARS = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022"

/**
 * The caller owns the value state here. semantics merges with the inner field's own semantics
 * instead of clearing them, so its text is still exposed.
 */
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
    BaseTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier.semantics {
            // A secure value is announced as a password
            if (isSecure) password()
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
        isLarge = true,
        singleLine = singleLine,
        placeholder = placeholder,
        firstIcon = actions.primaryAction.toActionButton(obfuscated),
        secondIcon = actions.secondaryAction?.toActionButton(),
        thirdIcon = actions.tertiaryAction?.toActionButton(),
        supportingContent = supportingText,
        supportingText = supportingLabel,
        isError = isError,
        style = DorlezoTheme.typography.bodyStandardMonospace,
        transformation = visualTransformation,
        options = keyboardOptions,
        actions = keyboardActions,
        source = interactionSource
    )
}

/**
 * readOnly defaults to true. contentDescription is optional extra text added to the spoken
 * description.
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
    // The state is remembered across recompositions and starts with the masking text.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(PASSWORD_OBFUSCATED_CHARS)) }
    // Only the selection follows the user input, the text always stays masked
    val value = textFieldValue.copy(text = PASSWORD_OBFUSCATED_CHARS)
    // With extra text, the format arguments are the masked-value phrase, the label and the extra
    // text. Without it, they are just the phrase and the label.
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
    BaseTextField(
        value = value,
        onValueChange = { textFieldValue = it },
        label = label,
        modifier = modifier.clearAndSetSemantics {
            this.contentDescription = fieldContentDescription
            // The inner field's semantics are cleared, so the disabled state has to be set here
            // explicitly.
            if (!enabled) disabled()
            // This yields zero to two actions, because each null action is dropped.
            customActions = listOfNotNull(
                primaryAction?.toCustomAccessibilityAction(),
                secondaryAction?.toCustomAccessibilityAction()
            )
        },
        readOnly = readOnly,
        isLarge = true,
        singleLine = true,
        firstIcon = primaryAction?.toActionButton(),
        secondIcon = secondaryAction?.toActionButton(),
        supportingText = supportingLabel,
        style = DorlezoTheme.typography.bodyStandardMonospace,
        source = interactionSource
    )
}
