/*
 * Builds a showcase of IndeterminateLoader variants. The first row places a 32dp loader on each of
 * three theme backgrounds. Then one row per mood pairs a 64dp loader on that mood's quiet
 * container with a brand-colored loader on its catchy container. Each mood row is wrapped in a
 * CompositionLocalProvider, so the loaders read that mood from LocalMood, while the box
 * backgrounds are computed directly from the same mood value.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.LocalMood
import com.dorlezo.design.theme.color.Mood

internal val indeterminateLoaderLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This is a set, not a list, so if two of these theme colors compare equal they
            // collapse into one entry and the row draws fewer than three boxes.
            val backgrounds = setOf(
                DorlezoTheme.colors.backgroundDefault,
                DorlezoTheme.colors.backgroundAlternate,
                DorlezoTheme.colors.containerAgnosticNeutralStandard
            )
            backgrounds.forEach {
                // Equal weights of 1f split the full-width row evenly, so with three colors each
                // box takes one third of the width.
                Box(
                    modifier = Modifier
                        .weight(1f, true)
                        .background(color = it)
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    IndeterminateLoader(modifier = Modifier.size(32.dp))
                }
            }

        }
        // The null entry adds a row with no mood provided, giving six mood rows in all below the
        // background row.
        val moods = setOf(
            null, Mood.Neutral, Mood.Brand, Mood.Danger, Mood.Warning, Mood.Positive
        )
        moods.forEach { mood ->
            CompositionLocalProvider(
                LocalMood provides mood
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // When mood is null, the background falls back to Mood.Brand, but LocalMood
                    // still receives null, so in that row only the box colors use Brand.
                    Box(
                        modifier = Modifier
                            .weight(1f, true)
                            .background(color = (mood ?: Mood.Brand).getContainerExpressiveQuietIdle())
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        IndeterminateLoader(
                            modifier = Modifier
                                .size(64.dp)
                        )
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f, true)
                            .background(color = (mood ?: Mood.Brand).getContainerExpressiveCatchyIdle())
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only activeMainBrandColor is passed here, with no size modifier, so this
                        // loader keeps whatever size IndeterminateLoader picks by default.
                        IndeterminateLoader(
                            activeMainBrandColor = true
                        )
                    }
                }
            }
        }
    }
}
