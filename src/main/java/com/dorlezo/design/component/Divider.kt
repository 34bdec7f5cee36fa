package com.dorlezo.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.theme.DorlezoTheme

/** A 1dp horizontal line across the available width. */
@Composable
fun Divider(modifier: Modifier? = null) = Box(
    (modifier ?: Modifier).fillMaxWidth().height(1.dp).background(DorlezoTheme.colors.borderNeutralQuietIdle)
)

/** A 1dp vertical line across the available height. */
@Composable
fun VerticalDivider(modifier: Modifier? = null) = Box(
    (modifier ?: Modifier).fillMaxHeight().width(1.dp).background(DorlezoTheme.colors.borderNeutralQuietIdle)
)
