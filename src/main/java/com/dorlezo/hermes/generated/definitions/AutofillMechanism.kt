/*
 * Lists four autofill mechanisms, and code() returns each constant's lowercase string, such as
 * "android_autofill_api".
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class AutofillMechanism(private val code: String) : TrackingLog.Enum {
  ANDROID_ACCESSIBILITY("android_accessibility"),

  ANDROID_AUTOFILL_API("android_autofill_api"),

  IOS_TACHYON("ios_tachyon"),

  WEB("web"),
  ;

  override fun code() = code
}
