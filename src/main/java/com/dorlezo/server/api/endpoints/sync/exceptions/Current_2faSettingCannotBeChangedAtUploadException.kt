/*
 * Reports current_2fa_setting_cannot_be_changed_at_upload as an HTTP 400 business error. The
 * getter returns that string on every read instead of storing it.
 */
package com.dorlezo.server.api.endpoints.sync.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class Current_2faSettingCannotBeChangedAtUploadException(
  message: String? = null,
  cause: Throwable? = null,
  override val requestId: String,
  override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
  override val errorCode: String
    get() = "current_2fa_setting_cannot_be_changed_at_upload"
}
