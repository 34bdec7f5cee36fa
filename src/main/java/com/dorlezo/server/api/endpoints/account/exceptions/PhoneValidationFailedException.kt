/*
 * Exception whose errorCode is phone_validation_failed, holding the request id and optional
 * errorMessage given when it is constructed.
 */
package com.dorlezo.server.api.endpoints.account.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class PhoneValidationFailedException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode = "phone_validation_failed"
}
