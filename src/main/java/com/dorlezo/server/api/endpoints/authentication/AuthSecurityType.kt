package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.KeyedEnum

/**
 * The second factor an account asks for: an emailed token, an OTP at device registration or at
 * each login, or single sign-on.
 */
enum class AuthSecurityType(override val key: String) : KeyedEnum {
    EMAIL_TOKEN("email_token"),
    TOTP_DEVICE_REGISTRATION("totp_device_registration"),
    TOTP_LOGIN("totp_login"),
    SSO("sso")
}
