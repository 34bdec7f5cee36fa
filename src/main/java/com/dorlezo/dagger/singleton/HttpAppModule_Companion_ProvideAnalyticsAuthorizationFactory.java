/*
 * Dagger Factory that builds Authorization.Analytics by passing a fixed access-key string and a
 * fixed secret-key string to Authorization.INSTANCE.Analytics. The nested InstanceHolder class is
 * empty.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.server.api.Authorization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpAppModule_Companion_ProvideAnalyticsAuthorizationFactory implements Factory<Authorization.Analytics> {

    public static final class InstanceHolder {
    }

    @Override
    public final Authorization.Analytics get() {
        // Analytics is called again on each get() call; this factory keeps no result of its own.
        Authorization.Analytics analytics = Authorization.INSTANCE.Analytics("YOUR_ANALYTICS_ACCESS_KEY",
                "YOUR_ANALYTICS_SECRET_KEY");
        // Called only for its check, which throws a NullPointerException on null; its return value
        // is ignored and the local variable is returned instead.
        Preconditions.checkNotNullFromProvides(analytics);
        return analytics;
    }
}
