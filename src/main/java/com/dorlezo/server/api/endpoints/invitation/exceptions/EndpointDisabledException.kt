/*
 * Represents the "endpoint_disabled" error as an HTTP-400 business exception that carries the
 * request id and an optional server message.
 */
package com.dorlezo.server.api.endpoints.invitation.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

public class EndpointDisabledException(
  message: String? = null,
  cause: Throwable? = null,
 public override val requestId: String,
 public override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
  public override val errorCode: String
    get() = "endpoint_disabled"
}
