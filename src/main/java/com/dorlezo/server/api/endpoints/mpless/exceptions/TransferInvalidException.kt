/*
 * Business error whose errorCode is always transfer_invalid. It carries the request id and the
 * optional error message given at construction, plus the superclass message and cause.
 */
package com.dorlezo.server.api.endpoints.mpless.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class TransferInvalidException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "transfer_invalid"
}
