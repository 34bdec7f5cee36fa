/*
 * Supplies app-wide bindings to the singleton component. The Navigator interface resolves to the
 * NavigatorImpl that Dagger builds. The store's AppUpdateManager is made from the application
 * context, and the LockManager comes from LockManager.getInstance().
 */
package com.dorlezo.ui.activities;

import android.content.Context;

import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.navigation.Navigator;
import com.dorlezo.navigation.NavigatorImpl;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * What the home screen and the screens around it are handed.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class HomeModule {
    @Provides
    public static Navigator provideNavigator(NavigatorImpl navigator) {
        return navigator;
    }

    @Provides
    public static AppUpdateManager provideAppUpdateManager(@ApplicationContext Context context) {
        // With no scope annotation, this factory call runs again for each injection that asks for
        // an update manager.
        return AppUpdateManagerFactory.create(context);
    }

    @Provides
    public static LockManager provideLockManager() {
        return LockManager.getInstance();
    }
}
