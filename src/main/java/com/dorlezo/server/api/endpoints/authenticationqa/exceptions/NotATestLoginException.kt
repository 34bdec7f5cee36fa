/*
 * A DorlezoApiHttp400BusinessException subclass for the not_a_test_login code. requestId is
 * required, while message, cause and errorMessage may be null.
 */
package com.dorlezo.server.api.endpoints.authenticationqa.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class NotATestLoginException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "not_a_test_login"
}
