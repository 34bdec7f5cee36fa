/*
 * Hilt binding, installed in the app's singleton component, that supplies UserStorageImpl wherever
 * UserStorage is injected.
 */
package com.dorlezo.login.dagger

import com.dorlezo.login.UserStorage
import com.dorlezo.login.UserStorageImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LoginModule {
    @Binds
    fun bindUserStorage(impl: UserStorageImpl): UserStorage
}
