/*
 * Lists nine autofill settings, most of them in enabled and disabled pairs, and code() returns
 * each constant's snake_case string.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AutofillConfiguration(private val code: String) : TrackingLog.Enum {
  AUTOFILL_DISABLED("autofill_disabled"),

  AUTOFILL_ENABLED("autofill_enabled"),

  AUTOLOGIN_DISABLED("autologin_disabled"),

  AUTOLOGIN_ENABLED("autologin_enabled"),

  /**
   * This is the only constant without an enabled or disabled counterpart.
   */
  LOGIN_AND_PASSWORDS_ONLY("login_and_passwords_only"),

  ONE_CLICK_FORM_FILL_DISABLED("one_click_form_fill_disabled"),

  ONE_CLICK_FORM_FILL_ENABLED("one_click_form_fill_enabled"),

  PHISHING_ALERTS_DISABLED("phishing_alerts_disabled"),

  PHISHING_ALERTS_ENABLED("phishing_alerts_enabled"),
  ;

  override fun code() = code
}
