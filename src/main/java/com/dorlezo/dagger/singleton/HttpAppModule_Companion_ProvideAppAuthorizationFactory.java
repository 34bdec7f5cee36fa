/*
 * Dagger Factory that builds Authorization.App from a fixed access-key string and a fixed
 * secret-key string through Authorization.INSTANCE.App. InstanceHolder is empty.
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
public final class HttpAppModule_Companion_ProvideAppAuthorizationFactory implements Factory<Authorization.App> {

    public static final class InstanceHolder {
    }

    @Override
    public final Authorization.App get() {
        Authorization.App app = Authorization.INSTANCE.App("YOUR_APP_ACCESS_KEY",
                "YOUR_APP_SECRET_KEY");
        // Throws a NullPointerException if App returned null; otherwise the unchanged local value
        // is returned on the next line.
        Preconditions.checkNotNullFromProvides(app);
        return app;
    }
}
