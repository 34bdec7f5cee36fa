/*
 * Hilt module holder for LoginSettingsViewModel, with a key module and a binds module that are
 * both declared without members.
 */
package com.dorlezo.login.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class LoginSettingsViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }
}
