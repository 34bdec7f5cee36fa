package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.SecureContentNotParsedException

/**
 * Built for "secure_content_not_parsed". The request id and the description are passed on; the others may be null.
 */
internal object SecureContentNotParsedExceptionFactory : (String?, Throwable?, String, String?) -> SecureContentNotParsedException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): SecureContentNotParsedException = SecureContentNotParsedException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
