/*
 * Converts a CallaFenCategory to and from a JSON object with the keys commonSummary and
 * categoryName, using one adapter from Moshi for each value type. fromJson reads the keys once, in
 * any order, and builds the object only after the closing brace. toJson writes both keys in a
 * fixed order.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.CallaFenCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps CallaFenCategory to and from a JSON object; commonSummary is required, and categoryName
 * may be null or absent.
 */
internal class SummaryObject_CallaFenCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallaFenCategory>() {

    /**
     * Each name's position here is its branch number in the when inside fromJson, so reordering or
     * inserting names must be matched there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("commonSummary", "categoryName")

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")

    override fun fromJson(reader: JsonReader): CallaFenCategory {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var categoryName: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so an extra "extra":1
            // is ignored. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here at once. An absent key is caught only when the
                // object is built.
                0 -> commonSummary = commonSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commonSummary", "commonSummary", reader)
                1 -> categoryName = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // commonSummary is checked here rather than in the loop, because only the end of the
        // object proves the key never came.
        return CallaFenCategory(
            commonSummary = commonSummary
                ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            categoryName = categoryName
        )
    }

    override fun toJson(writer: JsonWriter, value: CallaFenCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value.commonSummary)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.CallaFenCategory)"
}
