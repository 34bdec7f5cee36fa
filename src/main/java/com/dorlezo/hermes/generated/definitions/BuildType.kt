/*
 * Lists six build types, from ALPHA to QA, and code() returns each constant's lowercase string.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class BuildType(private val code: String) : TrackingLog.Enum {
  ALPHA("alpha"),

  BETA("beta"),

  DEV("dev"),

  NIGHTLY("nightly"),

  PRODUCTION("production"),

  QA("qa"),
  ;

  override fun code() = code
}
