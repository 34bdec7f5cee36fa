/*
 * Typed logs error for client_identifier_not_found. It carries the request id and an optional
 * server message alongside the fixed errorCode and the superclass message and cause.
 */
package com.dorlezo.server.api.endpoints.logs.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class ClientIdentifierNotFoundException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "client_identifier_not_found"
}
