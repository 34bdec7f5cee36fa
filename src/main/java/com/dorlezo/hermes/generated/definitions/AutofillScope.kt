/*
 * Lists four autofill scopes, and code() returns each constant's lowercase string.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AutofillScope(private val code: String) : TrackingLog.Enum {
  FIELD("field"),

  GLOBAL("global"),

  PAGE("page"),

  SITE("site"),
  ;

  override fun code() = code
}
