/*
 * Shows the details of one offer from the view model's UI state, and needs an AppCompatActivity as
 * host. It collects uiState, titles the support action bar by the offer type, then shows a loading
 * screen, the offer content, or goes back on error. For success, each product and the extra action
 * title that is present becomes a button state whose click calls the model with the hosting
 * activity. SuccessScreenContent stacks the benefits, the legal links and the action bar in a
 * column at most 640dp high.
 */
package com.dorlezo.premium.offer.details

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorlezo.R
import com.dorlezo.premium.offer.common.model.OfferType
import com.dorlezo.premium.offer.details.ui.ActionBottomBar
import com.dorlezo.premium.offer.details.ui.BenefitsList
import com.dorlezo.premium.offer.details.ui.DisclaimerContent
import com.dorlezo.premium.offer.details.ui.ExtraActionButtonState
import com.dorlezo.premium.offer.details.ui.PurchaseButtonState
import com.dorlezo.ui.common.compose.components.LoadingScreen
import com.dorlezo.util.findActivity

@Composable
fun OfferDetailsScreen(
    model: OfferDetailsViewModel = viewModel<OfferDetailsViewModel>()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the screen.
    val state = model.uiState.collectAsStateWithLifecycle()

    val activity = LocalContext.current.findActivity()
    // Without an AppCompatActivity nothing is drawn, because the purchase and extra action
    // callbacks need this activity.
    val appCompatActivity = activity as? AppCompatActivity ?: return

    val actionBar = appCompatActivity.supportActionBar
    if (actionBar != null) {
        // The takeIf chain picks the first matching title: for FAMILY the advanced and premium
        // checks give null, so the family title is used, and any other type falls through to the
        // free title.
        actionBar.title = stringResource(
            R.string.plan_details_advanced_title
                .takeIf { model.offerType == OfferType.ADVANCED }
                ?: R.string.plan_details_premium_title
                    .takeIf { model.offerType == OfferType.PREMIUM }
                ?: R.string.plan_details_family_title
                    .takeIf { model.offerType == OfferType.FAMILY }
                ?: R.string.plan_details_free_title
        )
    }

    // Keyed on the state value, so the effect runs again on every state change and navigates back
    // once an Error arrives.
    LaunchedEffect(state.value) {
        if (state.value is OfferDetailsViewState.Error) {
            model.navigator.goBack()
        }
    }

    when (val s = state.value) {
        is OfferDetailsViewState.Loading -> {
            // The loading screen is shown with an empty title.
            LoadingScreen(title = "")
        }

        is OfferDetailsViewState.Success -> {
            // A Success whose view data has no offerDetails draws nothing.
            val detail = s.viewData.offerDetails ?: return
            // The secondary product feeds purchaseState and the primary product feeds
            // primaryPurchaseState, told apart by isPrimary. A missing product gives a null state,
            // which also affects whether the disclaimer is shown.
            SuccessScreenContent(
                // A purchase that the store left unpaid or whose receipt the server refused is told in the warning.
                upsellOfferTitle = if (s.viewData.purchaseFailed) stringResource(R.string.plan_details_purchase_failed)
                else detail.title,
                premiumHighlights = detail.benefits,
                onTermsClick = model::goToTos,
                onPrivacyClick = model::goToPrivacy,
                purchaseState = detail.secondaryProduct?.let { product ->
                    PurchaseButtonState(
                        enabled = true,
                        ctaString = product.title,
                        priceInfoString = product.priceInfo.formatPrice(model.dataProvider.context),
                        isPrimary = false,
                    ) {
                        // The click passes the clicked product and the activity captured at
                        // composition to the model.
                        model.purchaseButtonClicked(
                            product = product,
                            activity = appCompatActivity
                        )
                    }
                },
                primaryPurchaseState = detail.primaryProduct?.let { product ->
                    PurchaseButtonState(
                        enabled = true,
                        ctaString = product.title,
                        priceInfoString = product.priceInfo.formatPrice(model.dataProvider.context),
                        isPrimary = true,
                    ) {
                        model.purchaseButtonClicked(
                            product = product,
                            activity = appCompatActivity
                        )
                    }
                },
                extraActionState = detail.extraActionTitle?.let { title ->
                    ExtraActionButtonState(
                        ctaString = title
                    ) {
                        // This callback exists only when the offer details carry an
                        // extraActionTitle.
                        model.extraActionButtonClicked(
                            activity = appCompatActivity
                        )
                    }
                },
            )
        }

        is OfferDetailsViewState.Error -> {
            model.navigator.goBack()
        }
    }
}

@Composable
private fun SuccessScreenContent(
    upsellOfferTitle: String,
    premiumHighlights: List<String>,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    purchaseState: PurchaseButtonState?,
    primaryPurchaseState: PurchaseButtonState?,
    extraActionState: ExtraActionButtonState?
) {
    // The outer box caps the height at 640dp and centres the column within the full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 640.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .heightIn(max = 640.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the benefits list whatever height is left within the cap after the
            // spacers, disclaimer and action bar are measured.
            BenefitsList(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                title = upsellOfferTitle,
                benefits = premiumHighlights
            )
            Spacer(Modifier.height(14.dp))
            // The disclaimer is visible when at least one purchase button exists, so an extra
            // action alone does not show it.
            DisclaimerContent(
                onClickTosLink = onTermsClick,
                onClickPrivacyLink = onPrivacyClick,
                visible = purchaseState != null || primaryPurchaseState != null
            )
            Spacer(Modifier.height(8.dp))
            // Null states are passed through unchanged to the bottom bar.
            ActionBottomBar(purchaseState, primaryPurchaseState, extraActionState)
        }
    }
}
