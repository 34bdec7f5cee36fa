/*
 * Draws item and user thumbnails in five fixed sizes. Thumbnail picks a shape, a container color
 * and an optional icon for each ThumbnailType case and hands them to ThumbnailContainer, which
 * sizes a centered Box and paints its background in that shape. Icons inside are sized by the
 * size's iconSize, which is smaller than the container in every entry.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorlezo.design.iconography.IconToken
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.TextColor

/**
 * The sizes a thumbnail comes in.
 */
enum class ThumbnailSize(val size: Dp, val iconSize: Dp) {
    /**
     * Each pair is the container's side, then the icon's side. For example, Medium draws a 36 dp
     * container with a 20 dp icon, which leaves 8 dp on each side once centered.
     */
    XSmall(16.dp, 12.dp),
    Small(24.dp, 16.dp),
    Medium(36.dp, 20.dp),
    Large(48.dp, 24.dp),
    XLarge(64.dp, 32.dp),
}

/**
 * Draws the thumbnail of a [type]: a vault item's container in its colour with its icon, a user
 * in a circle, or a plain icon. Pictures named by a URL are not fetched: the container shows.
 */
@Composable
fun Thumbnail(
    type: ThumbnailType,
    size: ThumbnailSize,
    modifier: Modifier = Modifier,
) {
    // User.Single and DomainIcon draw only the container, with no content. A DomainIcon without
    // its own container color falls back to the agnostic neutral standard color.
    when (type) {
        is ThumbnailType.Icon -> IconThumbnail(type.token, size, modifier)
        is ThumbnailType.User.Single ->
            ThumbnailContainer(size, CircleShape, DorlezoTheme.colors.containerExpressiveNeutralQuietIdle, modifier)
        is ThumbnailType.VaultItem.DomainIcon -> ThumbnailContainer(
            size,
            RoundedCornerShape(4.dp),
            type.containerColor ?: DorlezoTheme.colors.containerAgnosticNeutralStandard,
            modifier
        )
        is ThumbnailType.VaultItem.OtherIcon ->
            ThumbnailContainer(size, RoundedCornerShape(4.dp), type.color.containerColor, modifier) {
                // The icon is drawn in fixed white, not in a theme text color, and is passed a
                // null description.
                Icon(type.token, null, Modifier.size(size.iconSize), TextColor(Color.White))
            }
        is ThumbnailType.VaultItem.LegacyOtherIcon ->
            ThumbnailContainer(size, RoundedCornerShape(4.dp), type.color, modifier) {
                // Same drawing as OtherIcon, except that the container color comes as a raw Color
                // instead of from a DecorativeColor.
                Icon(type.token, null, Modifier.size(size.iconSize), TextColor(Color.White))
            }
    }
}

/**
 * An icon in the neutral container of a thumbnail.
 */
@Composable
fun IconThumbnail(token: IconToken, size: ThumbnailSize, modifier: Modifier = Modifier) =
    ThumbnailContainer(size, RoundedCornerShape(4.dp), DorlezoTheme.colors.containerAgnosticNeutralQuiet, modifier) {
        // Unlike the vault item icons, this icon follows the theme's neutral standard text color
        // on a quiet neutral container.
        Icon(token, null, Modifier.size(size.iconSize), TextColor(DorlezoTheme.colors.textNeutralStandard))
    }

/**
 * The caller's modifier is applied before the size and background, so padding given by a caller
 * lies outside the painted area. Content defaults to empty for container-only thumbnails.
 */
@Composable
private fun ThumbnailContainer(
    size: ThumbnailSize,
    shape: androidx.compose.ui.graphics.Shape,
    color: Color,
    modifier: Modifier,
    content: @Composable () -> Unit = {},
) = Box(
    modifier = modifier.size(size.size).background(color, shape),
    contentAlignment = Alignment.Center
) { content() }
