/*
 * Dagger Factory for LoginNewUserInitialization that holds no providers, so its single get method
 * depends on no injected inputs.
 */
package com.dorlezo.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNewUserInitialization_Factory implements Factory<LoginNewUserInitialization> {
    @Override
    public LoginNewUserInitialization get() {
        throw null;
    }
}
