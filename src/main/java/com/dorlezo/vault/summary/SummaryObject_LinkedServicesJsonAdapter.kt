/*
 * Converts SummaryObject.LinkedServices to and from a JSON object with two array keys,
 * associatedDomains and associatedAndroidApps, both required and non-null. Each list goes through
 * an adapter built for a parameterized List type, so Moshi can decode every element with the
 * adapter for its nested class. fromJson skips unknown keys, rejects explicit nulls as they appear
 * and rejects missing arrays after the object closes. toJson writes both arrays in options order.
 */
package com.dorlezo.vault.summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * val jsonAdapter = SummaryObject_LinkedServicesJsonAdapter(moshi)
 * ```
 */
class SummaryObject_LinkedServicesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryObject.LinkedServices>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "associatedDomains",
            "associatedAndroidApps",
        )

    /**
     * Types.newParameterizedType builds the List of AssociatedDomains type at runtime, because a
     * plain class literal cannot carry the element type.
     */
    private val associatedDomainsAdapter:
        JsonAdapter<List<SummaryObject.LinkedServices.AssociatedDomains>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SummaryObject.LinkedServices.AssociatedDomains::class.java,
            ),
            emptySet(),
            "associatedDomains",
        )

    /**
     * The same construction for AssociatedAndroidApps; each array element is decoded by whatever
     * adapter Moshi resolves for that class.
     */
    private val associatedAndroidAppsAdapter:
        JsonAdapter<List<SummaryObject.LinkedServices.AssociatedAndroidApps>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SummaryObject.LinkedServices.AssociatedAndroidApps::class.java,
            ),
            emptySet(),
            "associatedAndroidApps",
        )

    override fun fromJson(reader: JsonReader): SummaryObject.LinkedServices {
        reader.beginObject()
        var associatedDomains: List<SummaryObject.LinkedServices.AssociatedDomains>? = null
        var associatedAndroidApps: List<SummaryObject.LinkedServices.AssociatedAndroidApps>? = null

        while (reader.hasNext()) {
            // Index 0 is associatedDomains and 1 is associatedAndroidApps; any other key gives -1
            // and its value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array [] yields an empty list and passes; only a JSON null is rejected
                // here.
                0 -> associatedDomains =
                    associatedDomainsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "associatedDomains",
                        "associatedDomains",
                        reader,
                    )
                1 -> associatedAndroidApps =
                    associatedAndroidAppsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "associatedAndroidApps",
                        "associatedAndroidApps",
                        reader,
                    )
            }
        }
        reader.endObject()
        // associatedDomains is checked before associatedAndroidApps, so an object lacking both
        // reports associatedDomains.
        return SummaryObject.LinkedServices(
            associatedDomains =
            associatedDomains
                ?: throw Util.missingProperty("associatedDomains", "associatedDomains", reader),
            associatedAndroidApps =
            associatedAndroidApps
                ?: throw Util.missingProperty("associatedAndroidApps", "associatedAndroidApps", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryObject.LinkedServices?) {
        // A null LinkedServices is refused here; nullSafe() must wrap this adapter to write JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("associatedDomains")
        associatedDomainsAdapter.toJson(writer, value_.associatedDomains)
        writer.name("associatedAndroidApps")
        associatedAndroidAppsAdapter.toJson(writer, value_.associatedAndroidApps)
        writer.endObject()
    }

    /**
     * 50 = 21 for "GeneratedJsonAdapter(" + 28 for "SummaryObject.LinkedServices" + 1 for ")".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SummaryObject.LinkedServices").append(')')
    }
}
