/*
 * Represents the HTTP 400 business error with the fixed code token_has_expired; message and cause
 * default to null.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class TokenHasExpiredException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "token_has_expired"
}
