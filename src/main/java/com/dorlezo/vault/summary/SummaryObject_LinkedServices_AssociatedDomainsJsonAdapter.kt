/*
 * Reads and writes SummaryObject.LinkedServices.AssociatedDomains as a two-key JSON object through
 * Moshi. The string and the AssociatedDomainsSource value go to adapters fetched once from the
 * constructor's Moshi. Both domain and source are required: fromJson fails on an explicit null as
 * soon as it is read, and on an absent key after the object closes.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.LinkedServices.AssociatedDomains
import com.dorlezo.vault.summary.SummaryObject.LinkedServices.AssociatedDomainsSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SummaryObject_LinkedServices_AssociatedDomainsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SummaryObject.LinkedServices.AssociatedDomains>() {

    private val options = JsonReader.Options.of("domain", "source")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "domain")

    private val associatedDomainsSourceAdapter: JsonAdapter<AssociatedDomainsSource> =
            moshi.adapter(AssociatedDomainsSource::class.java, emptySet(), "source")

    public override fun fromJson(reader: JsonReader): AssociatedDomains {
        var domain: String? = null
        var source: AssociatedDomainsSource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is domain and 1 is source, following the options order. A result of -1 skips
            // any other key along with its value, and a repeated key overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain", "domain", reader)
                }
                1 -> {
                    source = associatedDomainsSourceAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("source", "source", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"domain":"a"} ends with source still null, so missingProperty names
        // source.
        return AssociatedDomains(
                domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    /**
     * Keys are written domain then source, whatever the input order was. A null root value throws,
     * so callers that need null must use nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: AssociatedDomains?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domain")
        stringAdapter.toJson(writer, value.domain)
        writer.name("source")
        associatedDomainsSourceAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    /**
     * 68 is 21 for the prefix, 46 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
            buildString(68) { append("GeneratedJsonAdapter(").append("SummaryObject.LinkedServices.AssociatedDomains").append(')') }
}
