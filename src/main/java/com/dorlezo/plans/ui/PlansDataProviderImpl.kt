/*
 * Supplies the plans screen's data through AccessibleOffersCache: it asks the server for the
 * user's premium status and reuses the store offers already fetched for the same session. Each
 * call reads the current session first and throws UserNotLoggedException when there is none.
 * runCatching turns that, and any other failure, into a failed Result for the presenter.
 */
package com.dorlezo.plans.ui

import com.dorlezo.accountstatus.AccountStatusRepository
import com.dorlezo.plans.AccessibleOffersCache
import com.dorlezo.plans.PlansAssetsProvider
import com.dorlezo.plans.SubscriptionCodeService
import com.dorlezo.premium.offer.common.StoreOffersManager
import com.dorlezo.premium.offer.common.model.OfferDetails
import com.dorlezo.premium.offer.common.model.OfferType
import com.dorlezo.session.SessionManager
import java.time.Instant

/** The plans screen's data: the server's premium status and offers for the logged-in user. */
class PlansDataProviderImpl(
    private val plansAssetsProvider: PlansAssetsProvider,
    private val accessibleOffersCache: AccessibleOffersCache,
    private val subscriptionCodeService: SubscriptionCodeService,
    private val sessionManager: SessionManager,
    private val accountStatusRepository: AccountStatusRepository
) : PlansDataProvider {

    private var presenter: PlansPresenter? = null

    override fun setPresenter(presenter: PlansPresenter) {
        this.presenter = presenter
    }

    /**
     * Throws instead of returning null, so a missing login lands inside the callers' runCatching
     * as a failure.
     */
    private fun session() = sessionManager.session
        ?: throw StoreOffersManager.UserNotLoggedException("No user is logged in")

    /** Status code 0 is the free plan; any other is a paid one, "premium" when the server names none. */
    override suspend fun currentPlan(): Result<PlansDataProvider.CurrentPlan> = runCatching {
        // getOrThrow rethrows the server's failure so it becomes this Result's failure.
        val status = accessibleOffersCache.premiumStatus(session()).getOrThrow()
        // Builds the end date from its whole epoch seconds only; with no end date the plan has no
        // end.
        PlansDataProvider.CurrentPlan(
            plansAssetsProvider.title(if (status.statusCode == 0) "free" else status.planName ?: "premium"),
            status.endDate?.let { Instant.ofEpochSecond(it.epochSecond) }
        )
    }

    override suspend fun offers(): Result<Map<OfferType, List<OfferDetails.Product>>> = runCatching {
        // Drops plans whose product list is empty, for example a plan none of whose offers the
        // store prices, so no button is shown for it.
        accessibleOffersCache.offers(session()).getOrThrow().products.filterValues { it.isNotEmpty() }
    }
}
