/*
 * Names the steps of a plan-cancellation flow for tracking, each constant exposing its lowercase
 * snake_case literal through the TrackingLog.Enum code() override.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class CancelPlanStep(
  private val code: String, 
) : TrackingLog.Enum {
  ABANDON("abandon"), 
  CANCEL_ERROR("cancel_error"), 
  CONTACT_SUPPORT("contact_support"), 
  START("start"), 
  SUCCESS_CANCEL("success_cancel"), 
  SUCCESS_CANCEL_AND_ERROR_REFUND("success_cancel_and_error_refund"), 
  SUCCESS_REFUND("success_refund"), 
  ;

  override fun code() = code
}
