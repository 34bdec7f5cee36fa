/*
 * Declares an asynchronous fetch of store offers that reports failure through a Result instead of
 * throwing.
 */
package com.dorlezo.premium.offer.common

import androidx.compose.runtime.internal.StabilityInferred

interface StoreOffersManager {

    suspend fun fetchStoreOffers(): Result<StoreOffers>

    /**
     * Its constructor is internal, so only this module can create it.
     */
    @StabilityInferred(parameters = 1)
    class UserNotLoggedException internal constructor(message: String) : Exception(message)
}
