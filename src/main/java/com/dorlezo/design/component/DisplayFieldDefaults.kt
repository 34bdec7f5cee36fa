package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.dorlezo.R
import com.dorlezo.design.component.tooling.DisplayFieldActions
import com.dorlezo.design.theme.DorlezoTheme

/**
 * A display field of [value] under [label], with the standard defaults: [valueDescription] replaces
 * what accessibility services read, [actionText] stands under the value, and a disabled field
 * offers no actions.
 */
@Composable
internal fun BaseDisplayFieldWithDefaults(
    modifier: Modifier,
    label: String,
    actionText: String?,
    value: String?,
    textStyle: TextStyle = DorlezoTheme.typography.bodyStandardRegular,
    placeholder: String = stringResource(R.string.design_system_display_field_default_placeholder),
    valueDescription: String? = null,
    showError: Boolean = true,
    actions: DisplayFieldActions?,
    enabled: Boolean = true,
    multiline: Boolean = false,
) = BaseDisplayField(
    modifier = modifier,
    label = label,
    leadingIcon = null,
    text = value,
    style = textStyle,
    plainText = placeholder,
    contentDescription = valueDescription,
    actions = actions.takeIf { enabled },
    showLabel = true,
    singleLine = !multiline,
    helperText = actionText,
)
