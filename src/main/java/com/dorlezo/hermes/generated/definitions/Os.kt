package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog

/**
 * The operating system of a device and its version.
 */
data class Os(
  val type: String,
  val version: String,
) : TrackingLog.Object {
  override fun collect(collector: JsonCollector) {
    collector.putString("type", type)
    collector.putString("version", version)
  }
}
