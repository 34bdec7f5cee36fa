/*
 * Builds a dropdown select field for the design system from a base text field, an animated caret
 * and a popup menu. DropdownField is the entry point: for read-only use it shows only the field,
 * and otherwise it wraps the field and a menu in an exposed dropdown box. Both the field and the
 * menu read and write one shared expandedState. BaseDropdownField draws the field with a single
 * accessibility description. DropdownFieldBox and DropdownFieldMenu pass their arguments straight
 * on to the Material 3 composables.
 */
package com.dorlezo.design.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import com.dorlezo.design.component.tooling.animateTextFieldFeedbackTextColorAsState
import com.dorlezo.design.component.tooling.animationSpecOfTextFieldColor
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.animateTextColorAsState
import com.dorlezo.R

/**
 * Draws the field as a non-editable BaseTextField whose only trailing icon is the caret, and
 * toggles expandedState on click unless read-only. Its color, rotation and description are all
 * recomputed from the flags and value on each recomposition.
 */
@Composable
internal fun BaseDropdownField(
    modifier: Modifier,
    label: String,
    value: String,
    expandedState: MutableState<Boolean>,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    isLabelPersistent: Boolean,
    isError: Boolean,
    textStyle: TextStyle = DorlezoTheme.typography.bodyStandardRegular,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
) {
    // The branches are checked in order, so emptiness decides first. For example, an empty value
    // with isReadOnly false takes the first branch, which uses only the label.
    val contentDescription = when {
        value.isEmpty() && !isReadOnly -> stringResource(
            R.string.and_accessibility_design_system_select_field_content_description_no_value,
            label
        )
        value.isEmpty() && isReadOnly -> stringResource(
            R.string.and_accessibility_design_system_locked_select_field_content_description_no_value,
            label
        )
        // This branch is only reached with a non-empty value, so the string takes both the value
        // and the label.
        isReadOnly -> stringResource(
            R.string.and_accessibility_design_system_locked_select_field_content_description,
            value,
            label
        )
        else -> stringResource(
            R.string.and_accessibility_design_system_select_field_content_description,
            value,
            label
        )
    }

    val onClickLabel =
        stringResource(R.string.and_accessibility_design_system_select_field_on_click_label)
    // The caret uses the quiet color only when the field is both enabled and editable, so a
    // read-only field looks disabled even when isEnabled is true. The color change is animated
    // with the shared text field color spec.
    val menuIconColor = animateTextColorAsState(
        when {
            isEnabled && !isReadOnly -> DorlezoTheme.colors.textNeutralQuiet
            else -> DorlezoTheme.colors.textOddityDisabled
        },
        animationSpec = animationSpecOfTextFieldColor
    )
    // Animates between 0 and 180 degrees, so the caret flips to point up while the menu is open
    // and turns back when it closes.
    val rotation by animateFloatAsState(
        targetValue = if (expandedState.value) 180f else 0f,
        label = "caret rotation"
    )
    // The size is given in sp and converted to dp with the current density, so the icon grows with
    // the user's font scale. For example, at a density of 2 and a font scale of 1.5 it is drawn at
    // 60 px.
    val caret = @Composable {
        Icon(
            token = IconTokens.caretOutlined,
            tint = menuIconColor.value,
            contentDescription = null,
            modifier = Modifier
                .size(with(LocalDensity.current) { 20.sp.toDp() })
                .rotate(rotation),
        )
    }
    // A read-only field gets no click handling at all. Otherwise each enabled click flips
    // expandedState directly, without going through any onExpandedChange callback.
    val clickableModifier = if (isReadOnly) Modifier
    else Modifier.clickable(
        enabled = isEnabled,
        onClickLabel = onClickLabel,
        onClick = {
            expandedState.value = !expandedState.value
        },
    )
    // onValueChange ignores input and the value is wrapped anew on every recomposition, so the
    // text always equals the value argument. clearAndSetSemantics replaces the child semantics,
    // which leaves accessibility services with only the combined description. isLarge is set only
    // when the label is persistent and the value is not blank.
    BaseTextField(
        value = TextFieldValue(value),
        onValueChange = { },
        modifier = Modifier
            .focusRequester(focusRequester)
            .then(clickableModifier)
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
            }
            .then(modifier),
        singleLine = true,
        readOnly = isReadOnly,
        label = label,
        isLarge = isLabelPersistent && value.isNotBlank(),
        firstIcon = caret,
        alwaysShowIcons = true,
        supportingText = null,
        style = textStyle,
        enabled = isEnabled,
        isError = isError,
        source = interactionSource,
    )
}

