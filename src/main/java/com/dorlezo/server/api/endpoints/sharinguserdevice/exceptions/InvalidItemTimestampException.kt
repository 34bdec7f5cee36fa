/*
 * Reports a rejected item timestamp as a 400 business error that carries the request id and a
 * message.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InvalidItemTimestampException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    /**
     * Constant code, while requestId and errorMessage are set each time it is thrown.
     */
    override val errorCode: String = "invalid_item_timestamp"
}
