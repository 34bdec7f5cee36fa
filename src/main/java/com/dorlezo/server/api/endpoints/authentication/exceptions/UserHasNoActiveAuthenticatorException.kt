/*
 * Exception for a 400 business error raised when the user has no active authenticator, carrying
 * the request id and an optional error message.
 */
package com.dorlezo.server.api.endpoints.authentication.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class UserHasNoActiveAuthenticatorException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * The getter returns this fixed code regardless of constructor arguments.
     */
    override val errorCode: String
        get() = "user_has_no_active_authenticator"
}
