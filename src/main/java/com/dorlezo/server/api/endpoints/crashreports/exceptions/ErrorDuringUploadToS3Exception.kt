/*
 * Business error fixed to code error_during_upload_to_s3. It keeps the request id and a nullable
 * error message, while message and cause go to DorlezoApiHttp400BusinessException.
 */
package com.dorlezo.server.api.endpoints.crashreports.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class ErrorDuringUploadToS3Exception(
    message: String? = null,
    cause: Throwable? = null,
    override val requestId: String,
    override val errorMessage: String?
) : DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String get() = "error_during_upload_to_s3"
}
