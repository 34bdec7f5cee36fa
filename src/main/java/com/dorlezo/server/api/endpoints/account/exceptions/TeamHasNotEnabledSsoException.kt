/*
 * An exception coded team_has_not_enabled_sso. Only errorCode is fixed; requestId and errorMessage
 * come from each constructor call.
 */
package com.dorlezo.server.api.endpoints.account.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class TeamHasNotEnabledSsoException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode = "team_has_not_enabled_sso"
}
