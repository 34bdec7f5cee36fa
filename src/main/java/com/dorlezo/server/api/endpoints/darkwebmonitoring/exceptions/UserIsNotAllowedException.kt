/*
 * Represents the HTTP 400 business error with the fixed code user_is_not_allowed; requestId must
 * be given, while message and cause default to null.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class UserIsNotAllowedException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "user_is_not_allowed"
}
