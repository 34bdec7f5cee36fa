/*
 * HTTP 400 business exception whose error code is always internal_error; a request id is required,
 * while message, cause and error message may be null.
 */
package com.dorlezo.server.api.endpoints.iconcrawler.exceptions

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
