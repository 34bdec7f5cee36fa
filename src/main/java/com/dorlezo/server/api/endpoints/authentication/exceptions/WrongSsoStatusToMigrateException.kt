/*
 * An HTTP 400 business exception carrying the caller's request id and optional error message,
 * always reporting one fixed error code.
 */
package com.dorlezo.server.api.endpoints.authentication.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class WrongSsoStatusToMigrateException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "wrong_sso_status_to_migrate"
}
