/*
 * Enumerates twelve error kinds logged for a master-password change, each returning its lowercase
 * snake_case literal, such as "weak_password_error", through code().
 */
package com.dorlezo.hermes.generated.definitions

import com.dorlezo.hermes.TrackingLog

enum class ChangeMasterPasswordError(
  private val code: String, 
) : TrackingLog.Enum {
  CIPHER_ERROR("cipher_error"), 
  CONFIRMATION_ERROR("confirmation_error"), 
  DECIPHER_ERROR("decipher_error"), 
  DOWNLOAD_ERROR("download_error"), 
  LOGIN_ERROR("login_error"), 
  /**
   * The code keeps the spelling "dont" with no apostrophe, matching the constant name.
   */
  PASSWORDS_DONT_MATCH("passwords_dont_match"), 
  SAME_PASSWORD_ERROR("same_password_error"), 
  SYNC_FAILED_ERROR("sync_failed_error"), 
  UNKNOWN_ERROR("unknown_error"), 
  UPLOAD_ERROR("upload_error"), 
  WEAK_PASSWORD_ERROR("weak_password_error"), 
  WRONG_PASSWORD_ERROR("wrong_password_error"), 
  ;

  override fun code() = code
}
