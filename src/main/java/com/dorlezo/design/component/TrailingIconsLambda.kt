/*
 * Wraps up to three optional trailing icons in a composable function object that lays them out in
 * one vertically centred row, in the order first, second, third, and skips any null slot.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TrailingIconsLambda(
    val isLarge: Boolean,
    val firstIcon: (@Composable () -> Unit)?,
    val secondIcon: (@Composable () -> Unit)?,
    val thirdIcon: (@Composable () -> Unit)?,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Row(
            modifier = Modifier.defaultMinSize(minHeight = if (isLarge) 56.dp else 48.dp),
            verticalAlignment = Alignment.CenterVertically

        ) {
            firstIcon?.invoke()
            secondIcon?.invoke()
            thirdIcon?.invoke()
        }
    }
}
