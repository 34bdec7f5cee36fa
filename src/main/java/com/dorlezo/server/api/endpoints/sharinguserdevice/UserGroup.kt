/*
 * Models a sharing group as a Gson-mapped data class holding its key pair, name, identifiers, a
 * Type value, a revision number and its members as UserDownload entries.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.KeyedEnum
import com.google.gson.annotations.SerializedName

/**
 * Only familyId, teamId and externalId are nullable with null defaults, so the rest must be
 * supplied when constructing in Kotlin.
 */
data class UserGroup(
    @SerializedName(
        value = "familyId"
    )
    val familyId: Long? = null,
    @SerializedName(
        value = "privateKey"
    )
    val privateKey: String,
    @SerializedName(
        value = "groupId"
    )
    val groupId: String,
    @SerializedName(
        value = "teamId"
    )
    val teamId: Long? = null,
    @SerializedName(
        value = "name"
    )
    val name: String,
    @SerializedName(
        value = "externalId"
    )
    val externalId: String? = null,
    @SerializedName(
        value = "publicKey"
    )
    val publicKey: String,
    @SerializedName(
        value = "type"
    )
    val type: Type,
    @SerializedName(
        value = "users"
    )
    val users: List<UserDownload>,
    @SerializedName(
        value = "revision"
    )
    val revision: Long
) {
    /**
     * Each entry carries its KeyedEnum key as a fixed string.
     */
    enum class Type(
        override val key: String
    ) : KeyedEnum {
        USERS("users"),
        TEAMADMINS("teamAdmins")
    }
}
