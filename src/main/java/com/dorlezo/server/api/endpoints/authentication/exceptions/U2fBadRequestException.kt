/*
 * Holds the u2f_bad_request error with a fixed errorCode and the request id and optional
 * errorMessage given at construction.
 */
package com.dorlezo.server.api.endpoints.authentication.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class U2fBadRequestException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "u2f_bad_request"
}
