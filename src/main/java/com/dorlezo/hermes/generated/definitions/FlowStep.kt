package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

/**
 * A step reached in a flow.
 */
enum class FlowStep(private val code: String) : TrackingLog.Enum {
  CANCEL("cancel"),

  ;

  override fun code() = code
}
