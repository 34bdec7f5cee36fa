/*
 * Binds the injected feature flip manager as the user features checker, so any request for a
 * UserFeaturesChecker receives the manager itself rather than a separate object.
 */
package com.dorlezo.dagger.singleton

import com.dorlezo.featureflipping.FeatureFlipManager
import com.dorlezo.featureflipping.UserFeaturesChecker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class FeatureCheckerModule {
    @Provides
    fun provideUserFeatureChecker(featureFlipManager: FeatureFlipManager): UserFeaturesChecker = featureFlipManager
}
