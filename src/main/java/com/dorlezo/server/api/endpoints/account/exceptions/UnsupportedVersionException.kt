/*
 * Exception whose errorCode is always unsupported_version. It adds no logic beyond holding the
 * values passed to its constructor.
 */
package com.dorlezo.server.api.endpoints.account.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class UnsupportedVersionException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode = "unsupported_version"
}
