/*
 * Draws a brand-styled text button from a PurchaseButtonState. When the state carries price info,
 * it adds a centered helper line beneath the button, 8 dp below it.
 */
package com.dorlezo.premium.offer.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.design.theme.color.Mood

@Composable
internal fun PurchaseButton(modifier: Modifier = Modifier, state: PurchaseButtonState) {
    // The caller's modifier is applied to the button and to the price text, not to this column, so
    // it affects each child separately.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When isPrimary is true the button gets Catchy intensity, and otherwise Quiet.
        Button(
            onClick = state.onClick,
            layout = ButtonLayout.TextOnly(state.ctaString),
            modifier = modifier,
            mood = Mood.Brand,
            intensity = if (state.isPrimary) Intensity.Catchy else Intensity.Quiet,
            enabled = state.enabled,
        )
        // A null priceInfoString leaves out the text entirely.
        state.priceInfoString?.let { priceInfoString ->
            Text(
                text = priceInfoString,
                modifier = modifier,
                color = DorlezoTheme.colors.textNeutralQuiet,
                textAlign = TextAlign.Center,
                style = DorlezoTheme.typography.bodyHelperRegular,
            )
        }
    }
}
