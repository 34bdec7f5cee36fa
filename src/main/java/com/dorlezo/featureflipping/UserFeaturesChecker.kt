package com.dorlezo.featureflipping

import com.dorlezo.server.api.endpoints.premium.PremiumStatus.PremiumCapability.Capability

/**
 * Tells which features the server turned on for the user.
 */
interface UserFeaturesChecker {
    enum class Feature(val value: String) {
        LINKED_WEBSITES_IN_CONTEXT("linkedWebsitesInContext")
    }

    fun has(feature: Feature): Boolean

    /** True when the user's plan gives the capability. */
    fun has(capability: Capability): Boolean

    /**
     * True when every one of the named features is on.
     */
    fun has(vararg features: String): Boolean
}
