/*
 * Dagger factory for LoginSsoLoggerImpl, implementing Factory so that the generated graph gets the
 * logger through its get method.
 */
package com.dorlezo.login.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginSsoLoggerImpl_Factory implements Factory<LoginSsoLoggerImpl> {

    @Override
    public final LoginSsoLoggerImpl get() {
        throw null;
    }
}
