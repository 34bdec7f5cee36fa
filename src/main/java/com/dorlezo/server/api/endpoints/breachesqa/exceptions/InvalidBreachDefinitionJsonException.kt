/*
 * HTTP 400 business exception for the "invalid_breach_definition_json" code, holding the request
 * id and an optional error message supplied by its creator.
 */
package com.dorlezo.server.api.endpoints.breachesqa.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InvalidBreachDefinitionJsonException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {

    override val errorCode = "invalid_breach_definition_json"
}
