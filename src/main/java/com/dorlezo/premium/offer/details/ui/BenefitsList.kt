/*
 * Lays out an optional warning infobox followed by one BenefitRow per benefit string in a
 * horizontally scrolling lazy row, with items spaced 12dp apart.
 */
package com.dorlezo.premium.offer.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.Infobox
import com.dorlezo.design.theme.color.Mood

/**
 * The caller's modifier applies only to the row; with a null title and an empty list, the row has
 * no items.
 */
@Composable
internal fun BenefitsList(
    modifier: Modifier = Modifier,
    title: String?,
    benefits: List<String>,
) = LazyRow(
    modifier = modifier,
    contentPadding = PaddingValues(
        start = 24.dp,
        top = 16.dp,
        bottom = 8.dp,
        end = 24.dp,
    ),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
) {
    // Warning shown before the benefits, only when a text is given
    if (title != null) {
        // The infobox is a lazy item, so it is the first entry and scrolls away with the benefits.
        item {
            Infobox(
                title = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                mood = Mood.Warning,
            )
        }
    }
    // No key is given, so items are identified by position and duplicate benefit strings are
    // allowed.
    items(benefits) { benefit ->
        BenefitRow(text = benefit)
    }
}
