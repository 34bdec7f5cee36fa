/*
 * Converts a PaymentPaypal to and from a JSON object, reading keys in any order and building the
 * result after the whole object is consumed. Two fields are required: commonSummary and the
 * isPasswordEmpty flag. name and login may be null or absent. toJson writes the four keys in a
 * fixed order, with name and login sharing one string adapter.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.PaymentPaypal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SummaryObject_PaymentPaypalJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentPaypal>() {

    /**
     * Each name's position matches a when branch in fromJson, from commonSummary at 0 to
     * isPasswordEmpty at 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("commonSummary", "name", "login", "isPasswordEmpty")

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
        moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaPrimitiveType asks Moshi for the primitive boolean adapter, in line with the flag being
     * required on both read and write.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPasswordEmpty")

    override fun fromJson(reader: JsonReader): PaymentPaypal {
        reader.beginObject()
        var commonSummary: CommonSummary? = null
        var name: String? = null
        var login: String? = null
        // This is kept nullable so the loop can tell an absent flag apart from false.
        var isPasswordEmpty: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> commonSummary = commonSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commonSummary", "commonSummary", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> login = nullableStringAdapter.fromJson(reader)
                // A null result is rejected here, so the flag is never silently defaulted to
                // false.
                3 -> isPasswordEmpty = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPasswordEmpty", "isPasswordEmpty", reader)
            }
        }
        reader.endObject()
        // For example, {"commonSummary":{...},"name":"a"} reaches this call without
        // isPasswordEmpty and fails with a missing-property error.
        return PaymentPaypal(
            commonSummary = commonSummary
                ?: throw Util.missingProperty("commonSummary", "commonSummary", reader),
            name = name,
            login = login,
            isPasswordEmpty = isPasswordEmpty
                ?: throw Util.missingProperty("isPasswordEmpty", "isPasswordEmpty", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentPaypal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value.commonSummary)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("login")
        nullableStringAdapter.toJson(writer, value.login)
        writer.name("isPasswordEmpty")
        booleanAdapter.toJson(writer, value.isPasswordEmpty)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryObject.PaymentPaypal)"
}
