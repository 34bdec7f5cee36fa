/*
 * Carries the fixed errorCode collection_has_other_remaining_members; the caller supplies
 * requestId and errorMessage, while message and cause default to null here.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class CollectionHasOtherRemainingMembersException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "collection_has_other_remaining_members"
}
