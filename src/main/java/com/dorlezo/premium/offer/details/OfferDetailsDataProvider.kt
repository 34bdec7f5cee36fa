/*
 * Builds one plan's OfferDetails from freshly fetched store offers and string resources. Nothing
 * is cached here: each call fetches again. A failed fetch passes through as a failed Result. The
 * context is public because OfferDetailsViewModel uses it to open links.
 */
package com.dorlezo.premium.offer.details

import android.app.Application
import android.content.Context
import com.dorlezo.R
import com.dorlezo.premium.offer.common.StoreOffersManager
import com.dorlezo.premium.offer.common.model.OfferDetails
import com.dorlezo.premium.offer.common.model.OfferType
import javax.inject.Inject

/** A plan's details: its benefits and the store products that buy it. */
class OfferDetailsDataProvider @Inject constructor(
    application: Application,
    private val storeOffersManager: StoreOffersManager
) {
    val context: Context = application

    suspend fun getOfferDetails(offerType: OfferType): Result<OfferDetails> =
        storeOffersManager.fetchStoreOffers().map { offers ->
            val products = offers.products[offerType].orEmpty()
            OfferDetails(
                title = context.getString(R.string.plan_details_upsell_title),
                benefits = context.resources.getStringArray(benefits(offerType)).toList(),
                primaryProduct = products.firstOrNull { !it.priceInfo.yearly },
                secondaryProduct = products.firstOrNull { it.priceInfo.yearly },
                extraActionTitle = if (products.isEmpty()) context.getString(R.string.plan_details_not_sold) else null
            )
        }

    /**
     * Covers every OfferType, so a new plan type needs a benefits array before it compiles.
     */
    private fun benefits(offerType: OfferType) = when (offerType) {
        OfferType.FREE -> R.array.plan_benefits_free
        OfferType.ADVANCED -> R.array.plan_benefits_advanced
        OfferType.PREMIUM -> R.array.plan_benefits_premium
        OfferType.FAMILY -> R.array.plan_benefits_family
    }
}
