/*
 * Lists four business plan tiers, and code() returns each constant's snake_case string, such as
 * "starter_team".
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class B2bPlanTier(private val code: String) : TrackingLog.Enum {
  BUSINESS("business"),

  LEGACY("legacy"),

  STARTER_TEAM("starter_team"),

  TEAM("team"),
  ;

  override fun code() = code
}
