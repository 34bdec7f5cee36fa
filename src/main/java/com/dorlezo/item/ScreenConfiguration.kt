/*
 * Pairs an item's sub-view list with an optional header.
 */
package com.dorlezo.item

import com.dorlezo.item.header.ItemHeader

data class ScreenConfiguration(
    val itemSubViews: List<*>,
    val itemHeader: ItemHeader?
)
