/*
 * A 400-class business exception that carries a request id and an optional error message; its
 * errorCode getter always returns internal_error.
 */
package com.dorlezo.server.api.endpoints.tunnel.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InternalErrorException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "internal_error"
}
