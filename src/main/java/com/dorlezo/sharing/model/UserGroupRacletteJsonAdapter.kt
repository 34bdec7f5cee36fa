/*
 * Converts a UserGroupRaclette to and from a JSON object through Moshi. Four adapters (string,
 * nullable string, int and a list of UserDownloadRaclette) are obtained once from the Moshi
 * instance and reused. fromJson accepts the keys in any order, skips unknown keys, and requires
 * every field except teamId to be present and non-null. toJson writes all seven names in one fixed
 * order, and each member of the users list is encoded by whatever adapter Moshi holds for
 * UserDownloadRaclette.
 */
package com.dorlezo.sharing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserGroupRacletteJsonAdapter(moshi: Moshi) : JsonAdapter<UserGroupRaclette>() {

    /**
     * Each name's position is the index that fromJson's when branches switch on, from 0 for
     * groupId to 6 for users.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "groupId",
            "name",
            "teamId",
            "publicKey",
            "privateKey",
            "revision",
            "users"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "groupId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "teamId"
    )

    /**
     * javaPrimitiveType is the primitive int class, which is never null for Int, so the !! cannot
     * throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "revision"
    )

    /**
     * newParameterizedType builds the type List<UserDownloadRaclette>, so Moshi supplies a list
     * adapter that delegates each element to the UserDownloadRaclette adapter.
     */
    private val userListAdapter: JsonAdapter<List<UserDownloadRaclette>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserDownloadRaclette::class.java
            ),
            emptySet(),
            "users"
        )

    /**
     * The capacity 39 is exact: 21 characters for "GeneratedJsonAdapter(", 17 for
     * "UserGroupRaclette" and 1 for ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("UserGroupRaclette")
        append(')')
    }

    /**
     * The locals are nullable, including revision, so that after the loop a missing field can be
     * detected.
     */
    override fun fromJson(reader: JsonReader): UserGroupRaclette {
        reader.beginObject()
        var groupId: String? = null
        var name: String? = null
        var teamId: String? = null
        var publicKey: String? = null
        var privateKey: String? = null
        var revision: Int? = null
        var users: List<UserDownloadRaclette>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }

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

                // teamId is the only optional field, so both a null value and an absent key give
                // null.
                2 -> teamId = nullableStringAdapter.fromJson(reader)

                3 -> publicKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "publicKey",
                        "publicKey", reader
                    )

                4 -> privateKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "privateKey",
                        "privateKey", reader
                    )

                // A JSON null for revision fails at once with unexpectedNull, so 0 is never
                // substituted for it.
                5 -> revision = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "revision",
                        "revision", reader
                    )

                // A null list is rejected, while an empty array [] is accepted as an empty list.
                6 -> users = userListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "users",
                        "users",
                        reader
                    )
            }
        }
        // Validation of required fields waits until the object is fully consumed, because keys may
        // come in any order.
        reader.endObject()
        // Any required field still null here was absent, so missingProperty names it. For example,
        // an object without "revision" throws at that line.
        return UserGroupRaclette(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            teamId = teamId,
            publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
            privateKey = privateKey ?: throw Util.missingProperty(
                "privateKey", "privateKey",
                reader
            ),
            revision = revision ?: throw Util.missingProperty("revision", "revision", reader),
            users = users ?: throw Util.missingProperty("users", "users", reader)
        )
    }

    /**
     * A null root throws, so callers who need to write null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserGroupRaclette?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // teamId is written through the nullable adapter even when its value is null.
        writer.name("teamId")
        nullableStringAdapter.toJson(writer, value_.teamId)
        writer.name("publicKey")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.name("privateKey")
        stringAdapter.toJson(writer, value_.privateKey)
        writer.name("revision")
        intAdapter.toJson(writer, value_.revision)
        writer.name("users")
        userListAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
