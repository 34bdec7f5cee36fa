/*
 * Converts SummaryObject.Identity to and from a JSON object with seven keys. It is the only
 * adapter here with two required keys, commonSummary and fullName; the other five may be null or
 * absent. fromJson reads keys into nullable locals and rejects an explicit null for either
 * required key while looping. It rejects an absent required key when it builds the object. toJson
 * writes all seven keys in options order through four adapters created once from Moshi.
 */
package com.dorlezo.vault.summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

/**
 * ```
 * val jsonAdapter = SummaryObject_IdentityJsonAdapter(moshi)
 * ```
 */
class SummaryObject_IdentityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryObject.Identity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "commonSummary",
            "firstName",
            "lastName",
            "birthDate",
            "fullName",
            "middleName",
            "pseudo",
        )

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(
            CommonSummary::class.java,
            emptySet(),
            "commonSummary",
        )

    /**
     * Shared by firstName, lastName, middleName and pseudo, all of which may be null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    private val birthDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(
            LocalDate::class.java,
            emptySet(),
            "birthDate",
        )

    /**
     * Asks for the same String type as stringAdapter but is typed non-null; the checks in fromJson
     * are what make fullName mandatory.
     */
    private val fullNameAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fullName",
        )

    override fun fromJson(reader: JsonReader): SummaryObject.Identity {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var firstName: String? = null
        var lastName: String? = null
        var birthDate: LocalDate? = null
        var fullName: String? = null
        var middleName: String? = null
        var pseudo: String? = null

        while (reader.hasNext()) {
            // The index from selectName picks the branch, so options and these branches must list
            // the seven keys in the same order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> commonSummary =
                    commonSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commonSummary",
                        "commonSummary",
                        reader,
                    )
                1 -> firstName = stringAdapter.fromJson(reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                3 -> birthDate = birthDateAdapter.fromJson(reader)
                // With "fullName":null this throws unexpectedNull at once. Leaving the key out
                // instead fails later with missingProperty.
                4 -> fullName =
                    fullNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "fullName", reader)
                5 -> middleName = stringAdapter.fromJson(reader)
                6 -> pseudo = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are evaluated left to right, so an object missing both commonSummary and
        // fullName reports commonSummary.
        return SummaryObject.Identity(
            commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            middleName = middleName,
            pseudo = pseudo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryObject.Identity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value_.commonSummary)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("birthDate")
        birthDateAdapter.toJson(writer, value_.birthDate)
        writer.name("fullName")
        // fullName is non-null in the value, so this writes a JSON string for it.
        fullNameAdapter.toJson(writer, value_.fullName)
        writer.name("middleName")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("pseudo")
        stringAdapter.toJson(writer, value_.pseudo)
        writer.endObject()
    }

    /**
     * 44 = 21 + 22 + 1, the exact length of the returned string.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SummaryObject.Identity").append(')')
    }
}
