/*
 * Turns a SummaryObject.IdCard into a JSON object and back, with a required commonSummary and
 * nullable expireDate, number, linkedIdentity and fullname. Key positions in options select the
 * branch in fromJson, so the order of that list and of the when branches must match. Unknown keys
 * are skipped. Values are assigned as they stream in and checked after the object closes. toJson
 * writes every key in options order.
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
 * val jsonAdapter = SummaryObject_IdCardJsonAdapter(moshi)
 * ```
 */
class SummaryObject_IdCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryObject.IdCard>() {
    /**
     * expireDate sits at index 1 and number at 2 here, so branch numbers cannot be copied from
     * adapters that list these keys in another order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "commonSummary",
            "expireDate",
            "number",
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
     * The given Moshi must be able to supply a LocalDate adapter; the lookup runs here at
     * construction, not on first use.
     */
    private val expireDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(
            LocalDate::class.java,
            emptySet(),
            "expireDate",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "number",
        )

    override fun fromJson(reader: JsonReader): SummaryObject.IdCard {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var expireDate: LocalDate? = null
        var number: String? = null
        // Holds the "linkedIdentity" key and is passed back under that parameter name below.
        var identity: String? = null
        var fullname: String? = null

        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, because each branch reassigns
            // its local.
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
                1 -> expireDate = expireDateAdapter.fromJson(reader)
                2 -> number = stringAdapter.fromJson(reader)
                3 -> identity = stringAdapter.fromJson(reader)
                4 -> fullname = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // expireDate, number, linkedIdentity and fullname are null when their keys are absent;
        // only commonSummary is enforced.
        return SummaryObject.IdCard(
            commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            expireDate = expireDate,
            number = number,
            linkedIdentity = identity,
            fullname = fullname,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryObject.IdCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in the same sequence as options, starting with commonSummary.
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value_.commonSummary)
        writer.name("expireDate")
        expireDateAdapter.toJson(writer, value_.expireDate)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("linkedIdentity")
        stringAdapter.toJson(writer, value_.linkedIdentity)
        writer.name("fullname")
        stringAdapter.toJson(writer, value_.fullname)
        writer.endObject()
    }

    /**
     * 42 = 21 for the prefix + 20 for "SummaryObject.IdCard" + 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SummaryObject.IdCard").append(')')
    }
}
