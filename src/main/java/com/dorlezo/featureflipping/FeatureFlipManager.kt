package com.dorlezo.featureflipping

import com.dorlezo.server.api.endpoints.premium.PremiumStatus.PremiumCapability.Capability
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the feature flags that the server evaluated for the user (empty until they are fetched)
 * and answers the checks against them.
 */
@Singleton
class FeatureFlipManager @Inject constructor() : UserFeaturesChecker {
    var features: Set<String> = emptySet()

    /** The capabilities of the user's plan (empty until they are fetched). */
    var capabilities: Set<Capability> = emptySet()

    override fun has(feature: UserFeaturesChecker.Feature): Boolean = has(feature.value)

    override fun has(capability: Capability): Boolean = capability in capabilities

    override fun has(vararg features: String): Boolean = features.all { it in this.features }
}
