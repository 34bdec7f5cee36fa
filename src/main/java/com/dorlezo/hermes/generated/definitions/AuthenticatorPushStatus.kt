/*
 * Lists three push statuses, and code() returns the lowercase string each constant was built with.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AuthenticatorPushStatus(private val code: String) : TrackingLog.Enum {
  ACCEPTED("accepted"),

  RECEIVED("received"),

  REJECTED("rejected"),
  ;

  override fun code() = code
}
