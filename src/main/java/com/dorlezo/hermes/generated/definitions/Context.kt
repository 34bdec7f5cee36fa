package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog

/**
 * To describe the context of a log. In some cases you don't have to define the User object. Device object is required
 */
class Context(
  val app: App,
  val user: User?,
  val device: Device
) : TrackingLog.Object {
  /**
   * To describe the browser in which the interaction happened; not set by this constructor
   */
  val browser: Browser? = null

  /**
   * Fields are written in the order app, browser, user, device. Since browser is never assigned it
   * is always passed as null, and user may also be null.
   */
  override fun collect(collector: JsonCollector) {
    collector.putObject("app", app)
    collector.putObject("browser", browser)
    collector.putObject("user", user)
    collector.putObject("device", device)
  }

  /**
   * Browser is still compared even though it is always null, which keeps equals in step with
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Context) return false
    if (app != other.app) return false
    if (browser != other.browser) return false
    if (user != other.user) return false
    if (device != other.device) return false
    return true
  }

  /**
   * Null fields contribute 0. With browser and user null, the result is 31 * (31 * (31 *
   * app.hashCode())) + device.hashCode().
   */
  override fun hashCode(): Int {
  var result = app.hashCode()
    result  = 31 * result  + (browser?.hashCode() ?: 0)
    result  = 31 * result  + (user?.hashCode() ?: 0)
    result  = 31 * result  + device.hashCode()
    return result 
  }

  override fun toString(): String {
  return "Context(" +
      "app=" +app+", " +
      "browser=" +browser+", " +
      "user=" +user+", " +
      "device=" +device+
      ")"
  }
}
