package com.dorlezo.premium.offer.common.model

/** The plans that the offer screens present. */
enum class OfferType {
    FREE,
    ADVANCED,
    PREMIUM,
    FAMILY
}
