package com.dorlezo.login.sso;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Dagger modules for RemoteLoginSsoViewModel. Neither module declares bindings of its
 * own.
 */
@OriginatingElement
public final class RemoteLoginSsoViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }
}
