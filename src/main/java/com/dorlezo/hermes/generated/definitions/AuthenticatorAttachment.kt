/*
 * Lists two authenticator attachment kinds, and code() returns each constant's snake_case string,
 * such as "cross_platform".
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AuthenticatorAttachment(private val code: String) : TrackingLog.Enum {
  CROSS_PLATFORM("cross_platform"),

  PLATFORM("platform"),
  ;

  override fun code() = code
}
