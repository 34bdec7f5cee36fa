/*
 * Reports change_password_needs_content as an HTTP 400 business error. The code comes from a
 * getter, so every instance carries the same value.
 */
package com.dorlezo.server.api.endpoints.sync.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class ChangePasswordNeedsContentException(
  message: String? = null,
  cause: Throwable? = null,
  override val requestId: String,
  override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
  override val errorCode: String
    get() = "change_password_needs_content"
}