/**
 * Chooses between a bare read-only field and a full dropdown, then adds optional supporting text
 * below it. Defaults remember their own state, so a caller that needs to read or set the open
 * state must pass expandedState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DropdownField(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    expandedState: MutableState<Boolean> = remember { mutableStateOf(false) },
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    isLabelPersistent: Boolean = true,
    supportingText: String? = null,
    isError: Boolean = false,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    scrollState: ScrollState = rememberScrollState(),
    onExpandedChange: ((Boolean) -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The read-only path builds no box and no menu, so content is never composed and the
        // caller's modifier goes straight to the field.
        if (isReadOnly) {
            BaseDropdownField(
                modifier = modifier,
                label = label,
                value = value,
                expandedState = expandedState,
                isEnabled = isEnabled,
                isReadOnly = true,
                isLabelPersistent = isLabelPersistent,
                isError = isError,
                focusRequester = focusRequester,
                interactionSource = interactionSource
            )
        } else {
            // Intrinsic max width sizes the box to its widest child, which lets the field and the
            // menu agree on one width.
            val dropdownFieldModifier = modifier
                .width(IntrinsicSize.Max)

            // The box's callback writes the shared state first and only then notifies the caller.
            // Clicks on the field itself and menu dismissal change the state without calling
            // onExpandedChange.
            DropdownFieldBox(
                expanded = expandedState.value,
                onExpandedChange = {
                    expandedState.value = it
                    onExpandedChange?.invoke(it)
                },
                modifier = dropdownFieldModifier,
            ) {
                // Anchors the field to the menu; the anchor follows the enabled state.
                BaseDropdownField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .menuAnchor(MenuAnchorType.PrimaryNotEditable, isEnabled),
                    label = label,
                    value = value,
                    expandedState = expandedState,
                    isEnabled = isEnabled,
                    isReadOnly = false,
                    isLabelPersistent = isLabelPersistent,
                    isError = isError,
                    focusRequester = focusRequester,
                    interactionSource = interactionSource
                )
                // exposedDropdownSize(true) matches the menu width to the anchor field. Dismissing
                // the popup always closes it by setting the state to false.
                DropdownFieldMenu(
                    expanded = expandedState.value,
                    onDismissRequest = { expandedState.value = false },
                    modifier = Modifier.exposedDropdownSize(true),
                    scrollState = scrollState,
                    content = content
                )
            }
        }
        // Supporting text is shown on both paths. Its color is animated from the enabled,
        // read-only and error flags.
        if (supportingText != null) {
            Text(
                text = supportingText,
                color = animateTextFieldFeedbackTextColorAsState(isEnabled, isReadOnly, isError).value.value,
                style = DorlezoTheme.typography.bodyHelperRegular,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
            )
        }
    }
}

/**
 * Passes all arguments unchanged to ExposedDropdownMenuBox, so the content runs in its scope and
 * can use menuAnchor and exposedDropdownSize.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DropdownFieldBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit
) = ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content)

/**
 * Passes all arguments on to the Material 3 DropdownMenu. By default it sits at no offset and uses
 * a focusable popup, so it takes focus and key events while open.
 */
@Composable
internal fun DropdownFieldMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset.Zero,
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) = DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content = content)
