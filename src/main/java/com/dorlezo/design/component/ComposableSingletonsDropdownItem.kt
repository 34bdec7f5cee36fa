package com.dorlezo.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.TextColor
import com.dorlezo.R

val dropdownItemSelectedIcon: @Composable () -> Unit = @Composable {
    // The checkmark carries a localized description so screen readers announce the selected state.
    Icon(iconToken = IconTokens.checkmark, contentDescription = stringResource(id = R.string.and_accessibility_design_system_dropdown_item_selected_content_description), tint = TextColor(DorlezoTheme.colors.textBrandQuiet))
}
