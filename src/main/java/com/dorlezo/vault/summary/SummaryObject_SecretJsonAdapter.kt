/*
 * Converts a Secret to and from a JSON object with commonSummary, title, content and secured.
 * fromJson scans the keys once in any order and keeps the last value for a repeated key. It
 * requires only commonSummary; the other three stay null when absent or null. toJson writes the
 * keys in the same order as options.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.Secret
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SummaryObject_SecretJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Secret>() {

    /**
     * A name's index in this list equals its when branch in fromJson, so secured is 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("commonSummary", "title", "content", "secured")

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")

    /**
     * Used for both title and content.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType selects the boxed Boolean, so a JSON null for secured reads as null rather
     * than failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "secured")

    override fun fromJson(reader: JsonReader): Secret {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var title: String? = null
        var content: String? = null
        var secured: Boolean? = null
        while (reader.hasNext()) {
            // An unrecognised key gives -1, and both its name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> commonSummary = commonSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commonSummary", "commonSummary", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> content = nullableStringAdapter.fromJson(reader)
                3 -> secured = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"commonSummary":{...},"secured":false} gives a Secret with title and
        // content null and secured false.
        return Secret(
            commonSummary = commonSummary
                ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            title = title,
            content = content,
            secured = secured
        )
    }

    override fun toJson(writer: JsonWriter, value: Secret?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value.commonSummary)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("secured")
        booleanAdapter.toJson(writer, value.secured)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.Secret)"
}
