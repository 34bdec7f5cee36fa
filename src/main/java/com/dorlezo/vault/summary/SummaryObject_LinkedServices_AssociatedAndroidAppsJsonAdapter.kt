/*
 * Reads and writes SummaryObject.LinkedServices.AssociatedAndroidApps as a JSON object through
 * Moshi. The constructor looks up the delegate adapters once, and fromJson and toJson both reuse
 * them. fromJson gathers each recognised key into a local variable and builds the object after the
 * closing brace. toJson writes all five keys in a fixed order. linkSource and both fingerprint
 * lists are required, while packageName and name may be absent or null.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.LinkedServices.AssociatedAndroidApps
import com.dorlezo.vault.summary.SummaryObject.LinkedServices.AssociatedAppsSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SummaryObject_LinkedServices_AssociatedAndroidAppsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SummaryObject.LinkedServices.AssociatedAndroidApps>() {

    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering or inserting names must be mirrored in the when block.
     */
    private val options = JsonReader.Options.of(
        "linkSource",
        "packageName",
        "name",
        "sha256CertFingerprints",
        "sha512CertFingerprints")

    private val linkSourceAdapter: JsonAdapter<AssociatedAppsSource> =
            moshi.adapter(AssociatedAppsSource::class.java, emptySet(), "linkSource")

    /**
     * One adapter serves both packageName and name, even though it is labelled with the first
     * field's name only.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "packageName")

    /**
     * The parameterized List<String> type lets Moshi resolve an element adapter, and both
     * fingerprint lists share it.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "sha256CertFingerprints")

    public override fun fromJson(reader: JsonReader): AssociatedAndroidApps {
        var linkSource: AssociatedAppsSource? = null
        var packageName: String? = null
        var name: String? = null
        var sha256CertFingerprints: List<String>? = null
        var sha512CertFingerprints: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so its name and value are skipped
            // and unknown keys are ignored. A repeated key is read again, and the later value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here with the key and reader path, before
                    // the missing-key check below.
                    linkSource = linkSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkSource",
                            "linkSource", reader)
                }
                1 -> {
                    packageName = stringAdapter.fromJson(reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                }
                3 -> {
                    sha256CertFingerprints =
                            listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256CertFingerprints",
                            "sha256CertFingerprints", reader)
                }
                4 -> {
                    sha512CertFingerprints =
                            listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha512CertFingerprints",
                            "sha512CertFingerprints", reader)
                }
            }
        }
        reader.endObject()
        // A required local that is still null after endObject means its key never appeared. For
        // example, input with linkSource and sha256CertFingerprints but no sha512CertFingerprints
        // fails with missingProperty for sha512CertFingerprints.
        return AssociatedAndroidApps(
                linkSource = linkSource ?: throw Util.missingProperty("linkSource", "linkSource", reader),
                packageName = packageName,
                name = name,
                sha256CertFingerprints = sha256CertFingerprints ?: throw
                        Util.missingProperty("sha256CertFingerprints", "sha256CertFingerprints", reader),
                sha512CertFingerprints = sha512CertFingerprints ?: throw
                        Util.missingProperty("sha512CertFingerprints", "sha512CertFingerprints", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AssociatedAndroidApps?) {
        // A null root value is refused; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkSource")
        linkSourceAdapter.toJson(writer, value.linkSource)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sha256CertFingerprints")
        listOfStringAdapter.toJson(writer, value.sha256CertFingerprints)
        writer.name("sha512CertFingerprints")
        listOfStringAdapter.toJson(writer, value.sha512CertFingerprints)
        writer.endObject()
    }

    /**
     * 72 is the exact output length: 21 for the prefix, 50 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String =
            buildString(72) { append("GeneratedJsonAdapter(").append("SummaryObject.LinkedServices.AssociatedAndroidApps").append(')') }
}
