package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

/**
 * The space of a vault item: the user's own or a team's.
 */
enum class Space(private val code: String) : TrackingLog.Enum {
  PERSONAL("personal"),

  PROFESSIONAL("professional"),

  ;

  override fun code() = code
}
