package com.dorlezo.plans.ui

import com.dorlezo.premium.offer.common.model.OfferDetails
import com.dorlezo.premium.offer.common.model.OfferType
import java.time.Instant

/** What the plans screen shows: the user's plan and what they may buy. */
interface PlansDataProvider {

    /** The user's plan: its title, and the day that it ends (null for a plan without end). */
    data class CurrentPlan(val title: String, val endDate: Instant?)

    fun setPresenter(presenter: PlansPresenter)

    /** Fails when no user is logged in or the server cannot be reached. */
    suspend fun currentPlan(): Result<CurrentPlan>

    /** The plans that the store sells to the user, each with its products. */
    suspend fun offers(): Result<Map<OfferType, List<OfferDetails.Product>>>
}
