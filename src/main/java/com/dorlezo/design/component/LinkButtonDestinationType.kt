package com.dorlezo.design.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.dorlezo.R

/**
 * Where a [LinkButton] leads: out of the app, or to another of its screens. Its icon tells which.
 */
enum class LinkButtonDestinationType(@DrawableRes private val drawable: Int) {
    EXTERNAL(R.drawable.ic_link_external),
    INTERNAL(R.drawable.ic_link_internal);

    @Composable
    fun icon(): Painter = painterResource(drawable)
}
