/*
 * Builds the inner pieces of the design system's text fields. It has factories for the label,
 * supporting text and placeholder composables, a layout that places them around a BasicTextField,
 * and two callback classes. The factory lambdas are passed into innerContent, which calls them
 * inside the field's decoration box. The label picks its style from the field's focus and value,
 * and the supporting text animates its colour from the enabled, read-only and error flags.
 * FieldAccessibilityActions sets custom semantics actions, and TextFieldValueUpdater keeps the
 * Compose state and the caller's string callback in step.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.design.component.tooling.TextFieldActions
import com.dorlezo.design.component.tooling.TextFieldContainer
import com.dorlezo.design.component.tooling.animateTextFieldFeedbackTextColorAsState
import com.dorlezo.design.component.tooling.toCustomAccessibilityAction
import com.dorlezo.design.theme.DorlezoTheme
import androidx.compose.ui.semantics.CustomAccessibilityAction

/**
 * The label of a large field: in the body style while the field is empty and unfocused, in the
 * helper style above the value otherwise.
 */
internal fun labelComposable(
    isRequired: Boolean,
    label: String,
    value: TextFieldValue,
    readOnly: Boolean,
    requiredLabelString: String,
    labelColorRemembered: Color,
    isFocused: State<Boolean>,
): @Composable () -> Unit = {
    val floating = readOnly || isFocused.value || value.text.isNotEmpty()
    Text(
        text = if (isRequired) requiredLabelString else label,
        color = labelColorRemembered,
        style = if (floating) {
            // The label floats when the field is read-only, focused or holds text; the smaller
            // helper style leaves room for the value beneath it.
            DorlezoTheme.typography.bodyHelperRegular
        } else {
            // When the field is empty, unfocused and editable, the label takes the body style and
            // stands in for the value.
            DorlezoTheme.typography.bodyStandardRegular
        }
    )
}

/**
 * The colour comes from an animated state, so a switch to error or disabled fades the text instead
 * of jumping; the first .value reads the State and the second reads the colour held in it.
 */
internal fun supportingTextComposable(
    supportingText: String,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    isError: Boolean,
): @Composable () -> Unit = {
    Text(
        text = supportingText,
        color = animateTextFieldFeedbackTextColorAsState(isEnabled, isReadOnly, isError).value.value,
        style = DorlezoTheme.typography.bodyHelperRegular
    )
}

/**
 * The placeholder always uses the disabled text colour, whatever the field's state.
 */
internal fun placeholderComposable(placeholder: String): @Composable () -> Unit = {
    Text(text = placeholder, color = DorlezoTheme.colors.textOddityDisabled)
}

/**
 * Lays out a field: its container, the label (or, on a small field, the label as a placeholder
 * while empty), the value, the trailing icons, and the supporting text under it all.
 */
@Composable
internal fun innerContent(
    modifier: Modifier,
    isLarge: Boolean,
    readOnly: Boolean,
    alwaysShowIcons: Boolean,
    isError: Boolean,
    transformation: VisualTransformation,
    requiredLabelString: String,
    labelColorRemembered: Color,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
    styleText: TextStyle,
    options: KeyboardOptions,
    actions: KeyboardActions,
    singleLine: Boolean,
    source: MutableInteractionSource,
    isFocused: State<Boolean>,
    labelValue: (@Composable () -> Unit)?,
    placeholderValue: (@Composable () -> Unit)?,
    trailingIconValue: (@Composable () -> Unit)?,
    supportingTextValue: (@Composable () -> Unit)?,
    floatingHeight: Float,
) = Column(modifier) {
    // enabled || readOnly keeps a read-only field enabled at the BasicTextField level, so its text
    // can still be focused and selected while readOnly blocks edits; the container below still
    // draws it as inactive.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled || readOnly,
        readOnly = readOnly,
        textStyle = styleText,
        keyboardOptions = options,
        keyboardActions = actions,
        singleLine = singleLine,
        visualTransformation = transformation,
        interactionSource = source,
        cursorBrush = SolidColor(DorlezoTheme.colors.borderBrandStandardActive),
        decorationBox = { innerTextField ->
            Box(Modifier.defaultMinSize(minHeight = if (isLarge) 56.dp * floatingHeight else 48.dp)) {
                // matchParentSize draws the container behind the content at the content's own size
                // without growing the outer box; that box's minimum height is 56dp times
                // floatingHeight on a large field (84dp at 1.5), else 48dp.
                Box(Modifier.matchParentSize(), propagateMinConstraints = true) {
                    TextFieldContainer(
                        isActive = enabled && !readOnly,
                        isHovered = false,
                        isInError = isError,
                        isFocused = isFocused.value
                    )
                }
                // Only the start is padded, so the trailing icon sits flush against the end of the
                // container.
                Row(Modifier.padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(
                        Modifier
                            .weight(1f)
                            .padding(vertical = 8.dp)
                    ) {
                        // Invoked before the value's Box, so the label stands above the value in
                        // the column.
                        labelValue?.invoke()
                        Box {
                            // Shows only while the text is empty: the placeholder if one is given,
                            // otherwise the required label string on a field without a label; with
                            // a label and no placeholder, nothing shows. It shares the Box with
                            // innerTextField, so the cursor overlays it.
                            if (value.text.isEmpty()) {
                                when {
                                    placeholderValue != null -> placeholderValue()
                                    labelValue == null ->
                                        Text(text = requiredLabelString, color = labelColorRemembered)
                                }
                            }
                            innerTextField()
                        }
                    }
                    trailingIconValue?.invoke()
                }
            }
        }
    )
    // Sits outside the decoration box, so the supporting text appears under the container,
    // indented 12dp to line up with the value.
    supportingTextValue?.let {
        Box(Modifier.padding(start = 12.dp, top = 4.dp)) { it() }
    }
}

/**
 * Offers the actions of an enabled field to accessibility services; clearing only when the
 * field holds a value that can be cleared.
 */
internal class FieldAccessibilityActions(
    private val isEnabled: Boolean,
    private val isReadOnly: Boolean,
    private val standard: TextFieldActions.Standard?,
    private val value: TextFieldValue,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A disabled field, or one without standard actions, gets no custom actions at all, and
        // its customActions stay unset.
        if (!isEnabled || standard == null) return
        // Clearing is offered only on an editable, non-empty field; otherwise clear is null.
        val clear = standard.clearFieldAction?.takeIf { !isReadOnly && value.text.isNotEmpty() }
        // listOfNotNull drops every absent action, so a field whose only available action is
        // clearing exposes just that one.
        receiver.customActions = listOfNotNull(
            standard.genericAction?.toCustomAccessibilityAction(),
            standard.nonAnimatedAction?.takeIf { it.isEnabled() }?.let { it.toAccessibilityAction(it.label) },
            clear?.let { it.toAccessibilityAction(it.label) }
        )
    }

    /**
     * Each accessibility action runs the FieldAction's onClick and returns true to report that it
     * was handled.
     */
    private fun FieldAction.toAccessibilityAction(label: String) =
        CustomAccessibilityAction(label) { onClick(); true }
}

/**
 * Keeps the selection of an edit in [state] and hands its text to [onValueChange].
 */
internal class TextFieldValueUpdater(
    private val state: MutableState<TextFieldValue>,
    private val onValueChange: (String) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // Stores the whole value, cursor and selection included, before handing only the text to
        // the caller, who never sees the selection.
        state.value = newValue
        onValueChange(newValue.text)
    }
}
