/*
 * Exception tied to errorCode provided_dump_filename_is_invalid. It holds the request id and an
 * optional error message on top of the base exception's message and cause.
 */
package com.dorlezo.server.api.endpoints.passwordchanger.exceptions

import com.dorlezo.server.api.exceptions.DorlezoApiHttp400BusinessException

class ProvidedDumpFilenameIsInvalidException(message: String? = null, cause: Throwable? = null, override val requestId: String, override val errorMessage: String?) :
    DorlezoApiHttp400BusinessException(message, cause) {
    override val errorCode: String = "provided_dump_filename_is_invalid"
}
