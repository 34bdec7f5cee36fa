/*
 * Business error whose errorCode is fixed to alias_does_not_belong_to_author; the caller must give
 * requestId and errorMessage, while message and cause default to null.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class AliasDoesNotBelongToAuthorException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "alias_does_not_belong_to_author"
}
