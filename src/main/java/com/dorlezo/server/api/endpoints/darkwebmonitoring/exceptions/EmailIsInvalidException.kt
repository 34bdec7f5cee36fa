/*
 * Represents the HTTP 400 business error with the fixed code email_is_invalid, holding the
 * requestId and an optional errorMessage.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class EmailIsInvalidException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "email_is_invalid"
}
