/*
 * Lists three user-verification levels whose codes match those of AuthenticatorResidentKey word
 * for word.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AuthenticatorUserVerification(private val code: String) : TrackingLog.Enum {
  DISCOURAGED("discouraged"),

  PREFERRED("preferred"),

  REQUIRED("required"),
  ;

  override fun code() = code
}
