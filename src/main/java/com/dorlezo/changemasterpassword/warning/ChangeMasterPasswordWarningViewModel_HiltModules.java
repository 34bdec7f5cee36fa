package com.dorlezo.changemasterpassword.warning;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for ChangeMasterPasswordWarningViewModel. Both nested modules have empty
 * bodies.
 */
@OriginatingElement
public final class ChangeMasterPasswordWarningViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
