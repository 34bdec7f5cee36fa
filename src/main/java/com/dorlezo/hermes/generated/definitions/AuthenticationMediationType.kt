/*
 * Lists four mediation types, each carrying the lowercase string that code() returns to
 * TrackingLog.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AuthenticationMediationType(private val code: String) : TrackingLog.Enum {
  CONDITIONAL("conditional"),

  OPTIONAL("optional"),

  REQUIRED("required"),

  SILENT("silent"),
  ;

  override fun code() = code
}
