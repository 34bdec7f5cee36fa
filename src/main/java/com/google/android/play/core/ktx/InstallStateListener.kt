/*
 * Forwards install-state updates to a channel. A DOWNLOADED status throws immediately, while any
 * other status sends InProgress and then throws NullPointerException.
 */
package com.google.android.play.core.ktx

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.channels.SendChannel

private class InstallStateListener(
  private val channel: SendChannel<AppUpdateResult>
) : InstallStateUpdatedListener {

  override fun onStateUpdate(state: InstallState) {
    if (state.installStatus() == InstallStatus.DOWNLOADED) {
      throw NullPointerException()
    }
    // The result goes through trySend, so a full or closed channel drops it.
    channel.sendUpdateResult(AppUpdateResult.InProgress())
    throw NullPointerException()
  }

}
