package com.dorlezo.hermes.generated.events.user

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog
import com.dorlezo.hermes.generated.definitions.Button
import com.dorlezo.hermes.generated.definitions.ClickOrigin

/**
 * The user clicked a button; the origin tells where, when the caller knows it.
 */
data class Click(
  val button: Button,
  val clickOrigin: ClickOrigin?,
) : TrackingLog.Event {
  override val name: String = "user_click"

  override fun collect(collector: JsonCollector) {
    collector.putEnum("button", button)
    collector.putEnum("click_origin", clickOrigin)
  }
}
