/*
 * Handler that closes the result channel when invoked and ignores the passthrough listener it
 * receives.
 */
package com.google.android.play.core.ktx

import kotlinx.coroutines.channels.SendChannel

private class PassthroughListenerHandler(
  private val channel: SendChannel<AppUpdateResult>
) : (AppUpdatePassthroughListener) -> Unit {
  override fun invoke(listener: AppUpdatePassthroughListener) {
    channel.close()
  }
}
