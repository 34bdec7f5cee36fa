/*
 * Converts a UserGroupMemberRaclette to and from a JSON object through Moshi. The adapters it
 * needs are fetched once from the Moshi instance in the constructor and reused on every call.
 * fromJson reads the fields in any order and ignores unknown keys. groupId, name, status and
 * permission must be present and non-null, while the four signature, key and referrer fields may
 * be null or absent. toJson writes all eight names in one fixed order.
 */
package com.dorlezo.sharing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserGroupMemberRacletteJsonAdapter(moshi: Moshi) : JsonAdapter<UserGroupMemberRaclette>() {

    /**
     * The position of each name is the index selectName returns, so 0 means groupId and 7 means
     * referrer. Reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "groupId",
            "name",
            "status",
            "permission",
            "proposeSignature",
            "acceptSignature",
            "groupKey",
            "referrer"
        )

    /**
     * Serves the four required fields. A JSON null read through it is turned into an error by the
     * checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "groupId"
    )

    /**
     * Serves the four optional fields, where a JSON null simply stays null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "proposeSignature"
    )

    /**
     * The capacity 45 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 23 for
     * the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("UserGroupMemberRaclette")
        append(')')
    }

    /**
     * Each local starts as null, so after the loop a required field that was never seen can still
     * be told apart.
     */
    override fun fromJson(reader: JsonReader): UserGroupMemberRaclette {
        reader.beginObject()
        var groupId: String? = null
        var name: String? = null
        var status: String? = null
        var permission: String? = null
        var proposeSignature: String? = null
        var acceptSignature: String? = null
        var groupKey: String? = null
        var referrer: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped to keep the reader aligned, so
                    // {"extra":1} is ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here with unexpectedNull, unlike a missing key, which
                // fails later with missingProperty. If a key is repeated, the last value wins.
                0 -> groupId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "groupId",
                        "groupId", reader
                    )

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name", reader
                    )

                2 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "status",
                        "status", reader
                    )

                3 -> permission = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "permission", "permission", reader
                    )

                // A null value and an absent key both leave the field null.
                4 -> proposeSignature = nullableStringAdapter.fromJson(reader)

                5 -> acceptSignature = nullableStringAdapter.fromJson(reader)

                6 -> groupKey = nullableStringAdapter.fromJson(reader)

                7 -> referrer = nullableStringAdapter.fromJson(reader)
            }
        }
        // The required-field checks come only after the whole object is consumed, because keys may
        // arrive in any order.
        reader.endObject()
        // For example, {"groupId":"g","name":"n","status":"s"} gets this far and then throws
        // missingProperty for permission.
        return UserGroupMemberRaclette(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            permission = permission ?: throw Util.missingProperty(
                "permission", "permission",
                reader
            ),
            proposeSignature = proposeSignature,
            acceptSignature = acceptSignature,
            groupKey = groupKey,
            referrer = referrer
        )
    }

    /**
     * A null root is rejected, so a caller who needs to write null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserGroupMemberRaclette?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("permission")
        stringAdapter.toJson(writer, value_.permission)
        // The optional fields are always passed to the writer, even when their values are null.
        writer.name("proposeSignature")
        nullableStringAdapter.toJson(writer, value_.proposeSignature)
        writer.name("acceptSignature")
        nullableStringAdapter.toJson(writer, value_.acceptSignature)
        writer.name("groupKey")
        nullableStringAdapter.toJson(writer, value_.groupKey)
        writer.name("referrer")
        nullableStringAdapter.toJson(writer, value_.referrer)
        writer.endObject()
    }
}
