/*
 * Lists three authentication states, each carrying the snake_case string that code() returns.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AuthenticationStatus(private val code: String) : TrackingLog.Enum {
  LOCKED_OUT("locked_out"),

  LOGGED_IN("logged_in"),

  LOGGED_OUT("logged_out"),
  ;

  override fun code() = code
}
