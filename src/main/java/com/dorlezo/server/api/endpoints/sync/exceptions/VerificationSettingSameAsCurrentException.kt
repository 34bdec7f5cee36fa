/*
 * verification_setting_same_as_current reported as a typed HTTP 400 business error; the class
 * holds no state beyond its two constructor properties.
 */
package com.dorlezo.server.api.endpoints.sync.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class VerificationSettingSameAsCurrentException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "verification_setting_same_as_current"
}
