/*
 * Converts SecretTransferPayload.VaultKey to and from a JSON object with "type" and "value" keys.
 * "type" goes through Moshi's adapter for SecretTransferPayload.Type and "value" through a String
 * adapter. Both are required and have no defaults, so the constructor is called directly once the
 * object is read.
 */
package com.dorlezo.secrettransfer.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecretTransferPayload_VaultKeyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecretTransferPayload.VaultKey>() {
    /**
     * Index 0 is "type" and index 1 is "value", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val typeAdapter: JsonAdapter<SecretTransferPayload.Type> =
        moshi.adapter(SecretTransferPayload.Type::class.java,
            emptySet(), "type")

    private val valueAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. A JSON null for either
     * field fails at once.
     */
    override fun fromJson(reader: JsonReader): SecretTransferPayload.VaultKey {
        var type: SecretTransferPayload.Type? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                // Errors for this field name the property "value__" and the JSON key "value".
                1 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
            }
        }
        reader.endObject()
        // A missing field is only detected here, after endObject, and it throws a missing-property
        // error.
        return SecretTransferPayload.VaultKey(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Writes "type" and then "value"; a null VaultKey is refused.
     */
    override fun toJson(writer: JsonWriter, value: SecretTransferPayload.VaultKey?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(52)
            .append("GeneratedJsonAdapter(")
            .append("SecretTransferPayload.VaultKey")
            .append(')')
            .toString()
    }
}
