/*
 * Holds everything PurchaseButton needs. The secondary constructor builds a non-primary state with
 * a fixed label and no price info.
 */
package com.dorlezo.premium.offer.details.ui

data class PurchaseButtonState(
    val enabled: Boolean,
    val ctaString: String,
    val priceInfoString: String?,
    val isPrimary: Boolean,
    val onClick: () -> Unit,
) {
    constructor(enabled: Boolean, onClick: () -> Unit) : this(
        enabled,
        ctaString = "$3 for 1 month",
        priceInfoString = null,
        isPrimary = false,
        onClick,
    )
}
