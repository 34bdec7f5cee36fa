/*
 * A logout event with a name only; its properties are written as an empty object.
 */
package com.dorlezo.hermes.generated.events.user

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog

/**
 * The user logged out.
 */
class Logout : TrackingLog.Event {
  override val name: String = "user_logout"

  override fun collect(collector: JsonCollector) {
  }
}
