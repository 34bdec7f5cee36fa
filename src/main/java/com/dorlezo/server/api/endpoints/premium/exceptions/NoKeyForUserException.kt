/*
 * Exception for the no_key_for_user error code, an HTTP 400 business error with a required request
 * id and nullable message.
 */
package com.dorlezo.server.api.endpoints.premium.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class NoKeyForUserException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode = "no_key_for_user"
}
