/*
 * Failure listener that ignores the reported exception and throws NullPointerException in its
 * place.
 */
package com.google.android.play.core.ktx

import com.google.android.gms.tasks.OnFailureListener

private class AppUpdateFailureListener : OnFailureListener {
  override fun onFailure(e: Exception) {
    throw NullPointerException()
  }
}
