package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

/**
 * Indicates the most important action the user take
 */
enum class CorrectionType(
  private val code: String, 
) : TrackingLog.Enum {
  /**
   * Changing a code changes the value written to the log, while renaming the constant does not.
   */
  CHANGE_CLASSIFICATION("change_classification"), 
  EDIT("edit"), 
  ERASE("erase"), 
  OVERWRITE("overwrite"), 
  ;

  override fun code() = code
}
