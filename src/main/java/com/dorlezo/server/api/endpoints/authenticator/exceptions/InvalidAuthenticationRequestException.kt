/*
 * Exception for the invalid_authentication_request code. Message and cause default to null, so it
 * can be built from requestId and errorMessage alone.
 */
package com.dorlezo.server.api.endpoints.authenticator.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InvalidAuthenticationRequestException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "invalid_authentication_request"
}
