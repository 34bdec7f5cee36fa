package com.dorlezo.plans

import com.dorlezo.premium.offer.common.StoreOffers
import com.dorlezo.premium.offer.common.StoreOffersManager
import com.dorlezo.server.api.endpoints.premium.GetPremiumStatusService
import com.dorlezo.server.api.endpoints.premium.PremiumStatus
import com.dorlezo.session.Session
import com.dorlezo.session.userAuthorization
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the user may buy (the offers that the server gives them, priced by the store), kept for
 * the session that fetched it, and the plan they are on, always asked of the server.
 */
@Singleton
class AccessibleOffersCache @Inject constructor(
    private val storeOffersManager: StoreOffersManager,
    private val premiumStatusService: GetPremiumStatusService
) {
    private var cached: Pair<Session, StoreOffers>? = null

    suspend fun offers(session: Session): Result<StoreOffers> {
        cached?.takeIf { it.first == session }?.let { return Result.success(it.second) }
        return storeOffersManager.fetchStoreOffers().onSuccess { cached = session to it }
    }

    suspend fun premiumStatus(session: Session): Result<PremiumStatus> =
        runCatching { premiumStatusService.execute(userAuthorization(session)).data }
}
