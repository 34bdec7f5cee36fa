/*
 * Provides an unscoped Gson, rebuilt for each injection, and a single SessionManager that
 * @Singleton keeps shared across the whole application component.
 */
package com.dorlezo.dagger.singleton

import com.dorlezo.session.SessionManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SingletonModule {
    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideSessionManager(): SessionManager = SessionManager()
}
