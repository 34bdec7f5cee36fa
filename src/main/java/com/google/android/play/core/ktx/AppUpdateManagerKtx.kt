/*
 * Bridges the task-based AppUpdateManager API to coroutines. requestAppUpdateInfo suspends until
 * the update-info task settles: it reads a finished task directly, and otherwise attaches success
 * and failure listeners that resume the continuation. sendUpdateResult offers results to a channel
 * without suspending.
 */
package com.google.android.play.core.ktx

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.SendChannel

suspend fun AppUpdateManager.requestAppUpdateInfo(): AppUpdateInfo {
  val infoTask = appUpdateInfo
  return suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {  }
    when {
      infoTask.isComplete -> {
        // A failed task should carry an exception, and checkNotNull raises IllegalStateException
        // if it does not.
        if (infoTask.isSuccessful) continuation.resume(infoTask.result)
        else continuation.resumeWithException(checkNotNull(infoTask.exception))
      }
      else -> {
        val infoTask =
          infoTask.addOnSuccessListener { info ->
            continuation.resume(info)
          }
        infoTask.addOnFailureListener { exception ->
          continuation.resumeWithException(exception)
        }
      }
    }
  }

}

fun SendChannel<AppUpdateResult>.sendUpdateResult(result: AppUpdateResult) {
  // trySend never suspends or throws, so a result sent to a full or closed channel is dropped
  // silently.
  trySend(result).isSuccess
}
