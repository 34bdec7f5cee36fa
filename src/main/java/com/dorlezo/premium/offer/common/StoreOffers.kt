package com.dorlezo.premium.offer.common

import com.dorlezo.premium.offer.common.model.OfferDetails
import com.dorlezo.premium.offer.common.model.OfferType

/** The store products that the user may buy, for each plan. */
data class StoreOffers(val products: Map<OfferType, List<OfferDetails.Product>>)
