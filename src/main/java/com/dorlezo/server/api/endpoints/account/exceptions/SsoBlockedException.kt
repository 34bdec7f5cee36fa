/*
 * Defines an exception with the fixed code sso_blocked, overriding the base class's requestId,
 * errorMessage and errorCode members.
 */
package com.dorlezo.server.api.endpoints.account.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class SsoBlockedException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode = "sso_blocked"
}
