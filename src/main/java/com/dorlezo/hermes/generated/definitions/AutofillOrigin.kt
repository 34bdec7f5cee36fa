/*
 * Lists five autofill origins, and code() returns each constant's lowercase string, such as
 * "context_menu".
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AutofillOrigin(private val code: String) : TrackingLog.Enum {
  AUTOMATIC("automatic"),

  CONTEXT_MENU("context_menu"),

  DROPDOWN("dropdown"),

  KEYBOARD("keyboard"),

  NOTIFICATION("notification"),
  ;

  override fun code() = code
}
