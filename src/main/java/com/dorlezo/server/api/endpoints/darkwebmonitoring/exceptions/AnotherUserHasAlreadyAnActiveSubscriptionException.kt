/*
 * Represents the HTTP 400 business error with the fixed errorCode
 * another_user_has_already_an_active_subscription, keeping the server's requestId and an optional
 * errorMessage next to message and cause.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoring.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class AnotherUserHasAlreadyAnActiveSubscriptionException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String =
        "another_user_has_already_an_active_subscription"
}
