package com.dorlezo.hermes

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The analytics id of this install, made on first use and kept in the app's preferences: logs name
 * the device by it, never by a hardware id.
 */
@Singleton
class AnalyticsIdRepository @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences("hermes", Context.MODE_PRIVATE)

    val deviceAnalyticsId: String
        @Synchronized get() = preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    private companion object {
        const val KEY_DEVICE_ID = "device_analytics_id"
    }
}
