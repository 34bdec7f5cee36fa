package com.dorlezo.premium.offer.list

import com.dorlezo.premium.offer.common.StoreOffersManager
import com.dorlezo.premium.offer.common.model.OfferType
import javax.inject.Inject

/** The plans that the offer list shows: the free plan, then each plan that the store sells to the user. */
class OfferListDataProvider @Inject constructor(private val storeOffersManager: StoreOffersManager) {
    suspend fun getOffers(): Result<List<OfferType>> = storeOffersManager.fetchStoreOffers().map { offers ->
        listOf(OfferType.FREE) + offers.products.filterValues { it.isNotEmpty() }.keys
    }
}
