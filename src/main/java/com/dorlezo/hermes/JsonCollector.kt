package com.dorlezo.hermes

import com.dorlezo.hermes.generated.definitions.AnyPage
import com.google.gson.JsonObject

/**
 * Collects the fields of a log into its JSON, each under its snake_case key; a null value is left out.
 */
class JsonCollector {
    val json = JsonObject()

    fun putEnum(key: String, value: TrackingLog.Enum?) {
        if (value != null) json.addProperty(key, value.code())
    }

    fun putPage(key: String, page: AnyPage?) {
        if (page != null) json.addProperty(key, page.code())
    }

    fun putString(key: String, value: String?) {
        if (value != null) json.addProperty(key, value)
    }

    fun putObject(key: String, value: TrackingLog.Object?) {
        if (value != null) json.add(key, JsonCollector().also(value::collect).json)
    }
}
