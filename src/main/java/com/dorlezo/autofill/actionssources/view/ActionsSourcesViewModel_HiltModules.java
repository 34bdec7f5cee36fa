package com.dorlezo.autofill.actionssources.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ActionsSourcesViewModel_HiltModules {

    @Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
