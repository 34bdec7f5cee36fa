/*
 * Serializes SummaryObject.GeneratedPassword as a JSON object of commonSummary, authId,
 * generatedDate and domain, with commonSummary the only required key. Three adapters are resolved
 * from Moshi at construction: one for the nested summary, one nullable String adapter shared by
 * authId and domain, and one for generatedDate as a boxed Long. fromJson fills locals key by key
 * and builds the object after endObject. toJson writes all four keys in options order.
 */
package com.dorlezo.vault.summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * val jsonAdapter = SummaryObject_GeneratedPasswordJsonAdapter(moshi)
 * ```
 */
class SummaryObject_GeneratedPasswordJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryObject.GeneratedPassword>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "commonSummary",
            "authId",
            "generatedDate",
            "domain",
        )

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(
            CommonSummary::class.java,
            emptySet(),
            "commonSummary",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "authId",
        )

    /**
     * javaObjectType selects java.lang.Long rather than primitive long, so a JSON null for
     * generatedDate reads back as null instead of failing.
     */
    private val generatedDateAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "generatedDate",
        )

    override fun fromJson(reader: JsonReader): SummaryObject.GeneratedPassword {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var authId: String? = null
        var generatedDate: Long? = null
        var domain: String? = null

        while (reader.hasNext()) {
            // With {"generatedDate":42,"extra":true}, index 2 stores 42L, and "extra" maps to -1
            // and is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null commonSummary throws unexpectedNull, which names the key and
                // the reader's current path.
                0 -> commonSummary =
                    commonSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commonSummary",
                        "commonSummary",
                        reader,
                    )
                1 -> authId = stringAdapter.fromJson(reader)
                2 -> generatedDate = generatedDateAdapter.fromJson(reader)
                3 -> domain = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // generatedDate and domain stay null when their keys are missing, so the result cannot
        // tell an absent key from an explicit null.
        return SummaryObject.GeneratedPassword(
            commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            authId = authId,
            generatedDate = generatedDate,
            domain = domain,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SummaryObject.GeneratedPassword?,
    ) {
        // Only a non-null value is written here; nullSafe() must wrap this adapter when the value
        // itself may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value_.commonSummary)
        writer.name("authId")
        stringAdapter.toJson(writer, value_.authId)
        writer.name("generatedDate")
        generatedDateAdapter.toJson(writer, value_.generatedDate)
        writer.name("domain")
        stringAdapter.toJson(writer, value_.domain)
        writer.endObject()
    }

    /**
     * 53 = 21 + 31 + 1, the exact length of the returned string.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SummaryObject.GeneratedPassword").append(')')
    }
}
