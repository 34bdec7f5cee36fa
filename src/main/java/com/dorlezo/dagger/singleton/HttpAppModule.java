/*
 * Provides the two authorization objects used for server calls, one for the app and one for
 * analytics, each built through the Authorization object's factory from an access key and a secret
 * key.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.server.api.Authorization;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app's own keys, with which every call to the server is signed.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class HttpAppModule {
    @Provides
    static Authorization.App provideAppAuthorization() {
        return Authorization.INSTANCE.App("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY");
    }

    @Provides
    static Authorization.Analytics provideAnalyticsAuthorization() {
        return Authorization.INSTANCE.Analytics("YOUR_ANALYTICS_ACCESS_KEY", "YOUR_ANALYTICS_SECRET_KEY");
    }
}
