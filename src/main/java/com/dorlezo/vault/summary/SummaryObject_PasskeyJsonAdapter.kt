/*
 * Reads and writes SummaryObject.Passkey as a JSON object through Moshi. Only commonSummary is
 * required, and it is handed to the CommonSummary adapter from the constructor's Moshi, which
 * parses the nested object. The six string fields share one nullable String adapter. fromJson
 * collects values into locals and builds the Passkey after endObject, and toJson always writes all
 * seven keys in the options order.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.summary.SummaryObject.Passkey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SummaryObject_PasskeyJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryObject.Passkey>() {

    /**
     * The index order here fixes the when branches in fromJson, from 0 for commonSummary through 6
     * for note.
     */
    private val options = JsonReader.Options.of(
        "commonSummary",
        "itemName",
        "credentialId",
        "rpId",
        "rpName",
        "userDisplayName",
        "note")

    private val commonSummaryAdapter: JsonAdapter<CommonSummary> =
            moshi.adapter(CommonSummary::class.java, emptySet(), "commonSummary")

    /**
     * This adapter is shared by itemName, credentialId, rpId, rpName, userDisplayName and note,
     * despite being labelled itemName.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "itemName")

    public override fun fromJson(reader: JsonReader): Passkey {
        var commonSummary: CommonSummary? = null
        var itemName: String? = null
        var credentialId: String? = null
        var rpId: String? = null
        var rpName: String? = null
        var userDisplayName: String? = null
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped with their values, and a duplicate key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null commonSummary is rejected immediately, while the string fields below
                    // accept null and keep it.
                    commonSummary = commonSummaryAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("commonSummary", "commonSummary", reader)
                }
                1 -> {
                    itemName = stringAdapter.fromJson(reader)
                }
                2 -> {
                    credentialId = stringAdapter.fromJson(reader)
                }
                3 -> {
                    rpId = stringAdapter.fromJson(reader)
                }
                4 -> {
                    rpName = stringAdapter.fromJson(reader)
                }
                5 -> {
                    userDisplayName = stringAdapter.fromJson(reader)
                }
                6 -> {
                    note = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The only absence check is for commonSummary. An object holding just
        // {"commonSummary":{...}} yields a Passkey with all six strings null, and an object
        // without commonSummary fails.
        return Passkey(
                commonSummary = commonSummary ?: throw Util.missingProperty("commonSummary", "commonSummary",
                reader),
                itemName = itemName,
                credentialId = credentialId,
                rpId = rpId,
                rpName = rpName,
                userDisplayName = userDisplayName,
                note = note
        )
    }

    public override fun toJson(writer: JsonWriter, value: Passkey?) {
        // Passing a null Passkey throws. Otherwise the six nullable strings are still written by
        // name, and how a null appears is left to the string adapter and the writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonSummary")
        commonSummaryAdapter.toJson(writer, value.commonSummary)
        writer.name("itemName")
        stringAdapter.toJson(writer, value.itemName)
        writer.name("credentialId")
        stringAdapter.toJson(writer, value.credentialId)
        writer.name("rpId")
        stringAdapter.toJson(writer, value.rpId)
        writer.name("rpName")
        stringAdapter.toJson(writer, value.rpName)
        writer.name("userDisplayName")
        stringAdapter.toJson(writer, value.userDisplayName)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    /**
     * 43 is the 21-character prefix, the 21-character type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
            buildString(43) { append("GeneratedJsonAdapter(").append("SummaryObject.Passkey").append(')') }
}
