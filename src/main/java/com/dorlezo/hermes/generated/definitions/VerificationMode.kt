package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

/**
 * The second factor that a login is verified with; the code names no mode yet.
 */
enum class VerificationMode(private val code: String) : TrackingLog.Enum {
  ;

  override fun code() = code
}
