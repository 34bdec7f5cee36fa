/*
 * Builds an information screen with no app bar that explains a sunset notice and offers two
 * actions. AuthenticatorSunsetInfoScreen supplies the back-arrow frame and passes its callbacks
 * down to AuthenticatorSunsetInfoContent. That function lays out a scrolling column: a title, an
 * HTML description, a three-step list and a button bar. All text comes from string resources, and
 * every interaction is handed to caller-supplied lambdas, so the screen holds no state of its own.
 */
package com.dorlezo.authenticator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorlezo.R
import com.dorlezo.design.component.ButtonBar
import com.dorlezo.design.component.HtmlText
import com.dorlezo.design.component.Text
import com.dorlezo.design.iconography.IconTokens
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.tooling.DorlezoPreview
import com.dorlezo.ui.common.compose.components.ContentStepper
import com.dorlezo.ui.common.compose.components.basescreen.NoAppBarScreenWrapper

@Composable
fun AuthenticatorSunsetInfoScreen(
    modifier: Modifier = Modifier,
    onLearnMoreClick: () -> Unit,
    onSettingClick: () -> Unit,
    onNavigationClick: () -> Unit,
) {
    // The wrapper owns the back-arrow icon and its click, so navigation stays separate from the
    // content's two buttons.
    NoAppBarScreenWrapper(
        navigationIconDrawableId = IconTokens.arrowLeftOutlined,
        onNavigationClick = onNavigationClick,
    ) {
        AuthenticatorSunsetInfoContent(
            modifier = modifier,
            onLearnMoreClick = onLearnMoreClick,
            onSettingClick = onSettingClick,
        )
    }
}

@Composable
fun AuthenticatorSunsetInfoContent(
    modifier: Modifier,
    onLearnMoreClick: () -> Unit,
    onSettingClick: () -> Unit,
) {
    // The column scrolls vertically, so long translated text can still reach the buttons. The
    // bottom padding is 18dp, against 24dp on the other three sides.
    Column(
        modifier = modifier
            .fillMaxSize(1f)
            .verticalScroll(rememberScrollState())
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 18.dp),
    ) {
        Text(
            text = stringResource(id = R.string.sunset_info_title),
            style = DorlezoTheme.typography.titleSectionLarge
        )
        HtmlText(
            text = stringResource(id = R.string.sunset_info_description),
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            style = DorlezoTheme.typography.bodyStandardRegular
        )
        // The three step strings are shown in the order they appear in this list.
        ContentStepper(
            listItems = listOf(
                stringResource(id = R.string.sunset_info_step1),
                stringResource(id = R.string.sunset_info_step2),
                stringResource(id = R.string.sunset_info_step3),
            )
        )

        // The weighted spacer is the only flexible child of the column, so any spare height goes
        // between the steps and the button bar.
        Spacer(
            Modifier
                .weight(1f)
        )
        // The primary button opens settings and the secondary button triggers learn more.
        ButtonBar(
            modifier = modifier.align(Alignment.End),
            primaryButtonText = stringResource(id = R.string.sunset_info_cta_setting),
            onPrimaryButtonClick = onSettingClick,
            secondaryButtonText = stringResource(id = R.string.sunset_info_cta_learn_more),
            onSecondaryButtonClick = onLearnMoreClick,
        )
    }
}

@Preview
@Composable
private fun InfoScreenPreview() {
    // The preview passes empty lambdas, so clicking anything in it does nothing.
    DorlezoPreview {
        AuthenticatorSunsetInfoScreen(
            modifier = Modifier,
            onLearnMoreClick = {},
            onSettingClick = {},
            onNavigationClick = {},
        )
    }
}
