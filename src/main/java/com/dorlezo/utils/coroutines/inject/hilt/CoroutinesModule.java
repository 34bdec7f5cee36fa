package com.dorlezo.utils.coroutines.inject.hilt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers that classes take in their constructors.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class CoroutinesModule {
    /** Kotlin's Default dispatcher, for CPU-bound work. */
    @Provides
    static CoroutineDispatcher provideDefaultDispatcher() {
        return Dispatchers.getDefault();
    }
}
