/*
 * Exception for the "no_country" code, built like its sibling exceptions: requestId is required
 * and the other arguments may be null.
 */
package com.dorlezo.server.api.endpoints.country.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class NoCountryException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?,
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String
        get() = "no_country"
}
