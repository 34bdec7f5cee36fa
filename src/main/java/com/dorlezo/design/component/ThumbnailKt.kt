/*
 * Holds reusable composable lambdas, each laying out one row of Thumbnail composables with one
 * entry per ThumbnailSize for a single fixed ThumbnailType. Each lambda is built once, when its
 * top-level property is initialized, through composableLambdaInstance with a fixed integer key and
 * tracking turned off, so the same instance can be reused. The rows differ only in the type they
 * pass, covering vault-item, icon and user variants, including null inputs.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.color.DecorativeColor

@get:JvmName(name = "getLambda-1")
public val `lambda-1`: ComposableLambda =
    composableLambdaInstance(-1346516972, false, @Composable {
    })

@get:JvmName(name = "getLambda-2")
public val `lambda-2`: ComposableLambda =
    composableLambdaInstance(1208599213, false, @Composable {
       
            // The row puts 16 dp between thumbnails and centres them vertically, so sizes of
            // different heights share one midline. Every row below uses the same layout.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Walks ThumbnailSize.entries in declaration order, so a new size automatically
                // adds a thumbnail to every row. Both DomainIcon arguments are null here.
                for (size in ThumbnailSize.entries) Thumbnail(ThumbnailType.VaultItem.DomainIcon(null, null), size = size)
            }
    })

@get:JvmName(name = "getLambda-3")
public val `lambda-3`: ComposableLambda =
    composableLambdaInstance(434237626, false, @Composable {
       
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // OtherIcon takes a DecorativeColor token, while the legacy variant below takes a
                // raw Color.
                for (size in ThumbnailSize.entries) Thumbnail(ThumbnailType.VaultItem.OtherIcon(IconTokens.vaultItemIcon, DecorativeColor.BLUE), size = size)
            }
    })

@get:JvmName(name = "getLambda-4")
public val `lambda-4`: ComposableLambda =
    composableLambdaInstance(-688916829, false, @Composable {
       
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                for (size in ThumbnailSize.entries) Thumbnail(ThumbnailType.VaultItem.LegacyOtherIcon(IconTokens.vaultItemIcon, Color.Magenta), size = size)
            }
    })

@get:JvmName(name = "getLambda-5")
public val `lambda-5`: ComposableLambda =
    composableLambdaInstance(-2000840027, false, @Composable {
       
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                for (size in ThumbnailSize.entries) Thumbnail(ThumbnailType.Icon(IconTokens.thumbnailIcon), size = size)
            }
    })

@get:JvmName(name = "getLambda-6")
public val `lambda-6`: ComposableLambda =
    composableLambdaInstance(-300897429, false, @Composable {
       
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Passes a remote image URL string as the user's image source.
                for (size in ThumbnailSize.entries) Thumbnail(ThumbnailType.User.Single("https://picsum.photos/100"), size = size)
            }
    })

@get:JvmName(name = "getLambda-7")
public val `lambda-7`: ComposableLambda =
    composableLambdaInstance(1702507254, false, @Composable {
       
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The same User.Single type with null covers a user who has no image source.
                for (size in ThumbnailSize.entries) Thumbnail(ThumbnailType.User.Single(null), size = size)
            }
    })
