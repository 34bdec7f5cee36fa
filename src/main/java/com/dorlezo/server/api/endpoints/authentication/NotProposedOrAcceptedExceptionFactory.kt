package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.endpoints.authentication.exceptions.NotProposedOrAcceptedException

/**
 * Built for "not_proposed_or_accepted". The request id and the description are passed on; the others may be null.
 */
internal object NotProposedOrAcceptedExceptionFactory : (String?, Throwable?, String, String?) -> NotProposedOrAcceptedException {

    override fun invoke(
        message: String?,
        cause: Throwable?,
        requestId: String,
        description: String?
    ): NotProposedOrAcceptedException = NotProposedOrAcceptedException(
        message = message,
        cause = cause,
        requestId = requestId,
        errorMessage = description
    )
}
