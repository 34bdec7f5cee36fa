package com.dorlezo.server.api.exceptions

/**
 * Base of every error that a call to the server ends with.
 */
abstract class DorlezoApiException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
