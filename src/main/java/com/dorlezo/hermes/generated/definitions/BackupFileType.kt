/*
 * Lists three backup file types, including UNKNOWN, and code() returns each constant's string.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class BackupFileType(private val code: String) : TrackingLog.Enum {
  CSV("csv"),

  SECURE_VAULT("secure_vault"),

  UNKNOWN("unknown"),
  ;

  override fun code() = code
}
