/*
 * Lists five authenticator names, and code() returns the lowercase string stored with each
 * constant.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AuthenticatorNames(private val code: String) : TrackingLog.Enum {
  AUTHY("authy"),

  DUO("duo"),

  GOOGLE("google"),

  LASTPASS("lastpass"),

  MICROSOFT("microsoft"),
  ;

  override fun code() = code
}
