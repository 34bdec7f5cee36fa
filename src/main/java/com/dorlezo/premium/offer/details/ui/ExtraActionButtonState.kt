/*
 * Holds the label and click handler for an extra action button.
 */
package com.dorlezo.premium.offer.details.ui

data class ExtraActionButtonState(
    val ctaString: String,
    val onClick: () -> Unit,
)
