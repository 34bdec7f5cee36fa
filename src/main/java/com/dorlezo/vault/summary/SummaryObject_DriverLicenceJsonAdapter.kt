/*
 * Converts a SummaryObject.DriverLicence to and from a JSON object with six keys, where only
 * commonSummary must be present and non-null. The constructor gets each nested adapter from the
 * given Moshi once, and every fromJson and toJson call reuses them. Reading matches keys by their
 * index in options and builds the object after the closing brace. Writing emits all six keys in
 * the same order as options.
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
 * val jsonAdapter = SummaryObject_DriverLicenceJsonAdapter(moshi)
 * ```
 */
class SummaryObject_DriverLicenceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryObject.DriverLicence>() {
    /**
     * This index order is what the when in fromJson relies on: selectName gives 0 for
     * "commonSummary" through 5 for "state", so inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "commonSummary",
            "number",
            "linkedIdentity",
            "expireDate",
            "fullname",
            "state",
        )

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(
            CommonSummary::class.java,
            emptySet(),
            "commonSummary",
        )

    /**
     * One nullable String adapter serves number, linkedIdentity, fullname and state; "number" is
     * just the field name passed with the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "number",
        )

    private val expireDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(
            LocalDate::class.java,
            emptySet(),
            "expireDate",
        )

    override fun fromJson(reader: JsonReader): SummaryObject.DriverLicence {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var number: String? = null
        var identity: String? = null
        var expireDate: LocalDate? = null
        var fullname: String? = null
        var state: String? = null

        // Keys may arrive in any order, and a repeated key keeps its last value. A name not in
        // options gives -1, and that name and its value are skipped, so extra keys are ignored.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for commonSummary fails here with unexpectedNull; an absent key
                // is only caught after the loop.
                0 -> commonSummary =
                    commonSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commonSummary",
                        "commonSummary",
                        reader
                    )
                // Optional fields accept an explicit null, which leaves the same null as an absent
                // key.
                1 -> number = stringAdapter.fromJson(reader)
                2 -> identity = stringAdapter.fromJson(reader)
                3 -> expireDate = expireDateAdapter.fromJson(reader)
                4 -> fullname = stringAdapter.fromJson(reader)
                5 -> state = stringAdapter.fromJson(reader)
            }
        }
        // Required-field checks run after endObject, so the whole object has been consumed before
        // missingProperty throws.
        reader.endObject()
        return SummaryObject.DriverLicence(
            commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            number = number,
            linkedIdentity = identity,
            expireDate = expireDate,
            fullname = fullname,
            state = state,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SummaryObject.DriverLicence?,
    ) {
        // This adapter never writes a JSON null for the whole object; nullSafe() wraps it for that
        // case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value_.commonSummary)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("linkedIdentity")
        stringAdapter.toJson(writer, value_.linkedIdentity)
        writer.name("expireDate")
        expireDateAdapter.toJson(writer, value_.expireDate)
        writer.name("fullname")
        stringAdapter.toJson(writer, value_.fullname)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact result length: 21 for "GeneratedJsonAdapter(", 27 for
     * "SummaryObject.DriverLicence" and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SummaryObject.DriverLicence").append(')')
    }
}
