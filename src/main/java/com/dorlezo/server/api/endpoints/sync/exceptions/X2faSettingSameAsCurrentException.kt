package com.dorlezo.server.api.endpoints.sync.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

/**
 * Raised when the requested 2FA setting is the same as the current one.
 */
class X2faSettingSameAsCurrentException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message = message, cause = cause) {
    /**
     * Constant for every instance, whatever message, cause or errorMessage are passed.
     */
    override val errorCode: String = "2fa_setting_same_as_current"
}
