/*
 * Raises an HTTP 400 business error whose code is always auth_ticket_missing. requestId and
 * errorMessage must be given; message and cause default to null.
 */
package com.dorlezo.server.api.endpoints.sync.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class AuthTicketMissingException(
  message: String? = null,
  cause: Throwable? = null,
  override val requestId: String,
  override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
  override val errorCode: String
    get() = "auth_ticket_missing"
}
