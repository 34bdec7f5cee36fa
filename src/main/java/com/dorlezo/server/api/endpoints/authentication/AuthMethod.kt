package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.KeyedEnum

/**
 * A way of proving who one is that the app can take part in; the server picks among them.
 */
enum class AuthMethod(override val key: String) : KeyedEnum {
    EMAIL_TOKEN("email_token"),
    TOTP("totp"),
    DUO_PUSH("duo_push"),
    DORLEZO_AUTHENTICATOR("dorlezo_authenticator"),
    U2F("u2f")
}
