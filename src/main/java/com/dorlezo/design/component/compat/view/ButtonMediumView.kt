/*
 * Wraps ButtonMedium in an Android View so that view layouts can place it, with its text and click
 * handler held as Compose state.
 */
package com.dorlezo.design.component.compat.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.theme.DorlezoTheme

/**
 * The medium button of the design system, for view layouts: it shows [text] and runs [onClick].
 */
class ButtonMediumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so setting it from view code recomposes the button.
     */
    var text by mutableStateOf("")

    /**
     * Defaults to a lambda that does nothing.
     */
    var onClick by mutableStateOf({})

    /**
     * Each composition wraps the button in DorlezoTheme, which supplies the theme locals inside a
     * view hierarchy.
     */
    @Composable
    override fun Content() = DorlezoTheme {
        ButtonMedium(onClick = onClick, layout = ButtonLayout.TextOnly(text))
    }
}
