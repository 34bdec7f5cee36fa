/*
 * Holds three tracking outcomes, each exposed as its lowercase string through code().
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class CeremonyStatus(
  private val code: String, 
) : TrackingLog.Enum {
  CANCELLED("cancelled"), 
  FAILURE("failure"), 
  SUCCESS("success"), 
  ;

  override fun code() = code
}
