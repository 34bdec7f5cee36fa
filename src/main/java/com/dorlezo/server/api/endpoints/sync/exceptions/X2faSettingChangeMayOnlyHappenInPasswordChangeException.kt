/*
 * Signals a request that tried to change the two-factor setting outside a password change. Every
 * instance has the same fixed error code, while the request id and message vary per request.
 */
package com.dorlezo.server.api.endpoints.sync.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class X2faSettingChangeMayOnlyHappenInPasswordChangeException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message = message, cause = cause) {
    override val errorCode: String = "2fa_setting_change_may_only_happen_in_password_change"
}
