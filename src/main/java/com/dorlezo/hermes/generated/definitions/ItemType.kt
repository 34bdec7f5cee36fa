package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

/**
 * The kind of vault item that a log is about.
 */
enum class ItemType(private val code: String) : TrackingLog.Enum {
  CREDENTIAL("credential"),

  ;

  override fun code() = code
}
