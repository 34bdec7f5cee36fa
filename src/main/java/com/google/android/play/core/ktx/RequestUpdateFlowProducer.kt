/*
 * Producer body that throws NullPointerException before sending any AppUpdateResult.
 */
package com.google.android.play.core.ktx

import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<AppUpdateResult>.requestUpdateFlowBody() {
  throw NullPointerException()
}
