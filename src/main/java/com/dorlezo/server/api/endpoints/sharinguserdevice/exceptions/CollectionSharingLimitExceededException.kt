/*
 * Carries the fixed errorCode collection_sharing_limit_exceeded; requestId and errorMessage are
 * required constructor values, while message and cause default to null.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class CollectionSharingLimitExceededException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "collection_sharing_limit_exceeded"
}
