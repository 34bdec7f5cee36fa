package com.dorlezo.plans

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The plans' titles, by the server's plan name, from the app's assets (plans.json). */
class PlansAssetsProvider(private val assets: AssetManager, private val gson: Gson) {

    /** A plan that the file does not name shows under the server's name. */
    fun title(planName: String): String {
        val titles: Map<String, String> = assets.open("plans.json").reader().use {
            gson.fromJson(it, object : TypeToken<Map<String, String>>() {}.type)
        }
        return titles[planName] ?: planName
    }
}
