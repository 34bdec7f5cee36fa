/*
 * Stacks up to three full-width buttons in a padded column: the plan's purchase button, then its
 * primary purchase button, then a quiet, neutral text button for the extra action. A null state
 * leaves its button out, so the bar can show anything from no buttons to all three, and the 16dp
 * spacing falls only between the buttons present.
 */
package com.dorlezo.premium.offer.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.theme.color.Mood

/** The plan's purchase buttons, the primary one last, or the action shown for a plan not sold. */
@Composable
internal fun ActionBottomBar(
    purchaseState: PurchaseButtonState?,
    primaryPurchaseState: PurchaseButtonState?,
    extraActionState: ExtraActionButtonState?
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The primary purchase button is drawn after this one, so it always sits below it.
        purchaseState?.let { PurchaseButton(Modifier.fillMaxWidth(), it) }
        primaryPurchaseState?.let { PurchaseButton(Modifier.fillMaxWidth(), it) }
        extraActionState?.let {
            Button(
                onClick = it.onClick,
                layout = ButtonLayout.TextOnly(it.ctaString),
                modifier = Modifier.fillMaxWidth(),
                mood = Mood.Neutral,
                intensity = Intensity.Quiet
            )
        }
    }
}
