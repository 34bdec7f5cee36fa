package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.SecureContentNotParsedException

/**
 * Built for "secure_content_not_parsed". errorCode is stored as code, and message, cause and
 * description are forwarded unchanged.
 */
internal object SecureContentNotParsedExceptionFactory : (String?, Throwable?, String, String?) -> SecureContentNotParsedException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): SecureContentNotParsedException = SecureContentNotParsedException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
