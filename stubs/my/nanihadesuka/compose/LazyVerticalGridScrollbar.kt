/*
 * Draws the content, then, while shown, a thumb sized by the share of items laid out and placed at
 * the first visible index's share of the box height: 10 of 100 items from index 30 give a
 * tenth-height thumb 30% down. A new scroll restarts the effect, cancelling a pending hide.
 */
package my.nanihadesuka.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Stand-in for the LazyColumnScrollbar library, which no registry serves: a thumb at the end of a
 * lazy grid whose place and length follow the grid's visible rows, shown while the grid scrolls
 * and hidden hideDelayMillis after it stops. No dragging of the thumb. Only the members that the
 * app calls.
 */
data class ScrollbarSettings(
    val scrollbarPadding: Dp = 8.dp,
    val thumbThickness: Dp = 6.dp,
    val thumbShape: Shape = RectangleShape,
    val thumbUnselectedColor: Color = Color.Gray,
    val thumbSelectedColor: Color = Color.DarkGray,
    val hideDelayMillis: Int = 400
) {
    companion object {
        val Default = ScrollbarSettings()
    }
}

@Composable
fun LazyVerticalGridScrollbar(
    state: LazyGridState,
    settings: ScrollbarSettings = ScrollbarSettings.Default,
    content: @Composable BoxScope.() -> Unit
) {
    var height by remember { mutableStateOf(0) }
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(state.isScrollInProgress) {
        if (state.isScrollInProgress) {
            visible = true
        } else {
            delay(settings.hideDelayMillis.toLong())
            visible = false
        }
    }
    Box(Modifier.fillMaxSize().onSizeChanged { height = it.height }) {
        content()
        val info = state.layoutInfo
        val total = info.totalItemsCount
        if (visible && total > 0 && info.visibleItemsInfo.size < total) {
            val fraction = info.visibleItemsInfo.size.toFloat() / total
            val offset = state.firstVisibleItemIndex.toFloat() / total
            val density = LocalDensity.current
            Box(
                Modifier.align(Alignment.TopEnd).fillMaxHeight().padding(settings.scrollbarPadding)
            ) {
                Box(
                    Modifier
                        .offset(y = with(density) { (height * offset).toDp() })
                        .width(settings.thumbThickness)
                        .fillMaxHeight(fraction)
                        .background(if (state.isScrollInProgress) settings.thumbSelectedColor else settings.thumbUnselectedColor, settings.thumbShape)
                )
            }
        }
    }
}
