/*
 * Reports change_password_needs_sharingkeys as an HTTP 400 business error. requestId is required,
 * and errorMessage is nullable but must still be passed by the caller.
 */
package com.dorlezo.server.api.endpoints.sync.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class ChangePasswordNeedsSharingkeysException(
  message: String? = null,
  cause: Throwable? = null,
  override val requestId: String,
  override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
  override val errorCode: String
    get() = "change_password_needs_sharingkeys"
}
