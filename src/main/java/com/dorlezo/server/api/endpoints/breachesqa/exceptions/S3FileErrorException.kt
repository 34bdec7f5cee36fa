/*
 * HTTP 400 business exception tied to the "s3_file_error" code, keeping the request id and a
 * nullable error message.
 */
package com.dorlezo.server.api.endpoints.breachesqa.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class S3FileErrorException(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {

    override val errorCode = "s3_file_error"
}
