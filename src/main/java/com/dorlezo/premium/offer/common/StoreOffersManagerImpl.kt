/*
 * Fetches the offers that the server allows the logged-in user, asking for Play Store
 * subscriptions including family plans. It keeps only the offers that BillingManager has a price
 * for. The result lists only PREMIUM and FAMILY; other plan types have no key. A missing session,
 * a server error or any other exception comes back as a failed Result. The Hilt module binds this
 * class as the app's StoreOffersManager.
 */
package com.dorlezo.premium.offer.common

import android.app.Application
import android.content.Context
import com.dorlezo.R
import com.dorlezo.billing.BillingManager
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.premium.offer.common.model.OfferDetails
import com.dorlezo.premium.offer.common.model.OfferType
import com.dorlezo.server.api.endpoints.payments.AccessibleOffer
import com.dorlezo.server.api.endpoints.payments.AccessibleOffersService
import com.dorlezo.session.userAuthorization
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/**
 * The offers that the server gives the user, each priced by the store; an offer that the store
 * does not sell is left out.
 */
class StoreOffersManagerImpl @Inject constructor(
    application: Application,
    private val accessibleOffersService: AccessibleOffersService
) : StoreOffersManager {
    private val context: Context = application

    override suspend fun fetchStoreOffers(): Result<StoreOffers> = runCatching {
        // The session is read from SingletonProvider at call time, so each fetch uses whoever is
        // logged in at that moment.
        val session = SingletonProvider.getSessionManager().session
            ?: throw StoreOffersManager.UserNotLoggedException("No user is logged in")
        val data = accessibleOffersService.execute(
            userAuthorization(session),
            AccessibleOffersService.Request(
                includeFamilyPlans = true,
                platform = AccessibleOffersService.Request.Platform.PLAYSTORE_SUBSCRIPTION
            )
        ).data
        // A plan whose offers all lack a price still gets a key with an empty list;
        // PlansDataProviderImpl filters those out, and OfferDetailsDataProvider shows its not-sold
        // action for them.
        StoreOffers(
            mapOf(
                OfferType.PREMIUM to data.premiumOffers.mapNotNull(::toProduct),
                OfferType.FAMILY to data.familyOffers.mapNotNull(::toProduct)
            )
        )
    }

    private fun toProduct(offer: AccessibleOffer): OfferDetails.Product? {
        // A null price means the store has no price for the product, so the offer is left out
        // rather than shown without a price.
        val price = BillingManager.getPrice(offer.productId) ?: return null
        // Only unit Y counts as yearly; every other unit gets the monthly title and monthly price
        // wording.
        val yearly = offer.duration.unit == AccessibleOffer.Duration.Unit.Y
        val title = context.getString(if (yearly) R.string.plan_action_buy_yearly else R.string.plan_action_buy_monthly)
        return OfferDetails.Product(offer.productId, title, OfferDetails.PriceInfo(price, yearly))
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface StoreOffersModule {
        /**
         * Lets consumers ask for StoreOffersManager and receive this class.
         */
        @Binds
        fun bindStoreOffersManager(impl: StoreOffersManagerImpl): StoreOffersManager
    }
}
