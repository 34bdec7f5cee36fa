/*
 * Lists three autofill duration choices, and code() returns each constant's snake_case string,
 * such as "once_for_this_visit".
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AutofillDurationSetting(private val code: String) : TrackingLog.Enum {

  ONCE_FOR_THIS_VISIT("once_for_this_visit"),

  UNTIL_TURNED_BACK_OFF("until_turned_back_off"),

  UNTIL_TURNED_BACK_ON("until_turned_back_on"),
  ;

  override fun code() = code
}
