/*
 * Converts a PersonalWebsite to and from a JSON object with the keys commonSummary, name and
 * website. fromJson requires only commonSummary and leaves name or website null when absent or
 * null. toJson writes the three keys back in that order through one shared string adapter.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.PersonalWebsite
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SummaryObject_PersonalWebsiteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalWebsite>() {

    /**
     * Branch numbers in fromJson follow this order: 0 is commonSummary, 1 is name and 2 is
     * website.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("commonSummary", "name", "website")

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")

    /**
     * Shared by name and website, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): PersonalWebsite {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var name: String? = null
        var website: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated known key keeps the last
            // value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for commonSummary throws here without reading the rest of the
                // object.
                0 -> commonSummary = commonSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commonSummary", "commonSummary", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> website = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent commonSummary is detected only here, after endObject, because the loop cannot
        // know a key is missing until the object ends.
        return PersonalWebsite(
            commonSummary = commonSummary
                ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            name = name,
            website = website
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalWebsite?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value.commonSummary)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value.website)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.PersonalWebsite)"
}
