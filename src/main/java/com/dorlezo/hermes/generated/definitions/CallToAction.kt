/*
 * Defines the call-to-action values a tracking log can record, pairing each constant with a fixed
 * lowercase snake_case string that code() returns under the TrackingLog.Enum contract. Only that
 * string leaves the enum, so renaming a constant keeps its logged code, while editing a literal
 * changes it.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class CallToAction(
  private val code: String, 
) : TrackingLog.Enum {
  ABANDON_REFUND_REQUEST("abandon_refund_request"), 
  ALL_OFFERS("all_offers"), 
  BUY_DORLEZO("buy_dorlezo"), 
  BUY_SEATS("buy_seats"), 
  CANCEL("cancel"), 
  CANCEL_SUBSCRIPTION("cancel_subscription"), 
  CLOSE("close"), 
  CONFIRM("confirm"), 
  CONFIRM_CANCELLATION("confirm_cancellation"), 
  CONFIRM_REFUND_REQUEST("confirm_refund_request"), 
  CONTACT_CUSTOMER_SUPPORT("contact_customer_support"), 
  CONTACT_PHONE_SUPPORT("contact_phone_support"), 
  CONTINUE_CANCELLATION("continue_cancellation"), 
  CREATE_PERSONAL_ACCOUNT("create_personal_account"), 
  DISMISS("dismiss"), 
  DO_NOT_LINK_WEBSITE("do_not_link_website"), 
  ESSENTIAL_OFFER("essential_offer"), 
  EXTEND_TRIAL("extend_trial"), 
  FAMILY_OFFER("family_offer"), 
  FREE_OFFER("free_offer"), 
  INSTALL_EXTENSION("install_extension"), 
  KEEP_PREMIUM("keep_premium"), 
  LINK_WEBSITE("link_website"), 
  NOT_NOW("not_now"), 
  OPEN_CHROME_WEB_STORE("open_chrome_web_store"), 
  OPEN_G2_RATING_WEBSITE("open_g2_rating_website"), 
  PAY_BY_INVOICE("pay_by_invoice"), 
  PAY_WITH_CREDIT_CARD("pay_with_credit_card"), 
  PLAN_DETAILS("plan_details"), 
  PREMIUM_OFFER("premium_offer"), 
  REDEEM_OFFER("redeem_offer"), 
  REGISTER_WEBINAR("register_webinar"), 
  REQUEST_CALL("request_call"), 
  REQUEST_DEMO("request_demo"), 
  REQUEST_UPGRADE("request_upgrade"), 
  RESTART_PREMIUM_SUBSCRIPTION("restart_premium_subscription"), 
  REVIEW_BAD("review_bad"), 
  REVIEW_GREAT("review_great"), 
  REVIEW_OK("review_ok"), 
  SEE_ALL_PLANS("see_all_plans"), 
  SEE_USERS("see_users"), 
  SEND("send"), 
  SEND_EMAIL("send_email"), 
  SKIP("skip"), 
  TERMS_OF_SERVICE("terms_of_service"), 
  UNFREEZE_ACCOUNT("unfreeze_account"), 
  UNLINK("unlink"), 
  UPGRADE_TO_BUSINESS("upgrade_to_business"), 
  /**
   * This semicolon is required because the body goes on to declare a member after the constants.
   */
  ;

  /**
   * The bare name code, without parentheses, reads the private property, so this returns the
   * stored string rather than calling itself.
   */
  override fun code() = code
}
