/*
 * Renders a display field whose visible text is always the fixed bullet string, whatever value is
 * passed. The real value goes only into the accessibility description, alongside the label and a
 * phrase for the masked value.
 */
package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dorlezo.design.component.tooling.DisplayFieldActions
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.R

@Composable public fun ObfuscatedDisplayField(
    label: String,
    value: String?,
    modifier: Modifier = Modifier,
    actions: DisplayFieldActions,
    enabled: Boolean = true,
    multiline: Boolean = false,
) {
    // The description joins the label, the masked-value phrase and the value using the separator
    // resource. listOfNotNull drops a null value, leaving only the label and the phrase.
    BaseDisplayFieldWithDefaults(
        modifier = modifier,
        label = label,
        actionText = null,
        value = ObfuscatedDisplayField.bullet,
        textStyle = DorlezoTheme.typography.bodyStandardMonospace,
        valueDescription = listOfNotNull(
            label,
            stringResource(
                R.string.and_accessibility_design_system_obfuscated_field_value_content_description,
            ),
            value,
        ).joinToString(
            separator = stringResource(
                R.string.and_accessibility_design_system_generic_content_description_separator,
            ),
        ),
        actions = actions,
        enabled = enabled,
        multiline = multiline,
    )
}
