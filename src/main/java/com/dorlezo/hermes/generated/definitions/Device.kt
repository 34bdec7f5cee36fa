package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog

/**
 * The device of a log: its analytics id and its operating system.
 */
data class Device(
  val id: String,
  val os: Os,
) : TrackingLog.Object {
  override fun collect(collector: JsonCollector) {
    collector.putString("id", id)
    collector.putObject("os", os)
  }
}
