/*
 * Holds the browser name, version and user agent strings as a TrackingLog.Object, and each is null
 * unless given.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog

data class Browser(
  val name: String? = null,
  val version: String? = null,
  val userAgent: String? = null,
) : TrackingLog.Object {
  override fun collect(collector: JsonCollector) {
  }
}
