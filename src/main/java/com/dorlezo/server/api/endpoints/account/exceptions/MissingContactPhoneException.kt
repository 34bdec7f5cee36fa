/*
 * Carries missing_contact_phone as its code. errorMessage may be null, while requestId has no
 * default and must always be supplied.
 */
package com.dorlezo.server.api.endpoints.account.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class MissingContactPhoneException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode = "missing_contact_phone"
}
