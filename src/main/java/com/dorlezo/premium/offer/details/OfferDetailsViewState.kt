package com.dorlezo.premium.offer.details

import com.dorlezo.premium.offer.common.model.OfferDetails

sealed class OfferDetailsViewState {
    object Loading : OfferDetailsViewState()

    /** [ViewData.purchaseFailed]: the last purchase was not paid, or the server refused its receipt. */
    data class Success(val viewData: ViewData) : OfferDetailsViewState()

    object Error : OfferDetailsViewState()

    data class ViewData(val offerDetails: OfferDetails?, val purchaseFailed: Boolean = false)
}
