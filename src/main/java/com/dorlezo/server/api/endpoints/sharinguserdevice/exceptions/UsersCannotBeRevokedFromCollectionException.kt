/*
 * users_cannot_be_revoked_from_collection as an HTTP 400 business error;
 * user_groups_cannot_be_revoked_from_collection is the group form, in its own class.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class UsersCannotBeRevokedFromCollectionException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "users_cannot_be_revoked_from_collection"
}
