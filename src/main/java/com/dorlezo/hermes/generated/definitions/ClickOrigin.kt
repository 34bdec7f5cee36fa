/*
 * Enumerates 62 origins a tracked click can be attributed to, covering banners, paywalls, modals,
 * webcards, nudges and menus. Each constant stores a lowercase snake_case literal, and code()
 * returns it as the value that TrackingLog.Enum exposes. Several names come in families that
 * differ only by a prefix or suffix, so each variant yields its own distinct code.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

/**
 * A new entry needs a literal that is unique within this enum and must go before the closing
 * semicolon.
 */
enum class ClickOrigin(
  private val code: String, 
) : TrackingLog.Enum {
  ACCOUNT_DROPDOWN("account_dropdown"), 
  ACCOUNT_STATUS("account_status"), 
  ACTIVITY_LOG_PAYWALL("activity_log_paywall"), 
  ADMIN_ONBOARDING_CHECKLIST("admin_onboarding_checklist"), 
  ADMIN_PROFILING("admin_profiling"), 
  ADMIN_TAB_EXTENSION_IN_POPUP("admin_tab_extension_in_popup"), 
  AUTOFILL_DROPDOWN("autofill_dropdown"), 
  BANNER("banner"), 
  /**
   * This is separate from ACTIVITY_LOG_PAYWALL above: the BANNER_ prefix gives a different code,
   * "banner_activity_log_paywall".
   */
  BANNER_ACTIVITY_LOG_PAYWALL("banner_activity_log_paywall"), 
  BANNER_FROZEN_ACCOUNT("banner_frozen_account"), 
  BANNER_PASSWORD_LIMIT_CLOSE_TO_BE_REACHED("banner_password_limit_close_to_be_reached"), 
  BANNER_PASSWORD_LIMIT_REACHED("banner_password_limit_reached"), 
  BANNER_TAC_SETTINGS_POLICIES_PAYWALL("banner_tac_settings_policies_paywall"), 
  BILLING_INFORMATION("billing_information"), 
  BOTTOM_PAGE_TOAST("bottom_page_toast"), 
  CANCELLATION_LOSS_AVERSION_MODAL("cancellation_loss_aversion_modal"), 
  /**
   * The four collections-sharing entries split on close_to_be_reached versus reached and on _main
   * versus _modal, giving four distinct codes.
   */
  COLLECTIONS_SHARING_STARTER_LIMIT_CLOSE_TO_BE_REACHED_MAIN("collections_sharing_starter_limit_close_to_be_reached_main"), 
  COLLECTIONS_SHARING_STARTER_LIMIT_CLOSE_TO_BE_REACHED_MODAL("collections_sharing_starter_limit_close_to_be_reached_modal"), 
  COLLECTIONS_SHARING_STARTER_LIMIT_REACHED_MAIN("collections_sharing_starter_limit_reached_main"), 
  COLLECTIONS_SHARING_STARTER_LIMIT_REACHED_MODAL("collections_sharing_starter_limit_reached_modal"), 
  CONFIDENTIAL_SCIM("confidential_scim"), 
  CONFIDENTIAL_SSO("confidential_sso"), 
  /**
   * This is declared before DIRECTORY_SYNC_PAYWALL_PAGE, so the list is not strictly alphabetical;
   * ordinal() follows declaration order, while code() depends only on the literal.
   */
  DORLEZO_TOO_EXPENSIVE_MODAL("dorlezo_too_expensive_modal"), 
  DIRECTORY_SYNC_PAYWALL_PAGE("directory_sync_paywall_page"), 
  FEATURE_LIMITATIONS_BLOCK("feature_limitations_block"), 
  FREE_PLAN_DETAILS("free_plan_details"), 
  FROZEN_ACCOUNT_MODAL("frozen_account_modal"), 
  GENERATE_PASSWORD_WEBCARD_B2B_TRIAL_END_REACHED("generate_password_webcard_b2b_trial_end_reached"), 
  GENERATE_PASSWORD_WEBCARD_PASSWORD_LIMIT_CLOSE_TO_BE_REACHED("generate_password_webcard_password_limit_close_to_be_reached"), 
  GENERATE_PASSWORD_WEBCARD_PASSWORD_LIMIT_REACHED("generate_password_webcard_password_limit_reached"), 
  GROUPS_STARTER_LIMIT_CLOSE_TO_BE_REACHED("groups_starter_limit_close_to_be_reached"), 
  GROUPS_STARTER_LIMIT_REACHED("groups_starter_limit_reached"), 
  IMPORT_DATA_PASSWORD_LIMIT_REACHED("import_data_password_limit_reached"), 
  INSUFFICIENT_SEATS_PROVISIONING_ERROR_BANNER("insufficient_seats_provisioning_error_banner"), 
  LEFT_SIDE_NAVIGATION_MENU("left_side_navigation_menu"), 
  MORE_TAB_EXTENSION("more_tab_extension"), 
  NEED_HELP("need_help"), 
  /**
   * Digits pass through unchanged: NUDGES_2FA maps to "nudges_2fa".
   */
  NUDGES_2FA("nudges_2fa"), 
  NUDGES_COMPROMISED_PASSWORDS("nudges_compromised_passwords"), 
  NUDGES_PASSKEYS("nudges_passkeys"), 
  NUDGES_REUSED_PASSWORDS("nudges_reused_passwords"), 
  NUDGES_WEAK_PASSWORDS("nudges_weak_passwords"), 
  ONBOARDED_USERS_LIMIT("onboarded_users_limit"), 
  ORDER_SUMMARY("order_summary"), 
  PLANS("plans"), 
  PREMIUM_PLAN_DETAILS("premium_plan_details"), 
  PRO_TIP("pro_tip"), 
  PROVISION_REMAINING_SEATS_REMINDER("provision_remaining_seats_reminder"), 
  SAVE_PASSWORD_NOTIFICATION_WEBCARD("save_password_notification_webcard"), 
  SAVE_PASSWORD_WEBCARD_PASSWORD_LIMIT_CLOSE_TO_BE_REACHED("save_password_webcard_password_limit_close_to_be_reached"), 
  SCIM_PAYWALL_BANNER("scim_paywall_banner"), 
  SPLUNK_INTEGRATION("splunk_integration"), 
  SSO_PAYWALL_BANNER("sso_paywall_banner"), 
  SSO_PAYWALL_PAGE("sso_paywall_page"), 
  SUBSCRIPTION_EXPIRED_BANNER("subscription_expired_banner"), 
  TAC_POPUP_LEFT_SIDE_BAR("tac_popup_left_side_bar"), 
  TAC_POPUP_TOP_RIGHT_MENU("tac_popup_top_right_menu"), 
  TAC_SETTINGS_POLICIES("tac_settings_policies"), 
  /**
   * This is distinct from TAC_SETTINGS_POLICIES and BANNER_TAC_SETTINGS_POLICIES_PAYWALL, and all
   * three codes differ.
   */
  TAC_SETTINGS_POLICIES_PAYWALL("tac_settings_policies_paywall"), 
  UPDATE_CREDIT_CARD_REMINDER("update_credit_card_reminder"), 
  USERS_SUMMARY("users_summary"), 
  VPN_FEATURE_ACTIVATION_SETTING("vpn_feature_activation_setting"), 
  ;

  /**
   * Returns the literal as stored; no case conversion happens at runtime, so the logged value is
   * exactly the string written in each entry.
   */
  override fun code() = code
}
