/*
 * Exception for the invalid_breach_definition_json code, carrying the request id and the optional
 * server error message.
 */
package com.dorlezo.server.api.endpoints.breaches.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

public class InvalidBreachDefinitionJsonException(
  message: String? = null,
  cause: Throwable? = null,
  public override val requestId: String,
  public override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
  /**
   * The fixed code matches this class's key in GetBreachesServiceImpl's mapping.
   */
  public override val errorCode: String
    get() = "invalid_breach_definition_json"
}
