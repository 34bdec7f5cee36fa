package com.dorlezo.plans.ui

import android.content.Intent
import com.dorlezo.plans.PlansAnalysis
import com.dorlezo.plans.ui.navigation.PlansNavigator
import com.dorlezo.premium.offer.common.model.OfferType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The plans screen's logic: shows the user's plan and the plans for sale, opens a plan's offer,
 * and asks the server again for the plan when the offer screen closes, since a purchase may have
 * changed it.
 */
class PlansPresenter(
    private val intent: Intent,
    private val analysis: PlansAnalysis,
    private val screenKey: String?
) {
    private lateinit var view: PlansViewProxy
    private lateinit var provider: PlansDataProvider
    private val scope = MainScope()

    fun setView(view: PlansViewProxy) {
        this.view = view
        view.presenter = this
    }

    fun setProvider(provider: PlansDataProvider) {
        this.provider = provider
    }

    fun start() {
        loadCurrentPlan()
        scope.launch {
            provider.offers().onSuccess { view.showOffers(it) }.onFailure { view.showError() }
        }
    }

    private fun loadCurrentPlan() {
        scope.launch {
            provider.currentPlan()
                .onSuccess {
                    view.showCurrentPlan(it)
                    analysis.planShown(it.title)
                }
                .onFailure { view.showError() }
        }
    }

    fun onOfferClicked(offerType: OfferType) = view.navigator.goToOffer(offerType)

    fun onActivityResult(requestCode: Int) {
        if (requestCode == PlansNavigator.REQUEST_CODE_OFFER) loadCurrentPlan()
    }
}
