/*
 * Represents an HTTP 400 business error with the fixed error code internal_error, holding a
 * request id and an optional error message.
 */
package com.dorlezo.server.api.endpoints.icons.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InternalErrorException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "internal_error"
}
