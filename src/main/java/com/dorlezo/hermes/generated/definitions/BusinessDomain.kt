/*
 * Lists two business domains, and code() returns each constant's lowercase string.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class BusinessDomain(private val code: String) : TrackingLog.Enum {
  PLATFORM("platform"),

  SYNC("sync"),
  ;

  override fun code() = code
}
