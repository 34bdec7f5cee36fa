/*
 * not_a_member_cannot_share_with_user_group as an HTTP 400 business error; the class adds no state
 * beyond its two overriding constructor properties.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class NotAMemberCannotShareWithUserGroupException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "not_a_member_cannot_share_with_user_group"
}
