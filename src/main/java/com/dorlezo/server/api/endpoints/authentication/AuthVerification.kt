package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.KeyedEnum
import com.google.gson.annotations.SerializedName

/**
 * A verification that the server asks for before it hands out an auth ticket.
 */
data class AuthVerification(
    @SerializedName("type") val type: Type,
    @SerializedName("ssoInfo") val ssoInfo: AuthSsoInfo? = null
) {
    enum class Type(override val key: String) : KeyedEnum {
        EMAIL_TOKEN("email_token"),
        TOTP("totp"),
        DUO_PUSH("duo_push"),
        DORLEZO_AUTHENTICATOR("dorlezo_authenticator"),
        U2F("u2f"),
        SSO("sso")
    }
}
