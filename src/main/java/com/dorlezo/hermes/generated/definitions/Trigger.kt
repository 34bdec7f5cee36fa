/*
 * Lists the sync triggers an analytics log can name, written as their codes.
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

/**
 * What started a sync.
 */
enum class Trigger(private val code: String) : TrackingLog.Enum {
  MANUAL("manual"),

  ;

  override fun code() = code
}
