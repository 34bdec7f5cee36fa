/*
 * Lists twelve autofill buttons, each storing a snake_case code that matches its name in lower
 * case, which code() returns for TrackingLog.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AutofillButton(private val code: String) : TrackingLog.Enum {
  ADD_NEW_ITEM("add_new_item"),

  CLOSE_CROSS("close_cross"),

  CREATE_PASSWORD_ICON("create_password_icon"),

  CREATE_PASSWORD_LABEL("create_password_label"),

  DONT_SHOW_AGAIN("dont_show_again"),

  GO_TO_SETTINGS("go_to_settings"),

  LEARN_MORE_ABOUT_PHISHING("learn_more_about_phishing"),

  PHISHING_RISK("phishing_risk"),

  REVEAL("reveal"),

  SEE_ALL_PASSWORDS("see_all_passwords"),

  SHOW_OPTION("show_option"),

  SHUFFLE("shuffle"),
  ;

  /**
   * Returns the stored string, such as "close_cross" for CLOSE_CROSS.
   */
  override fun code() = code
}
