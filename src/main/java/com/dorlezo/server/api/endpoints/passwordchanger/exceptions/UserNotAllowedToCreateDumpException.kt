/*
 * Exception with errorCode user_not_allowed_to_create_dump. It is built from a required request id
 * and a nullable error message, with message and cause defaulting to null.
 */
package com.dorlezo.server.api.endpoints.passwordchanger.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class UserNotAllowedToCreateDumpException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) :
    DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "user_not_allowed_to_create_dump"
}
