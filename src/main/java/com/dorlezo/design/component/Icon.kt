package com.dorlezo.design.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorlezo.design.iconography.AnimatedIcon
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.color.LocalTextColor
import com.dorlezo.design.theme.color.TextColor
import com.dorlezo.design.theme.color.toColor

/**
 * Draws [token] in [tint], or in the enclosing text color when none is given.
 */
@Composable
fun Icon(
    token: IconToken,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: TextColor? = null
) = Icon(painterResource(token.resource), contentDescription, modifier, tint)

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: TextColor? = null
) = androidx.compose.material3.Icon(
    painter = painter,
    contentDescription = contentDescription,
    modifier = modifier.size(24.dp),
    tint = (tint ?: LocalTextColor.current).value.toColor()
)

/**
 * Draws [icon] in its end state when [atEnd], turned half a turn from its start state.
 */
@Composable
fun Icon(
    icon: AnimatedIcon.Reversible,
    atEnd: Boolean,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: TextColor? = null
) = Icon(
    painterResource(icon.resource),
    contentDescription,
    modifier.rotate(if (atEnd) 180f else 0f),
    tint
)
