package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog

/**
 * The app that sent a log: its version and build.
 */
data class App(
  val version: String,
  val buildType: BuildType,
) : TrackingLog.Object {
  override fun collect(collector: JsonCollector) {
    collector.putString("version", version)
    collector.putEnum("build_type", buildType)
  }
}
