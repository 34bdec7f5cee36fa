/*
 * Dagger factory for RemoteLoginSsoViewModel, implementing Factory so that the view model
 * component can request the view model through get.
 */
package com.dorlezo.login.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteLoginSsoViewModel_Factory implements Factory<RemoteLoginSsoViewModel> {

    @Override
    public final RemoteLoginSsoViewModel get() {
        throw null;
    }
}
