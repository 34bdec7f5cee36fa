package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.dorlezo.design.component.tooling.DisplayFieldActions
import com.dorlezo.design.component.tooling.FieldAction
import com.dorlezo.design.component.tooling.toCustomAccessibilityAction
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.typography.toPasswordAnnotatedString
import com.dorlezo.R

@Composable
fun PasswordDisplayField(
    label: String,
    value: String?,
    concealed: Boolean,
    action1: FieldAction.HideReveal,
    modifier: Modifier = Modifier,
    obfuscated: Boolean,
    readOnly: Boolean = true,
    placeholder: String? = stringResource(R.string.design_system_display_field_default_placeholder),
    enabled: Boolean = true,
    primaryAction: FieldAction.Generic?,
    secondaryAction: FieldAction.Generic? = null,
    isError: Boolean = false
) {
    val mask = if (!concealed) {
        when {
            obfuscated -> AnnotatedString(ObfuscatedDisplayField.bullet)

            else -> value?.toPasswordAnnotatedString()
        }
    } else null
    val contentDescription = when {
        concealed -> placeholder
        obfuscated -> stringResource(
            R.string.and_accessibility_design_system_obfuscated_field_value_content_description
        )

        !mask.isNullOrEmpty() -> mask

        else -> placeholder
    }.let { value ->
        listOfNotNull(label, value).joinToString(
            stringResource(
                R.string.and_accessibility_design_system_generic_content_description_separator
            )
        )
    }

    BaseDisplayField(
        modifier,
        label,
        null,
        mask,
        DorlezoTheme.typography.bodyStandardMonospace,
        placeholder.orEmpty(),
        contentDescription,
        enabled,
        object : DisplayFieldActions {
            // Null optional actions are dropped, so the list holds one to three entries.
            override fun customAccessibilityActions() = listOfNotNull(
                    action1.toCustomAccessibilityAction(obfuscated),
                    primaryAction?.toCustomAccessibilityAction(),
                    secondaryAction?.toCustomAccessibilityAction()
                )

            @Composable
            override fun Content() {
                // Buttons render in the same order as the accessibility actions above.
                action1.toActionButton(obfuscated)()
                primaryAction?.toActionButton()?.invoke()
                secondaryAction?.toActionButton()?.invoke()
            }
        },
        readOnly,
        mood = if (isError) DisplayFieldMood.Danger else DisplayFieldMood.Neutral,
        singleLine = false
    )
}
