/*
 * Gives activity-level injection the layout inflater of the component's own activity, so views
 * inflate with that activity's context and theme.
 */
package com.dorlezo.dagger

import android.app.Activity
import android.view.LayoutInflater
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {
    @Provides
    fun provideLayoutInflater(activity: Activity): LayoutInflater = activity.layoutInflater
}
