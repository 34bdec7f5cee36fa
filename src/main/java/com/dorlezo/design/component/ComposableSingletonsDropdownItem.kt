/*
 * Checkmark icon for a selected dropdown item, tinted with the theme's textBrandQuiet color and
 * labelled by a localized accessibility string read from resources.
 */
package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.TextColor
import com.dorlezo.R

/**
 * The caller's modifier is passed straight through, so size and placement come from the call site.
 */
val dropdownItemSelectedIcon: @Composable (Modifier) -> Unit = @Composable { modifier ->
    Icon(token = IconTokens.checkmark, contentDescription = stringResource(id = R.string.and_accessibility_design_system_dropdown_item_selected_content_description), modifier = modifier, tint = TextColor(DorlezoTheme.colors.textBrandQuiet))
}
