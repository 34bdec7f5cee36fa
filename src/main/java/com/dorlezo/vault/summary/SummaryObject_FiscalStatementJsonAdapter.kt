/*
 * Reads and writes SummaryObject.FiscalStatement as a JSON object with four keys: a required
 * commonSummary and nullable fiscalNumber, linkedIdentity and fullname. Keys are matched through a
 * precomputed Options table whose positions drive the when in fromJson, and unknown keys are
 * thrown away. Nested values in both directions go to adapters obtained from Moshi once per
 * instance.
 */
package com.dorlezo.vault.summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * val jsonAdapter = SummaryObject_FiscalStatementJsonAdapter(moshi)
 * ```
 */
class SummaryObject_FiscalStatementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryObject.FiscalStatement>() {
    /**
     * Positions 0 to 3 must stay aligned with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "commonSummary",
        "fiscalNumber",
        "linkedIdentity",
        "fullname",
    )

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(
            CommonSummary::class.java,
            emptySet(),
            "commonSummary",
        )

    /**
     * Handles all three optional text fields; "fiscalNumber" is only the field name given with the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fiscalNumber",
        )

    override fun fromJson(reader: JsonReader): SummaryObject.FiscalStatement {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var fiscalNumber: String? = null
        var linkedIdentity: String? = null
        var fullname: String? = null

        while (reader.hasNext()) {
            // Matching is exact and case-sensitive. A key such as "fullName" with a capital N
            // gives -1 and is skipped, not rejected, so fullname stays null.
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
                1 -> fiscalNumber = stringAdapter.fromJson(reader)
                2 -> linkedIdentity = stringAdapter.fromJson(reader)
                3 -> fullname = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent and explicit-null optional keys both arrive here as null; only a missing
        // commonSummary aborts construction.
        return SummaryObject.FiscalStatement(
            commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            fiscalNumber = fiscalNumber,
            linkedIdentity = linkedIdentity,
            fullname = fullname,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryObject.FiscalStatement?) {
        // Passing a null FiscalStatement to this adapter directly is refused; nullSafe() wraps it
        // to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value_.commonSummary)
        writer.name("fiscalNumber")
        stringAdapter.toJson(writer, value_.fiscalNumber)
        writer.name("linkedIdentity")
        stringAdapter.toJson(writer, value_.linkedIdentity)
        writer.name("fullname")
        stringAdapter.toJson(writer, value_.fullname)
        writer.endObject()
    }

    /**
     * 51 characters: 21 for the prefix, 29 for "SummaryObject.FiscalStatement" and 1 for ")".
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SummaryObject.FiscalStatement").append(')')
    }
}
