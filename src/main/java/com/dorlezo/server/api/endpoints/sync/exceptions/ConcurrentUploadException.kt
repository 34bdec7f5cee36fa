/*
 * Signals concurrent_upload through the HTTP 400 business exception base. message and cause pass
 * to the parent constructor and default to null.
 */
package com.dorlezo.server.api.endpoints.sync.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class ConcurrentUploadException(
  message: String? = null,
  cause: Throwable? = null,
  override val requestId: String,
  override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
  override val errorCode: String
    get() = "concurrent_upload"
}
