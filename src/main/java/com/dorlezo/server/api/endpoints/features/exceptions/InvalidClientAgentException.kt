/*
 * Defines the 400-level business exception for the invalid_client_agent code, carrying the request
 * id and an optional server message.
 */
package com.dorlezo.server.api.endpoints.features.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InvalidClientAgentException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode get() = "invalid_client_agent"
}
