package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.NotProposedOrAcceptedException

/**
 * Built for "not_proposed_or_accepted". The non-null errorCode is kept as code, and the nullable
 * fields pass through as given.
 */
internal object NotProposedOrAcceptedExceptionFactory : (String?, Throwable?, String, String?) -> NotProposedOrAcceptedException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        errorCode: String,
        description: String?
    ): NotProposedOrAcceptedException = NotProposedOrAcceptedException(
        message = message,
        cause = cause,
        code = errorCode,
        description = description
    )
}
