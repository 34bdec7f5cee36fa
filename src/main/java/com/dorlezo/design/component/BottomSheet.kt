package com.dorlezo.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorlezo.design.iconography.IconToken

/**
 * What a bottom sheet shows above its title: an expressive icon or an illustration.
 */
sealed class BottomSheetDecoration {
    data class Icon(val icon: IconToken) : BottomSheetDecoration()

    data class Illustration(@DrawableRes val illustration: Int) : BottomSheetDecoration()
}

/**
 * The sizes and shape of the design system's bottom sheets.
 */
object BottomSheetDefaults {
    val sheetMaxWidth = 640.dp
    val illustrationMaxHeight = 160.dp
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
}

/**
 * Draws the illustration named by its drawable resource.
 */
@Composable
fun Illustration(@DrawableRes illustration: Int, modifier: Modifier = Modifier) =
    Image(painter = painterResource(illustration), contentDescription = null, modifier = modifier)
