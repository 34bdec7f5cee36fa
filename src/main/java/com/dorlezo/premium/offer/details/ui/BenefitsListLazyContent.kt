/*
 * Adds rows to a lazy list when invoked on a LazyListScope: an optional title item first, then one
 * item per benefit, in list order.
 */
package com.dorlezo.premium.offer.details.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class BenefitsListLazyContent(
    private val title: String?,
    private val benefits: List<Any>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        title?.let { childTitle ->
            scope.item {
                BenefitsListTitle(childTitle)
            }
        }

        scope.items(benefits) { benefit ->
            BenefitItem(benefit)
        }
    }
}
