/*
 * Lists three resident-key levels, and code() returns each constant's lowercase string, such as
 * "preferred".
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AuthenticatorResidentKey(private val code: String) : TrackingLog.Enum {
  DISCOURAGED("discouraged"),

  PREFERRED("preferred"),

  REQUIRED("required"),
  ;

  override fun code() = code
}
