/*
 * Signals a rejected request whose two-factor server key was provided incorrectly. Every instance
 * carries the same fixed error code, while the request id and message come from the caller.
 */
package com.dorlezo.server.api.endpoints.sync.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class X2faServerKeyProvidedIncorrectlyException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message = message, cause = cause) {
    override val errorCode: String = "2fa_server_key_provided_incorrectly"
}
