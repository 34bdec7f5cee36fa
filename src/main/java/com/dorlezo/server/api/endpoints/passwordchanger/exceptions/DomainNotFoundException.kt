/*
 * Exception with errorCode domain_not_found, the same string RegisterChangeAttemptServiceImpl uses
 * as the key for this constructor. requestId is required and errorMessage is nullable.
 */
package com.dorlezo.server.api.endpoints.passwordchanger.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class DomainNotFoundException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) :
    DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "domain_not_found"
}
