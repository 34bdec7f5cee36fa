/*
 * Represents a business-level HTTP 400 error raised when a user is missing, carrying the request
 * id, an optional message and a fixed error code.
 */
package com.dorlezo.server.api.endpoints.passwordchanger.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class UserNotFoundException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {

    override val errorCode: String = "user_not_found"
}
