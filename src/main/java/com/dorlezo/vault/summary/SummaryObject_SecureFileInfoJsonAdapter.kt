/*
 * Converts a SecureFileInfo to and from a JSON object that carries a single known key,
 * commonSummary. fromJson skips every other key along with its value and fails if commonSummary is
 * null or absent. toJson writes that one key.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.SecureFileInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SummaryObject_SecureFileInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecureFileInfo>() {

    /**
     * With only one name, selectName can return just 0 or -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("commonSummary")

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")

    override fun fromJson(reader: JsonReader): SecureFileInfo {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        while (reader.hasNext()) {
            // For example, {"size":5,"commonSummary":{...}} skips size and reads only the nested
            // summary.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> commonSummary = commonSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commonSummary", "commonSummary", reader)
            }
        }
        reader.endObject()
        // Absence is caught here rather than in the loop, since only the end of the object proves
        // the key never came.
        return SecureFileInfo(
            commonSummary = commonSummary
                ?: throw Util.missingProperty("commonSummary", "commonSummary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SecureFileInfo?) {
        // A null value is refused outright, so null output needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value.commonSummary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.SecureFileInfo)"
}
