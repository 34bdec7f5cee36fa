/*
 * Shows one-time codes as read-only display fields by splitting the code into groups of three and
 * passing it to BaseDisplayFieldWithDefaults in a monospace style. The HOTP field builds its
 * actions with DisplayFieldActions.newInstance and adds a refresh button only when a code is
 * present. The TOTP field implements DisplayFieldActions itself: its visible content is a
 * countdown driven by the caller's Animatable and time step, followed by the optional analyticsId
 * and paste buttons. Both fields pass modifier, label, placeholder, error and enabled state
 * through unchanged.
 */
package com.dorlezo.design.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.tooling.DisplayFieldActions
import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.design.component.tooling.toCustomAccessibilityAction
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme
import java.time.Duration
import com.dorlezo.R

/**
 * A text field for displaying an HOTP code that cannot be edited.
 */
@Composable
fun HOTPDisplayField(
    code: String?,
    label: String,
    modifier: Modifier,
    enabled: Boolean = true,
    placeholder: String = stringResource(id = R.string.design_system_display_field_default_placeholder),
    showError: Boolean = true,
    analyticsId: FieldAction.Generic? = null,
    pasteAction: FieldAction.Generic? = null,
    onRefreshClick: () -> Unit,
) {
    // The refresh action is only offered once there is a code to refresh
    val refreshAction = FieldAction.Generic(
        ButtonLayout.IconOnly(
            IconTokens.refresh,
            stringResource(id = R.string.and_accessibility_design_system_hotp_field_refresh_action_content_description),
        ),
        onClick = onRefreshClick,
    ).takeUnless { code.isNullOrEmpty() }
    // The code "1234567" is shown as "123 456 7", with the groups joined by U+205F, a medium
    // mathematical space. A null code stays null, and an empty code gives an empty string.
    BaseDisplayFieldWithDefaults(
        modifier = modifier,
        label = label,
        null,
        value = code?.chunked(3)?.joinToString(separator = "\u205F"),
        textStyle = DorlezoTheme.typography.bodyStandardMonospace,
        placeholder = placeholder,
        showError = showError,
        actions = DisplayFieldActions.newInstance(refreshAction, analyticsId, pasteAction),
        enabled = enabled,
    )
}

/**
 * A text field for displaying a TOTP code that cannot be edited.
 */
@Composable
fun TOTPDisplayField(
    code: String?,
    label: String,
    animatedTimeRemaining: Animatable<Float, AnimationVector1D>,
    timeStep: Duration,
    modifier: Modifier,
    enabled: Boolean = true,
    placeholder: String = stringResource(id = R.string.design_system_display_field_default_placeholder),
    showError: Boolean = true,
    analyticsId: FieldAction.Generic? = null,
    pasteAction: FieldAction.Generic? = null,
) {
    // This is an anonymous implementation, so the countdown can sit in the action area next to the
    // optional buttons.
    val actions = object : DisplayFieldActions {
        // Only the analyticsId and paste actions are offered to accessibility services. The
        // countdown adds no custom action.
        override fun customAccessibilityActions(): List<CustomAccessibilityAction> {
            return buildList {
                // Each action is added only when its conversion returns non-null, so the list can
                // hold zero, one or two entries.
                analyticsId?.let {
                    val action = it.toCustomAccessibilityAction()
                    if (action != null) {
                        add(action)
                    }
                }
                pasteAction?.let {
                    val action = it.toCustomAccessibilityAction()
                    if (action != null) {
                        add(action)
                    }
                }
            }
        }

        // The order of the calls below sets the order on screen: the countdown, then analyticsId,
        // then paste.
        @Composable
        override fun Content() {
            // When the code is missing or empty, no countdown is drawn, which matches the way HOTP
            // hides its refresh button.
            if (!code.isNullOrEmpty()) {
                Box(
                    modifier = Modifier.size(48.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The 20dp countdown is centred in a 48dp box, so it takes the same space as
                    // an icon button.
                    Countdown(Modifier.size(20.dp), timeStep, animatedTimeRemaining)
                }
            }
            // toActionButton may return null, in which case no button is drawn.
            analyticsId?.toActionButton()?.invoke()
            pasteAction?.toActionButton()?.invoke()
        }
    }
    // Apart from the actions, this call matches the one in HOTPDisplayField, including the
    // three-digit grouping.
    BaseDisplayFieldWithDefaults(
        modifier = modifier,
        label = label,
        null,
        value = code?.chunked(3)?.joinToString(separator = "\u205F"),
        textStyle = DorlezoTheme.typography.bodyStandardMonospace,
        placeholder = placeholder,
        showError = showError,
        actions = actions,
        enabled = enabled,
    )
}
