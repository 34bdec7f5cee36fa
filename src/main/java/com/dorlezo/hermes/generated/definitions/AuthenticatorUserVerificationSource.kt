/*
 * Lists four sources of user verification, and code() returns each constant's snake_case string,
 * such as "copy_vault_item" for COPY_VAULT_ITEM.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AuthenticatorUserVerificationSource(private val code: String) : TrackingLog.Enum {
  AUTOFILL("autofill"),

  COPY_VAULT_ITEM("copy_vault_item"),

  PASSKEY_LOGIN("passkey_login"),

  PASSKEY_REGISTRATION("passkey_registration"),
  ;

  override fun code() = code
}
