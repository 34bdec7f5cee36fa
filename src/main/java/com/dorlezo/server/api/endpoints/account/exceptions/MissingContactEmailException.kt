/*
 * Exception whose errorCode is always missing_contact_email, alongside the request id and a
 * nullable errorMessage supplied at construction.
 */
package com.dorlezo.server.api.endpoints.account.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class MissingContactEmailException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode = "missing_contact_email"
}
