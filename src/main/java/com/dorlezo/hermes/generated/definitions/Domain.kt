package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog

/**
 * The website domain that a log is about, as the id that stands for it in logs.
 */
data class Domain(
  val id: String,
) : TrackingLog.Object {
  override fun collect(collector: JsonCollector) {
    collector.putString("id", id)
  }
}
