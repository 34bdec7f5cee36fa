package com.dorlezo.ui.common.compose.components.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.theme.color.Mood

object DorlezoTopAppBar {
    /** The icon button at the start of the bar, e.g. back or open the drawer. */
    data class NavigationAction(
        val icon: IconToken,
        val contentDescription: String,
        val onClick: () -> Unit
    )
}

/**
 * The top app bar of the screens: [title] in the section style, after the [navigationAction].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DorlezoTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationAction: DorlezoTopAppBar.NavigationAction? = null,
) = TopAppBar(
    title = { Text(title, style = DorlezoTheme.typography.titleSectionMedium, maxLines = 1) },
    modifier = modifier,
    navigationIcon = {
        navigationAction?.let { NavigationButton(it.icon, it.contentDescription, it.onClick) }
    },
    colors = TopAppBarDefaults.topAppBarColors(
        containerColor = DorlezoTheme.colors.backgroundAlternate,
        titleContentColor = DorlezoTheme.colors.textNeutralCatchy
    )
)

/** The icon-only button that leads back or opens navigation, as the top bars show it. */
@Composable
internal fun NavigationButton(icon: IconToken, contentDescription: String, onClick: () -> Unit) =
    Button(
        onClick = onClick,
        layout = ButtonLayout.IconOnly(icon, contentDescription),
        mood = Mood.Neutral,
        intensity = Intensity.Supershy
    )
