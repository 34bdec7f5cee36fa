/*
 * A DorlezoApiHttp400BusinessException subclass for the internal_error code. requestId is
 * required, while message, cause and errorMessage may be null.
 */
package com.dorlezo.server.api.endpoints.authenticationqa.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class InternalErrorException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "internal_error"
}
