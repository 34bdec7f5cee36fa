/*
 * Maps a SummaryObject.Email onto a JSON object holding commonSummary, email and emailName, of
 * which only commonSummary is required. fromJson gathers values into locals while walking the keys
 * and constructs the object once the object closes. toJson writes the three keys in a fixed order
 * with the two adapters built at construction.
 */
package com.dorlezo.vault.summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * val jsonAdapter = SummaryObject_EmailJsonAdapter(moshi)
 * ```
 */
class SummaryObject_EmailJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryObject.Email>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "commonSummary",
        "email",
        "emailName",
    )

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(
            CommonSummary::class.java,
            emptySet(),
            "commonSummary",
        )

    /**
     * Shared by email and emailName; both are nullable, so this adapter returns null and accepts
     * null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "email",
        )

    override fun fromJson(reader: JsonReader): SummaryObject.Email {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var email: String? = null
        var emailName: String? = null

        while (reader.hasNext()) {
            // For input with "email":"a" followed later by "email":"b", the second match
            // overwrites the first, so "b" is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> commonSummary =
                    commonSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commonSummary",
                        "commonSummary",
                        reader
                    )
                1 -> email = stringAdapter.fromJson(reader)
                2 -> emailName = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If commonSummary never appeared, missingProperty throws here; email and emailName fall
        // back to null.
        return SummaryObject.Email(
            commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            email = email,
            emailName = emailName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryObject.Email?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        // Each key is always named. Whether a null email or emailName shows up in the output
        // depends on the writer's serializeNulls setting.
        commonSummaryAdapter.toJson(writer, value_.commonSummary)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("emailName")
        stringAdapter.toJson(writer, value_.emailName)
        writer.endObject()
    }

    /**
     * 41 = 21 + 19 + 1 characters for the prefix, the type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SummaryObject.Email").append(')')
    }
}
