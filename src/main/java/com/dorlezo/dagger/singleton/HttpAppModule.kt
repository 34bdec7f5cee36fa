package com.dorlezo.dagger.singleton

import com.dorlezo.server.api.Authorization
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's own keys that sign its calls to the server.
 */
@Module
@InstallIn(SingletonComponent::class)
class HttpAppModule {
    companion object {
        @Provides
        fun provideAppAuthorization(): Authorization.App =
            Authorization.App("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY")

        @Provides
        fun provideAnalyticsAuthorization(): Authorization.Analytics =
            Authorization.Analytics("YOUR_ANALYTICS_ACCESS_KEY", "YOUR_ANALYTICS_SECRET_KEY")
    }
}
