/*
 * Exception reporting errorCode failed_to_create_dump_upload_link. Only requestId is non-null, and
 * message and cause default to null before reaching the base class.
 */
package com.dorlezo.server.api.endpoints.passwordchanger.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class FailedToCreateDumpUploadLinkException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) :
    DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "failed_to_create_dump_upload_link"
}
