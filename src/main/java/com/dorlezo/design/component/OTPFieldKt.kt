/*
 * Shows a one-time code in a read-only, large, single-line text field with monospace type and a
 * separator transformation. Each field keeps a remembered TextFieldValue only so the selection
 * survives recomposition, while the text is always overwritten from the value parameter. Each
 * field also replaces the inner semantics with a single description and custom accessibility
 * actions built from its field actions. The HOTP variant adds a refresh button that calls
 * onRefreshClick, and the TOTP variant shows a countdown driven by an Animatable that the caller
 * owns.
 */
package com.dorlezo.design.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.design.component.tooling.GenericSeparatorTransformation
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme

import java.time.Duration
import com.dorlezo.R

/**
 * The caller must pass a modifier. onRefreshClick runs from both the refresh icon and the matching
 * accessibility action.
 */
@Composable
public fun HOTPField(
    value: String,
    label: String,
    modifier: Modifier,
    enabled: Boolean = true,
    action: FieldAction.Generic? = null,
    feedbackText: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onRefreshClick: () -> Unit,
) {
    // The state is created once from the first value and is not reset when value changes. Only its
    // text is replaced on the next line.
    val textFieldValue = remember {
        mutableStateOf(TextFieldValue(text = value))
    }
    // Copying keeps the selection and composition from the remembered state but always shows the
    // current value. For example, a new value of "654321" is displayed even if the state still
    // holds "123456".
    val state = textFieldValue.value.copy(text = value)
    // The value and then the label are passed as the format arguments of the description resource.
    val contentDescription = stringResource(
        R.string.and_accessibility_design_system_hotp_field_content_description,
        value,
        label,
    )
    // This action feeds both the first icon and the first entry of the accessibility actions
    // below.
    val refreshAction = FieldAction.Generic(
        icon = ButtonLayout.IconOnly(
            icon = IconTokens.refresh,
            contentDescription = stringResource(
                R.string.and_accessibility_design_system_hotp_field_refresh_action_content_description,
            ),
        ),
        onClick = onRefreshClick,
    )
    // The lambda is remembered so it stays the same instance across recompositions. Because the
    // field is read-only, writes here effectively keep only the selection.
    val onValueChange: (TextFieldValue) -> Unit = remember { { textFieldValue.value = it } }
    // The semantics block is rebuilt only when the description, the refresh action or the extra
    // action changes.
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(
        contentDescription,
        refreshAction,
        action,
    ) {
        {
            this.contentDescription = contentDescription
            // listOfNotNull drops a null extra action, so the list has refresh first and holds one
            // or two entries. Each entry is labelled with its icon's content description.
            customActions = listOfNotNull(refreshAction, action).map { fieldAction ->
                CustomAccessibilityAction(fieldAction.icon.contentDescription) {
                    fieldAction.onClick()
                    // Returning true reports the action as handled to the accessibility service.
                    true
                }
            }
        }
    }
    // Clearing the child semantics means screen readers hear only the description and actions
    // above, not the inner text field or its icons.
    val modifierWithSemantics = modifier.clearAndSetSemantics(semanticsProperties)
    BaseTextField(
        value = state,
        onValueChange = onValueChange,
        label = label,
        modifier = modifierWithSemantics,
        readOnly = true,
        isLarge = true,
        singleLine = true,
        enabled = enabled,
        firstIcon = refreshAction.toActionButton(),
        secondIcon = action?.toActionButton(),
        placeholder = null,
        supportingText = feedbackText,
        style = DorlezoTheme.typography.bodyStandardMonospace,
        transformation = GenericSeparatorTransformation(),
        source = interactionSource,
    )
}
/**
 * animatedTimeRemaining is read during composition, so the caller must keep animating it for both
 * the countdown and the spoken remaining time to advance.
 */
@Composable
public fun TOTPField(
    value: String,
    label: String,
    animatedTimeRemaining: Animatable<Float, AnimationVector1D>,
    timeStep: Duration,
    modifier: Modifier,
    enabled: Boolean = true,
    action: FieldAction.Generic? = null,
    feedbackText: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val textFieldValue = remember {
        mutableStateOf(TextFieldValue(text = value))
    }
    val state = textFieldValue.value.copy(text = value)
    // The remaining time is truncated with toInt and used as both the plural quantity and the
    // format argument. For example, 12.7 becomes 12 for both.
    val contentDescription = stringResource(
        R.string.and_accessibility_design_system_totp_field_content_description,
        value,
        label,
        pluralStringResource(
            R.plurals.and_accessibility_design_system_countdown_content_description,
            animatedTimeRemaining.value.toInt(),
            animatedTimeRemaining.value.toInt(),
        ),
    )
    val onValueChange: (TextFieldValue) -> Unit = remember { { textFieldValue.value = it } }
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(
        contentDescription,
        action,
    ) {
        {
            this.contentDescription = contentDescription
            // There is no refresh entry here, so the list is empty when action is null.
            customActions = listOfNotNull(action).map { fieldAction ->
                CustomAccessibilityAction(fieldAction.icon.contentDescription) {
                    fieldAction.onClick()
                    true
                }
            }
        }
    }
    // As in HOTPField, only the composed description and actions reach accessibility services.
    val modifierWithSemantics = modifier.clearAndSetSemantics(semanticsProperties)
    BaseTextField(
        value = state,
        onValueChange = onValueChange,
        label = label,
        modifier = modifierWithSemantics,
        readOnly = true,
        isLarge = true,
        singleLine = true,
        enabled = enabled,
        firstIcon = {
            Box(
                modifier = Modifier.size(size = 48.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The 20dp countdown is centred in a 48dp box, so it takes up the same slot as an
                // icon button.
                Countdown(
                    Modifier.size(
                        size = 20.dp,
                    ),
                    timeStep,
                    animatedTimeRemaining,
                )
            }
        },
        secondIcon = action?.toActionButton(),
        placeholder = null,
        supportingText = feedbackText,
        style = DorlezoTheme.typography.bodyStandardMonospace,
        transformation = GenericSeparatorTransformation(),
        source = interactionSource,
    )
}
