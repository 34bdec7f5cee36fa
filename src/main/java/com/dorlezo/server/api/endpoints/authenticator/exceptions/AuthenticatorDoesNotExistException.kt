/*
 * Exception for the authenticator_does_not_exist code. Message and cause default to null, so it
 * can be built from requestId and errorMessage alone.
 */
package com.dorlezo.server.api.endpoints.authenticator.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class AuthenticatorDoesNotExistException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "authenticator_does_not_exist"
}
