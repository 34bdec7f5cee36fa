/*
 * Renders a vault list as a lazy grid of section headers and vault entries, with pull-to-refresh,
 * a custom scrollbar, an empty-state message and a loading spinner all layered in one Box.
 * Everything is read from VaultListState, and user actions are passed upward through callbacks
 * that carry an entry's id and operationId. The extra content for an entry is requested only once
 * that entry is composed, so loading follows what the grid lays out. The grid and its scrollbar
 * share one grid state, and the grid modifier and the indicator share one pull-refresh state.
 */
package com.dorlezo.home.vaultlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.IndeterminateLoader
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.ui.common.compose.components.EmptyScreen
import com.dorlezo.ui.common.compose.utils.rememberLargeScreen
import com.dorlezo.vault.item.VaultListItem
import com.dorlezo.vault.summary.SummaryObject
import my.nanihadesuka.compose.LazyVerticalGridScrollbar
import my.nanihadesuka.compose.ScrollbarSettings

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VaultListContent(
    modifier: Modifier = Modifier,
    state: VaultListState,
    onRefresh: () -> Unit,
    onItemClick: (itemId: String, op: Any?) -> Unit,
    onLongClick: (itemId: String, op: Any?) -> Unit,
    onCopyClicked: (itemId: String, op: Any?) -> Unit,
    onMoreClicked: (itemId: String, op: Any?) -> Unit,
    loadItemExtraContent: (SummaryObject) -> Unit
) {
    // The result is 2 on large screens and 1 otherwise; it fixes the column count and is also the
    // span that makes each header fill a whole row.
    val columnCount = rememberLargeScreen { isLargeScreen ->
        if (isLargeScreen) 2 else 1
    }
    Box(modifier.fillMaxSize()) {
        // The refreshing flag comes from state, so the spinner stays visible after onRefresh fires
        // until the caller sets isRefreshing back to false.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = state.isRefreshing,
            onRefresh = onRefresh
        )
        // This state object must go to both the scrollbar and the grid, or the thumb would not
        // follow the grid's scroll position.
        val lazyGridState: LazyGridState = rememberLazyGridState()
        // Both thumb colors are the same, so the thumb looks identical while dragged; it hides
        // 1500 ms after scrolling stops.
        val scrollbarSettings = ScrollbarSettings.Default.copy(
            scrollbarPadding = 0.dp,
            thumbThickness = 8.dp,
            thumbShape = RectangleShape,
            thumbUnselectedColor = DorlezoTheme.colors.borderNeutralStandardIdle,
            thumbSelectedColor = DorlezoTheme.colors.borderNeutralStandardIdle,
            hideDelayMillis = 1500
        )
        LazyVerticalGridScrollbar(
            state = lazyGridState,
            settings = scrollbarSettings
        ) {
            // The 64 dp bottom padding leaves empty space below the last row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState),
                state = lazyGridState,
                contentPadding = PaddingValues(bottom = 64.dp),
            ) {
                // Headers are keyed by title and entries by id in one shared key space, so every
                // title and id in state.items must be distinct from every other. With 2 columns a
                // header spans 2 cells, while an entry spans 1 and sits beside its neighbour.
                items(
                    items = state.items,
                    key = { item ->
                        when (item) {
                            is ListItemState.HeaderItemState -> item.title
                            is ListItemState.VaultItemState -> item.id
                        }
                    },
                    span = { item ->
                        GridItemSpan(
                            when (item) {
                                is ListItemState.HeaderItemState -> columnCount
                                else -> 1
                            }
                        )
                    }
                ) { item ->
                    when (item) {
                        is ListItemState.HeaderItemState -> {
                            Text(
                                text = item.title,
                                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
                                color = DorlezoTheme.colors.textNeutralQuiet,
                                style = DorlezoTheme.typography.titleSupportingSmall,
                                isHeading = true
                            )
                        }

                        is ListItemState.VaultItemState -> {
                            // The effect first runs when the entry enters composition and runs
                            // again whenever the id or the loaded flag changes.
                            LaunchedEffect(
                                key1 = item.id,
                                key2 = item.item.isExtraContentLoaded
                            ) {
                                // A restart caused by the flag turning true falls through here, so
                                // each entry is requested only while it is unloaded.
                                if (!item.item.isExtraContentLoaded) {
                                    // If vaultItem is null, no load is requested, and the entry
                                    // stays unloaded.
                                    item.vaultItem?.let {
                                        loadItemExtraContent(it)
                                    }
                                }
                            }
                            // Each callback reports the id of the inner item together with the
                            // entry's operationId.
                            VaultListItem(
                                item = item.item,
                                modifier = Modifier.padding(horizontal = 8.dp),
                                onClick = {
                                    onItemClick(item.item.id, item.operationId)
                                },
                                onLongClick = {
                                    onLongClick(item.item.id, item.operationId)
                                },
                                onCopyClicked = {
                                    onCopyClicked(item.item.id, item.operationId)
                                },
                                onMoreClicked = {
                                    onMoreClicked(item.item.id, item.operationId)
                                }
                            )
                        }
                    }
                }
            }
        }
        // The empty screen is drawn over the grid rather than replacing it. It uses the same
        // centre and 96 dp upward offset as the loader, so the two share one spot.
        state.emptyState?.let { entity ->
            EmptyScreen(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = (-96).dp),
                title = entity.title,
                subtitle = entity.subtitle,
                actionLabel = entity.buttonLabel
            )
        }

        // The loader does not depend on emptyState, so both can be visible at once.
        if (state.isLoading) {
            IndeterminateLoader(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = (-96).dp)
            )
        }
        // The indicator is drawn last, which places it above the grid and the overlays at the top
        // centre.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = DorlezoTheme.colors.backgroundAlternate,
            contentColor = DorlezoTheme.colors.borderBrandStandardActive,
        )
    }
}
