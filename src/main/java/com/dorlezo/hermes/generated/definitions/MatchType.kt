package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

/**
 * How the filled item matched the app or site that asked for it.
 */
enum class MatchType(private val code: String) : TrackingLog.Enum {
  REGULAR("regular"),

  ;

  override fun code() = code
}
