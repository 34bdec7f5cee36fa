/*
 * Builds one preview composable that stacks Toggle instances in a centred, 8 dp padded column to
 * show plain, labelled, disabled, icon-bearing and read-only states. The label properties are
 * empty composable lambdas, so labelled toggles receive a slot that draws nothing. Interactive
 * rows each keep their own remembered checked flag and write the new value back through
 * onCheckedChange, so they flip on tap. The remaining rows pass a constant checked value with a
 * no-op callback.
 */
package com.dorlezo.design.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.iconography.IconTokens

@Suppress("ClassName", "ObjectPropertyName", "RedundantVisibilityModifier", "TopLevelPropertyNaming")
internal object ComposableSingletons {
    /**
     * Empty slot passed to the second toggle; it emits no UI, so that toggle gets a label
     * parameter without any visible text.
     */
    val stateLabel: @Composable () -> Unit = {}

    val disabledCheckedLabel: @Composable () -> Unit = {}

    val disabledUncheckedLabel: @Composable () -> Unit = {}

    val readOnlyUncheckedLabel: @Composable () -> Unit = {}

    val readOnlyCheckedLabel: @Composable () -> Unit = {}

    // Toggle variants: stateful, disabled, with icons and read-only.
    val togglePreviews: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Remembered so the flag survives recomposition; it starts unchecked, while
            // labelChecked below starts checked, so both states appear on first render.
            var plainChecked by remember { mutableStateOf(false) }
            Row(verticalAlignment = Alignment.Top) {
                Toggle(
                    checked = plainChecked,
                    onCheckedChange = { plainChecked = it }
                )
            }
            // Spacers of 8 dp separate the groups; the two disabled rows and the two icon rows
            // have no spacer between them, so each of those pairs sits together.
            Spacer(modifier = Modifier.size(8.dp))
            var labelChecked by remember { mutableStateOf(true) }
            Row(verticalAlignment = Alignment.Top) {
                Toggle(
                    checked = labelChecked,
                    onCheckedChange = { labelChecked = it },
                    label = stateLabel
                )
            }
            Spacer(modifier = Modifier.size(8.dp))
            Row(verticalAlignment = Alignment.Top) {
                // Disabled with a no-op callback and a constant checked value, so nothing in this
                // row can change its state.
                Toggle(
                    checked = true,
                    onCheckedChange = {},
                    enabled = false,
                    label = disabledCheckedLabel
                )
            }
            Row(verticalAlignment = Alignment.Top) {
                Toggle(
                    checked = false,
                    onCheckedChange = {},
                    enabled = false,
                    label = disabledUncheckedLabel
                )
            }
            Spacer(modifier = Modifier.size(8.dp))
            var iconsChecked by remember { mutableStateOf(false) }
            // Carries both leading and trailing icon tokens; the next toggle keeps only the
            // leading one, so the two layouts sit side by side for comparison.
            Row(verticalAlignment = Alignment.Top) {
                Toggle(
                    checked = iconsChecked,
                    onCheckedChange = { iconsChecked = it },
                    leadingIcon = IconTokens.shieldValidatedOutlined,
                    trailingIcon = IconTokens.downloadOutlined
                )
            }
            var iconChecked by remember { mutableStateOf(true) }
            Row(verticalAlignment = Alignment.Top) {
                Toggle(
                    checked = iconChecked,
                    onCheckedChange = { iconChecked = it },
                    leadingIcon = IconTokens.shieldValidatedOutlined
                )
            }
            Spacer(modifier = Modifier.size(8.dp))
            Row(verticalAlignment = Alignment.Top) {
                // Read-only with a fixed unchecked value; the checked read-only variant follows
                // after a spacer.
                Toggle(
                    checked = false,
                    onCheckedChange = {},
                    readOnly = true,
                    label = readOnlyUncheckedLabel
                )
            }
            Spacer(modifier = Modifier.size(8.dp))
            Row(verticalAlignment = Alignment.Top) {
                Toggle(
                    checked = true,
                    onCheckedChange = {},
                    readOnly = true,
                    label = readOnlyCheckedLabel
                )
            }
        }
    }
}
