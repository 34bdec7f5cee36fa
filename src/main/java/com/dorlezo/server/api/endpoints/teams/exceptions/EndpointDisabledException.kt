/*
 * A business exception with the fixed error code endpoint_disabled, which keeps the request id and
 * the server's error message it is given.
 */
package com.dorlezo.server.api.endpoints.teams.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class EndpointDisabledException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {

    override val errorCode: String get() = "endpoint_disabled"
}
