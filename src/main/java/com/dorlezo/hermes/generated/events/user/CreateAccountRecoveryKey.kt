package com.dorlezo.hermes.generated.events.user

import com.dorlezo.hermes.JsonCollector
import com.dorlezo.hermes.TrackingLog
import com.dorlezo.hermes.generated.definitions.FlowStep

/**
 * A step of the recovery key's creation, with the error that ended it, if any.
 */
data class CreateAccountRecoveryKey(
  val errorName: String?,
  val flowStep: FlowStep,
) : TrackingLog.Event {
  override val name: String = "user_create_account_recovery_key"

  override fun collect(collector: JsonCollector) {
    collector.putString("error_name", errorName)
    collector.putEnum("flow_step", flowStep)
  }
}
