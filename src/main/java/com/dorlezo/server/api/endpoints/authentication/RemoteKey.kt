package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.KeyedEnum
import com.google.gson.annotations.SerializedName

/**
 * The vault key, encrypted with a key of the given kind, that the server keeps for the account.
 */
data class RemoteKey(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("key") val key: String,
    @SerializedName("type") val type: Type
) {
    enum class Type(override val key: String) : KeyedEnum {
        MASTER_PASSWORD("master_password"),
        SSO("sso")
    }
}
