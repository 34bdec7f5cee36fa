/*
 * Builds a Compose paywall for the intro type that its view model reads from the saved state. The
 * screen has a heading and a description chosen for that type, an upgrade button and a quieter
 * close button. Both buttons hand off to the view model: upgrade starts the offers and finishes
 * this activity, and close goes back through the navigator.
 */
package com.dorlezo.premium.paywall.common

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.design.theme.color.Intensity
import com.dorlezo.navigation.paywall.PaywallIntroType

/** What a locked feature gives with a paid plan, and the way to the offers. */
class PaywallActivity : Hilt_PaywallActivity() {

    val viewModel: PaywallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The when has no else branch, so adding an intro type means adding its title and
        // description pair here.
        val (title, description) = when (viewModel.introType) {
            PaywallIntroType.DARK_WEB_MONITORING -> R.string.paywall_dark_web_monitoring_title to R.string.paywall_dark_web_monitoring_description
            PaywallIntroType.FROZEN_ACCOUNT -> R.string.paywall_frozen_account_title to R.string.paywall_frozen_account_description
            PaywallIntroType.VPN -> R.string.paywall_vpn_title to R.string.paywall_vpn_description
        }
        // The same title resource serves as the window title and as the on-screen heading.
        setTitle(title)
        setContent {
            DorlezoTheme {
                Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(text = stringResource(title), style = DorlezoTheme.typography.titleBlockMedium, isHeading = true)
                    Text(text = stringResource(description), style = DorlezoTheme.typography.bodyStandardRegular)
                    Button(
                        onClick = { viewModel.onUpgradeClicked(this@PaywallActivity) },
                        layout = ButtonLayout.TextOnly(stringResource(R.string.paywall_upgrade)),
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Quiet intensity marks closing as the secondary choice, below upgrading.
                    Button(
                        onClick = viewModel::onCloseClicked,
                        layout = ButtonLayout.TextOnly(stringResource(R.string.paywall_close)),
                        modifier = Modifier.fillMaxWidth(),
                        intensity = Intensity.Quiet
                    )
                }
            }
        }
    }
}
