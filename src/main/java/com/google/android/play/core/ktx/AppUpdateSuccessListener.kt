/*
 * Maps the availability reported by an update-info task onto AppUpdateResult values on a channel.
 * Only the not-available case sends anything, and every listed branch ends by throwing
 * NullPointerException.
 */
package com.google.android.play.core.ktx

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.channels.SendChannel

/**
 * The type parameter named AppUpdateInfo is bounded by the real AppUpdateInfo class.
 */
private class AppUpdateSuccessListener<AppUpdateInfo : com.google.android.play.core.appupdate.AppUpdateInfo>(
  private val channel: SendChannel<AppUpdateResult>
) : OnSuccessListener<AppUpdateInfo> {
  override fun onSuccess(info: AppUpdateInfo) {
    // Integer values outside the listed constants match no branch, so the method returns without
    // effect.
    when (info.updateAvailability()) {
        UpdateAvailability.UNKNOWN -> {
          InstallException(-2)
          throw NullPointerException()
        }
        UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
          channel.sendUpdateResult(AppUpdateResult.NotAvailable)
          throw NullPointerException()
        }
        UpdateAvailability.UPDATE_AVAILABLE,
        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> throw NullPointerException()
      }
  }
}
