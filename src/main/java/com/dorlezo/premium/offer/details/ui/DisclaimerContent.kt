/*
 * Renders the plan disclaimer text followed by privacy-policy and terms-of-service link buttons,
 * or nothing when not visible. Device orientation picks both the disclaimer string and the
 * alignment. Each link forwards its click to the callback the caller supplied.
 */
package com.dorlezo.premium.offer.details.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorlezo.design.component.LinkButton
import com.dorlezo.design.component.LinkButtonDestinationType
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun DisclaimerContent(
    modifier: Modifier = Modifier,
    onClickTosLink: () -> Unit,
    onClickPrivacyLink: () -> Unit,
    visible: Boolean,
) {
    // Returning early emits no layout at all, so the hidden disclaimer takes no space.
    if (!visible) return
    // Any orientation other than portrait, including landscape or undefined, takes the
    // non-portrait branch.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalAlignment = if (isPortrait) Alignment.Start else Alignment.End,
    ) {
        // Portrait uses the shorter resource and other orientations the long one; the text is
        // start-aligned in portrait and end-aligned otherwise, matching the column's alignment.
        val disclaimer = if (isPortrait) {
            R.string.plan_disclaimer_default_v2
        } else {
            R.string.plan_disclaimer_default_v2_long
        }
        Text(
            text = stringResource(disclaimer),
            textAlign = if (isPortrait) TextAlign.Start else TextAlign.End,
            style = DorlezoTheme.typography.bodyReducedRegular,
        )

        // With at most two items per row, both links share one row when the width allows and the
        // second wraps below otherwise, spaced 16 dp apart from the start.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            maxItemsInEachRow = 2,
        ) {
            // Privacy policy comes before terms of service, and both are marked as external
            // destinations.
            LinkButton(
                text = stringResource(R.string.plan_disclaimer_legal_arg_privacy_policy),
                destinationType = LinkButtonDestinationType.EXTERNAL,
                onClick = onClickPrivacyLink,
            )
            LinkButton(
                text = stringResource(R.string.plan_disclaimer_legal_arg_terms_of_service),
                destinationType = LinkButtonDestinationType.EXTERNAL,
                onClick = onClickTosLink,
            )
        }
    }
}
