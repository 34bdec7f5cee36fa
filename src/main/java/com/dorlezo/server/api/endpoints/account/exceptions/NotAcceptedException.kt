/*
 * Defines an exception coded not_accepted. Its message and cause default to null and are handed
 * unchanged to the base constructor.
 */
package com.dorlezo.server.api.endpoints.account.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class NotAcceptedException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode = "not_accepted"
}
