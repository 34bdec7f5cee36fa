package com.dorlezo.design.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.theme.DorlezoTheme

/**
 * The side of the checkbox's box, in dp.
 */
const val checkboxSize: Float = 20f

/**
 * A checkbox in the theme's colours; with a null [onCheckedChange] it only shows its state.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = androidx.compose.material3.Checkbox(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier.size(checkboxSize.dp),
    enabled = enabled,
    colors = CheckboxDefaults.colors(
        checkedColor = DorlezoTheme.colors.containerExpressiveBrandCatchyIdle,
        uncheckedColor = DorlezoTheme.colors.borderNeutralStandardIdle,
        checkmarkColor = DorlezoTheme.colors.textInverseCatchy,
        disabledCheckedColor = DorlezoTheme.colors.containerExpressiveBrandCatchyDisabled,
        disabledUncheckedColor = DorlezoTheme.colors.borderNeutralQuietIdle,
    )
)
