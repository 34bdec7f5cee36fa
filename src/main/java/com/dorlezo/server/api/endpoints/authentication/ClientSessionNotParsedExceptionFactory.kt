package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.ClientSessionNotParsedException

/**
 * Built for "client_session_not_parsed". The request id and the description are passed on; the others may be null.
 */
internal object ClientSessionNotParsedExceptionFactory : (String?, Throwable?, String, String?) -> ClientSessionNotParsedException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): ClientSessionNotParsedException = ClientSessionNotParsedException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
