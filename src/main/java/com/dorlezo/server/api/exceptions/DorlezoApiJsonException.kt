package com.dorlezo.server.api.exceptions

/**
 * [DorlezoApiException] for errors reading/parsing JSON data.
 */
open class DorlezoApiJsonException(message: String?, cause: Throwable?) :
    DorlezoApiException(message, cause)
