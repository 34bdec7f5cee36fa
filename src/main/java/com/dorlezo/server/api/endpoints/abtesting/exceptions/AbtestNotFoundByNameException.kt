/*
 * Represents the server's abtest_not_found_by_name error as a 400 business exception. It keeps the
 * request id and the optional server message.
 */
package com.dorlezo.server.api.endpoints.abtesting.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class AbtestNotFoundByNameException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "abtest_not_found_by_name"
}
