package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.ClientSessionNotParsedException

/**
 * Built for "client_session_not_parsed". The server's errorCode is stored as code. Nullable
 * message, cause and description pass through unchanged.
 */
internal object ClientSessionNotParsedExceptionFactory : (String?, Throwable?, String, String?) -> ClientSessionNotParsedException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): ClientSessionNotParsedException = ClientSessionNotParsedException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
