package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog

/**
 * To describe the context of an anonymous log.
 */
class ContextAnonymous(
  val app: App,
  val os: Os
) : TrackingLog.Object {
  /**
   * To describe the browser in which the interaction happened; not set by this constructor
   */
  val browser: AnonymousBrowser? = null

  /**
   * There is no user or device here. Only app, os and the always-null browser are passed to the
   * collector.
   */
  override fun collect(collector: JsonCollector) {
    collector.putObject("app", app)
    collector.putObject("os", os)
    collector.putObject("browser", browser)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContextAnonymous) return false
    if (app != other.app) return false
    if (os != other.os) return false
    if (browser != other.browser) return false
    return true
  }

  /**
   * The null browser adds 0, so the result is 31 * (31 * app.hashCode() + os.hashCode()).
   */
  override fun hashCode(): Int {
  var result = app.hashCode()
    result  = 31 * result  + os.hashCode()
    result  = 31 * result  + (browser?.hashCode() ?: 0)
    return result 
  }

  override fun toString(): String {
  return "ContextAnonymous(" +
      "app=" +app+", " +
      "os=" +os+", " +
      "browser=" +browser+
      ")"
  }
}
