/*
 * Factory through which Dagger obtains the AuthenticationEmailRepository binding. It keeps no
 * providers, so get needs no module instance or other inputs.
 */
package com.dorlezo.login.dagger;

import com.dorlezo.authentication.login.AuthenticationEmailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginAuthModule_ProvideEmailRepositoryFactory implements Factory<AuthenticationEmailRepository> {
    @Override
    public AuthenticationEmailRepository get() {
        throw null;
    }
}
