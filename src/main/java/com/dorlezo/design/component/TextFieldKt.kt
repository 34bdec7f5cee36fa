/*
 * Builds a design-system text field in Compose: two public TextField overloads, one taking a
 * String and one taking a TextFieldValue, both end in the internal BaseTextField. BaseTextField
 * derives animated text and label colors from the enabled, read-only, error and focus flags, fills
 * the optional label, placeholder, supporting and trailing-icon slots, and hands everything to
 * innerContent under custom selection colors. The String overload keeps its own TextFieldValue
 * state so the caller only deals in text. The TextFieldValue overload adds semantics and turns
 * Standard actions into up to three icons. Focus is read from the MutableInteractionSource that is
 * also passed down to innerContent.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.dorlezo.design.component.tooling.TextFieldActions
import com.dorlezo.design.component.tooling.animationSpecOfTextFieldColor
import com.dorlezo.design.component.tooling.textFieldCornerShape
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.animateTextColorAsState
import com.dorlezo.R

// Cursor handle in the brand color, selection background in the same color at 40% alpha.
internal val selectionColors = Color(0xFF4286F4).let {
    TextSelectionColors(handleColor = it, backgroundColor = it.copy(alpha = 0.4F))
}

/**
 * Works out all visual slots and colors from the flags, then delegates layout to innerContent.
 * Slots that do not apply are passed as null rather than as empty composables.
 */
@Composable
internal fun BaseTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean,
    alwaysShowIcons: Boolean = false,
    isLarge: Boolean,
    placeholder: String? = null,
    firstIcon: @Composable (() -> Unit)? = null,
    secondIcon: @Composable (() -> Unit)? = null,
    thirdIcon: @Composable (() -> Unit)? = null,
    supportingContent: @Composable (() -> Unit)? = null,
    supportingText: String?,
    isError: Boolean = false,
    isRequired: Boolean = false,
    style: TextStyle = DorlezoTheme.typography.bodyStandardRegular,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    floatingHeight: Float = 1f,
    source: MutableInteractionSource,
) {

    // Kept as a State object, not unwrapped, because both labelComposable and innerContent receive
    // the State itself.
    val isFocused = source.collectIsFocusedAsState()

    val shape = textFieldCornerShape
    // Branch order sets priority: a field that is both disabled and in error gets the disabled
    // color, because !enabled is checked before isError.
    val colorTextField by animateTextColorAsState(
        when {
            !enabled -> DorlezoTheme.colors.textOddityDisabled
            isError -> DorlezoTheme.colors.textDangerStandard
            else -> DorlezoTheme.colors.textNeutralCatchy
        },
        animationSpecOfTextFieldColor
    )
    // The animated color is read once here and merged over the caller's style, so it overrides any
    // color already in style.
    val rememberColorText = colorTextField.value
    val styleText = style.merge(TextStyle(color = rememberColorText))
    // readOnly is checked first, so a read-only field keeps the quiet neutral label even when
    // disabled or in error. The brand color applies only to a focused large field; a focused small
    // field falls through to neutral.
    val labelColor by animateTextColorAsState(
        when {
            readOnly -> DorlezoTheme.colors.textNeutralQuiet
            !enabled -> DorlezoTheme.colors.textOddityDisabled
            isError -> DorlezoTheme.colors.textDangerQuiet
            isFocused.value && isLarge -> DorlezoTheme.colors.textBrandQuiet
            else -> DorlezoTheme.colors.textNeutralQuiet
        },
        animationSpecOfTextFieldColor
    )
    val labelColorRemembered = labelColor.value
    // When isRequired is set, the label is passed as the format argument of the required-label
    // resource; otherwise the plain label is used. The result goes to both labelComposable and
    // innerContent.
    val requiredLabelString = if (isRequired) {
        stringResource(R.string.design_system_text_field_required_label, label)
    } else {
        label
    }

    // Only large fields get a label slot; small fields pass null here but still hand
    // requiredLabelString to innerContent.
    val labelValue: (@Composable () -> Unit)? = if (isLarge) {
        labelComposable(
            isRequired = isRequired,
            label = label,
            value = value,
            readOnly = readOnly,
            requiredLabelString = requiredLabelString,
            labelColorRemembered = labelColorRemembered,
            isFocused = isFocused,
        )
    } else null

    // A custom supportingContent wins over supportingText; when both are null there is no
    // supporting slot at all.
    val supportingTextValue: @Composable (() -> Unit)? = when {
        supportingContent != null -> supportingContent
        supportingText != null -> supportingTextComposable(
            supportingText = supportingText,
            isEnabled = enabled,
            isReadOnly = readOnly,
            isError = isError
        )
        else -> null
    }

    // The placeholder is only shown while the field has focus.
    val placeholderValue: @Composable (() -> Unit)? =
        if (placeholder != null && !readOnly && isFocused.value) placeholderComposable(placeholder)
        else null

    // Icons are hidden only for a field that is disabled, not read-only and not alwaysShowIcons.
    // At least one of the three icons must also be non-null, otherwise the slot is null.
    val trailingIconValue: @Composable (() -> Unit)? =
        if (
            (enabled || readOnly || alwaysShowIcons) &&
            (firstIcon != null ||
                secondIcon != null ||
                thirdIcon != null)
        ) {
            { TrailingIconsLambda(isLarge, firstIcon, secondIcon, thirdIcon).invoke() }
        } else {
            null
        }

    // The selection colors apply to everything composed inside innerContent.
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        innerContent(
            modifier = modifier,
            isLarge = isLarge,
            readOnly = readOnly,
            alwaysShowIcons = alwaysShowIcons,
            isError = isError,
            transformation = transformation,
            requiredLabelString = requiredLabelString,
            labelColorRemembered = labelColorRemembered,
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            styleText = styleText,
            options = options,
            actions = actions,
            singleLine = singleLine,
            source = source,
            isFocused = isFocused,
            labelValue = labelValue,
            placeholderValue = placeholderValue,
            trailingIconValue = trailingIconValue,
            supportingTextValue = supportingTextValue,
            floatingHeight = floatingHeight,
        )
    }
}

