/*
 * Lists eight components where browsing can happen, and code() returns each constant's snake_case
 * string, such as "extension_popup".
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class BrowseComponent(private val code: String) : TrackingLog.Enum {
  DORLEZO_COM("dorlezo_com"),

  EXTENSION_POPUP("extension_popup"),

  EXTENSION_WEBCARD("extension_webcard"),

  MAIN_APP("main_app"),

  OS_AUTOFILL("os_autofill"),

  TAC("tac"),

  WATCH_APP("watch_app"),

  WEBCARD("webcard"),
  ;

  override fun code() = code
}
