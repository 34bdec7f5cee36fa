/*
 * Business error user_doesnt_have_vpn_capability at status 400; the code writes doesnt without an
 * apostrophe, so compare it exactly.
 */
package com.dorlezo.server.api.endpoints.vpn.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class UserDoesntHaveVpnCapabilityException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "user_doesnt_have_vpn_capability"
}
