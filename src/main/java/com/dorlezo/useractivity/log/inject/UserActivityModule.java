/*
 * Provides the application's graph with the user activity's Room database, built on the
 * application context so that it outlives any screen.
 */
package com.dorlezo.useractivity.log.inject;

import android.content.Context;

import androidx.room.Room;

import com.dorlezo.useractivity.log.UserActivityDatabase;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * The user activity's database, one for the application.
 */
@Module
@InstallIn(SingletonComponent.class)
public class UserActivityModule {
    /**
     * Being scoped to the singleton component means every injection shares one database and one
     * connection.
     */
    @Provides
    @Singleton
    public UserActivityDatabase provideUserActivityDatabase(@ApplicationContext Context context) {
        // The file name fixes where the rows live; a new name opens an empty database.
        return Room.databaseBuilder(context, UserActivityDatabase.class, "user_activity.db").build();
    }
}
