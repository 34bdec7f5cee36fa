/*
 * Business error fixed to failed_to_update_transfer. It keeps the request id and an optional
 * server message, and passes message and cause to the superclass.
 */
package com.dorlezo.server.api.endpoints.secrettransfer.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class FailedToUpdateTransferException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "failed_to_update_transfer"
}
