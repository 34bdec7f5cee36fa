/*
 * Dagger factory for LoginSettingsViewModel, implementing Factory so that the generated graph can
 * ask it for the view model through get.
 */
package com.dorlezo.login.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSettingsViewModel_Factory implements Factory<LoginSettingsViewModel> {

    @Override
    public final LoginSettingsViewModel get() {
        throw null;
    }
}
