/*
 * Converts a Phone to and from a JSON object whose keys are commonSummary, phoneName and numberID.
 * The JSON key numberID maps to the Kotlin property numberId, so options and toJson must use the
 * same spelling. Only commonSummary is required. phoneName and numberId stay null when absent or
 * null.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.Phone
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SummaryObject_PhoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Phone>() {

    /**
     * If this string and the name written in toJson differ, the written key is read back as
     * unknown and skipped, which leaves numberId null.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("commonSummary", "phoneName", "numberID")

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")

    /**
     * Serves both phoneName and numberId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneName")

    override fun fromJson(reader: JsonReader): Phone {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var phoneName: String? = null
        var numberId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws immediately. An absent key is caught when the Phone is
                // built.
                0 -> commonSummary = commonSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commonSummary", "commonSummary", reader)
                1 -> phoneName = nullableStringAdapter.fromJson(reader)
                2 -> numberId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"commonSummary":{...},"numberID":"7"} gives numberId "7" and phoneName
        // null.
        return Phone(
            commonSummary = commonSummary
                ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            phoneName = phoneName,
            numberId = numberId
        )
    }

    override fun toJson(writer: JsonWriter, value: Phone?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value.commonSummary)
        writer.name("phoneName")
        nullableStringAdapter.toJson(writer, value.phoneName)
        // Written as numberID, not numberId, matching the name in options.
        writer.name("numberID")
        nullableStringAdapter.toJson(writer, value.numberId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.Phone)"
}
