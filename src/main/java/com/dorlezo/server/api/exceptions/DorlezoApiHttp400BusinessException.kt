package com.dorlezo.server.api.exceptions

/**
 * HTTP 400 for a business rule of the endpoint; the error code tells which one.
 */
abstract class DorlezoApiHttp400BusinessException(message: String? = null, cause: Throwable? = null) :
    DorlezoApiHttp400Exception(message, cause) {
    abstract override val requestId: String
    override val errorType: String = TYPE

    companion object {
        const val TYPE = "business_error"
    }
}
