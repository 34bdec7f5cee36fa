package com.dorlezo.preference

import android.content.Context
import com.dorlezo.inject.component.ApplicationComponentImpl

/** What the older screens take from the app for the user's preferences: built on the application's context. */
interface DorlezoPreferencesComponent {
    companion object {
        fun create(context: Context): DorlezoPreferencesComponent = ApplicationComponentImpl(context.applicationContext)
    }
}
