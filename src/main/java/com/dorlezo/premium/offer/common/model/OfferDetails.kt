package com.dorlezo.premium.offer.common.model

import android.content.Context
import com.dorlezo.R

/**
 * What the details screen shows of a plan: its title, benefits, the store products that buy it
 * (monthly first, yearly second) and, for a plan that is not sold, the action shown instead.
 */
data class OfferDetails(
    val title: String,
    val benefits: List<String>,
    val primaryProduct: Product?,
    val secondaryProduct: Product?,
    val extraActionTitle: String?
) {
    data class Product(
        val productId: String,
        val title: String,
        val priceInfo: PriceInfo
    )

    /** The store's price for one period of the plan. */
    data class PriceInfo(val price: String, val yearly: Boolean) {
        fun formatPrice(context: Context): String =
            context.getString(if (yearly) R.string.plan_price_yearly else R.string.plan_price_monthly, price)
    }
}
