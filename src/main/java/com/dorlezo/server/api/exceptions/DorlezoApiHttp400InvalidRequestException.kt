package com.dorlezo.server.api.exceptions

/**
 * HTTP 400 for a request that the server could not read.
 */
abstract class DorlezoApiHttp400InvalidRequestException(message: String? = null, cause: Throwable? = null) :
    DorlezoApiHttp400Exception(message, cause) {
    abstract override val requestId: String
    override val errorType: String = TYPE

    companion object {
        const val TYPE = "invalid_request_error"
    }
}
