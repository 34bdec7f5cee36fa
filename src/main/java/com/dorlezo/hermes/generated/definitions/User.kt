package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog

/**
 * The user of a log, as their analytics id.
 */
data class User(
  val id: String,
) : TrackingLog.Object {
  override fun collect(collector: JsonCollector) {
    collector.putString("id", id)
  }
}
