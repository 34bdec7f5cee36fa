package com.dorlezo.collections.details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules for CollectionDetailsViewModel. Both nested module bodies are empty.
 */
@OriginatingElement(topLevelClass = CollectionDetailsViewModel.class)
public final class CollectionDetailsViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
