/*
 * Lists twelve autofill message types, each with a snake_case code equal to its name in lower
 * case, which code() returns for TrackingLog.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AutofillMessageType(private val code: String) : TrackingLog.Enum {
  APP_META_INCORRECT_SIGNATURE("app_meta_incorrect_signature"),

  DUPLICATE_RISK("duplicate_risk"),

  FREE_ACCOUNT_PASSWORD_LIMIT_REACHED("free_account_password_limit_reached"),

  HTTP_UNSECURE_WEBSITE("http_unsecure_website"),

  KNOWN_INCORRECT_SIGNATURE("known_incorrect_signature"),

  KNOWN_SOURCE_ACCOUNT_FILL_MISMATCH("known_source_account_fill_mismatch"),

  LOGIN_ACCOUNT_PASSWORD_GENERATION("login_account_password_generation"),

  ONE_SIGNATURE_UNKNOWN("one_signature_unknown"),

  POTENTIAL_PHISHING_RISK("potential_phishing_risk"),

  /**
   * This is the counterpart of KNOWN_SOURCE_ACCOUNT_FILL_MISMATCH and has its own code.
   */
  UNKNOWN_SOURCE_ACCOUNT_FILL_MISMATCH("unknown_source_account_fill_mismatch"),

  UNSECURE_IFRAME("unsecure_iframe"),

  /**
   * This constant is separate from UNSECURE_IFRAME above, so code() returns
   * "unsecure_iframe_sandbox", not the shorter code.
   */
  UNSECURE_IFRAME_SANDBOX("unsecure_iframe_sandbox"),
  ;

  override fun code() = code
}