/**
 * Public overload for callers that manage selection themselves. isError has no default here.
 * alwaysShowIcons, supportingContent, style, singleLine and floatingHeight fall back to
 * BaseTextField defaults.
 */
@Composable
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLarge: Boolean = true,
    placeholder: String? = null,
    standard: TextFieldActions.Standard? = null,
    supportingText: String?,
    isError: Boolean,
    isRequired: Boolean = false,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // The semantics block is rebuilt only when one of these keys changes. Because value is a
    // TextFieldValue, a selection-only change also rebuilds it.
    val fieldSemanticActionsModifier = remember(enabled, readOnly, standard, value) {
        FieldAccessibilityActions(
            isEnabled = enabled,
            isReadOnly = readOnly,
            standard = standard,
            value = value
        )
    }

    // Standard actions map to fixed positions: genericAction first, nonAnimatedAction second and
    // clearFieldAction third. Only the clear button is told about isError. With value text "" the
    // third icon is null.
    BaseTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier.semantics(properties = fieldSemanticActionsModifier),
        enabled = enabled,
        readOnly = readOnly,
        isLarge = isLarge,
        placeholder = placeholder,
        firstIcon = standard?.genericAction?.toActionButton(),
        secondIcon = standard?.nonAnimatedAction?.toActionButton(),
        // Clearing is offered only when there is something to clear.
        thirdIcon = standard?.clearFieldAction
            ?.takeIf { value.text.isNotEmpty() && !readOnly }?.toActionButton(isError),
        supportingText = supportingText,
        isError = isError,
        isRequired = isRequired,
        transformation = transformation,
        options = options,
        actions = actions,
        source = source
    )
}

/**
 * Convenience overload for plain String state. It adapts the text into a TextFieldValue and
 * forwards to the TextFieldValue overload.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLarge: Boolean = true,
    placeholder: String? = null,
    standard: TextFieldActions.Standard? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    isRequired: Boolean = false,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Keeps the selection and composition between recompositions while the text comes from the caller.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(value)) }
    // Each composition takes the caller's text but keeps the remembered selection and composition.
    // If the caller changes value, the new text shows while the stored range stays.
    val textFieldValue = textFieldValueState.value.copy(text = value)

    // A new updater is made only when the callback instance changes. It receives the state holder
    // together with the caller's callback and is used directly as the TextFieldValue change
    // handler.
    val updater = remember(onValueChange) {
        TextFieldValueUpdater(textFieldValueState, onValueChange)
    }

    // Every argument is passed through unchanged except value and onValueChange, which are swapped
    // for the adapted versions.
    TextField(
        value = textFieldValue,
        onValueChange = updater,
        label = label,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        isLarge = isLarge,
        placeholder = placeholder,
        standard = standard,
        supportingText = supportingText,
        isError = isError,
        isRequired = isRequired,
        transformation = transformation,
        options = options,
        actions = actions,
        source = source
    )
}
