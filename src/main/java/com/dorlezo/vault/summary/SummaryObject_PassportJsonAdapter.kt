/*
 * Reads and writes SummaryObject.Passport as a JSON object through Moshi. commonSummary is the
 * only required key. linkedIdentity, fullname and number go through one String adapter, and
 * expireDate goes through a LocalDate adapter; both come from the constructor's Moshi. The JSON
 * form of the date is therefore decided by whatever LocalDate adapter that Moshi holds.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.Passport
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

public class SummaryObject_PassportJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryObject.Passport>() {

    /**
     * The order here gives the branch indexes in fromJson, from 0 for commonSummary to 4 for
     * expireDate.
     */
    private val options = JsonReader.Options.of("commonSummary", "linkedIdentity", "fullname", "number",
            "expireDate")

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
            moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")

    /**
     * One adapter serves linkedIdentity, fullname and number. fromJson stores whatever it returns
     * with no null check, unlike commonSummary.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "linkedIdentity")

    private val localDateAdapter: JsonAdapter<LocalDate?> =
            moshi.adapter(LocalDate::class.java, emptySet(), "expireDate")

    public override fun fromJson(reader: JsonReader): Passport {
        var commonSummary: CommonSummary? = null
        var linkedIdentity: String? = null
        var fullname: String? = null
        var number: String? = null
        var expireDate: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 skips an unknown key and its value, and a repeated key replaces the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for commonSummary fails here with the reader path, while its
                    // absence is caught after endObject.
                    commonSummary = commonSummaryAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("commonSummary", "commonSummary", reader)
                }
                1 -> {
                    linkedIdentity = stringAdapter.fromJson(reader)
                }
                2 -> {
                    fullname = stringAdapter.fromJson(reader)
                }
                3 -> {
                    number = stringAdapter.fromJson(reader)
                }
                4 -> {
                    expireDate = localDateAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, {"commonSummary":{...},"number":"X"} yields a Passport with number set and
        // linkedIdentity, fullname and expireDate null.
        return Passport(
                commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary", "commonSummary",
                reader),
                linkedIdentity = linkedIdentity,
                fullname = fullname,
                number = number,
                expireDate = expireDate
        )
    }

    public override fun toJson(writer: JsonWriter, value: Passport?) {
        // A null Passport is refused, so wrap the adapter with nullSafe() to write null. Otherwise
        // all five keys are written in the options order.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value.commonSummary)
        writer.name("linkedIdentity")
        stringAdapter.toJson(writer, value.linkedIdentity)
        writer.name("fullname")
        stringAdapter.toJson(writer, value.fullname)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("expireDate")
        localDateAdapter.toJson(writer, value.expireDate)
        writer.endObject()
    }

    /**
     * 44 is 21 for the prefix, 22 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
            buildString(44) { append("GeneratedJsonAdapter(").append("SummaryObject.Passport").append(')') }
}
