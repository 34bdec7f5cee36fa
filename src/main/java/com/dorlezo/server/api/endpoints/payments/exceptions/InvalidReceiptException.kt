/*
 * Business error fixed to invalid_receipt. It exposes the request id and the optional error
 * message supplied when it is built, while message and cause reach the superclass.
 */
package com.dorlezo.server.api.endpoints.payments.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InvalidReceiptException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "invalid_receipt"
}
