package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

/**
 * A field of a vault item that a log names (revealed, copied or edited).
 */
enum class Field(private val code: String) : TrackingLog.Enum {
  LOGIN("login"),

  PASSWORD("password"),

  SECONDARY_LOGIN("secondary_login"),

  URL("url"),

  ;

  override fun code() = code
}
