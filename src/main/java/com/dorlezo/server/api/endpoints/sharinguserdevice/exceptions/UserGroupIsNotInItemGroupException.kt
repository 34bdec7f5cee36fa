/*
 * Business error user_group_is_not_in_item_group, HTTP 400; errorMessage may be null, but the code
 * is always a non-null literal.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class UserGroupIsNotInItemGroupException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "user_group_is_not_in_item_group"
}
