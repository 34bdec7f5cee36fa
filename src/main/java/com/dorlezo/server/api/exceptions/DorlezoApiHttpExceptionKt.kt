/*
 * Provides factory functions named after exception classes, so a call reads like a constructor,
 * while each returns an anonymous subclass that fills the abstract fields from its arguments. The
 * JvmName makes them static methods of DorlezoApiHttpExceptionKt for Java callers. Each factory
 * requires a requestId, and the error fields default to null.
 */
@file:JvmName("DorlezoApiHttpExceptionKt")

package com.dorlezo.server.api.exceptions

/**
 * Unlike DorlezoApiHttp400Exception, this takes no errorType; only request id, code and message
 * are set here.
 */
fun DorlezoApiHttp400BusinessException(
    message: String? = null,
    cause: Throwable? = null,
    requestId: String,
    errorCode: String? = null,
    errorMessage: String? = null
): DorlezoApiHttp400BusinessException = object : DorlezoApiHttp400BusinessException(message, cause) {
    override val requestId = requestId
    override val errorCode = errorCode
    override val errorMessage = errorMessage
}

fun DorlezoApiHttp400Exception(
    message: String? = null,
    cause: Throwable? = null,
    requestId: String,
    errorType: String? = null,
    errorCode: String? = null,
    errorMessage: String? = null
): DorlezoApiHttp400Exception = object : DorlezoApiHttp400Exception(message, cause) {
    override val requestId = requestId
    override val errorType = errorType
    override val errorCode = errorCode
    override val errorMessage = errorMessage
}

fun DorlezoApiHttp400InvalidRequestException(
    message: String? = null,
    cause: Throwable? = null,
    requestId: String,
    errorCode: String? = null,
    errorMessage: String? = null
): DorlezoApiHttp400InvalidRequestException = object : DorlezoApiHttp400InvalidRequestException(message, cause) {
    override val requestId = requestId
    override val errorCode = errorCode
    override val errorMessage = errorMessage
}

fun DorlezoApiHttp500Exception(
    message: String? = null,
    cause: Throwable? = null,
    requestId: String,
    errorType: String? = null,
    errorCode: String? = null,
    errorMessage: String? = null
): DorlezoApiHttp500Exception = object : DorlezoApiHttp500Exception(message, cause) {
    override val requestId = requestId
    override val errorType = errorType
    override val errorCode = errorCode
    override val errorMessage = errorMessage
}

/**
 * Generic fallback where the caller supplies both status code and text, e.g. 503 and "Service
 * Unavailable", instead of relying on a fixed subclass.
 */
fun DorlezoApiHttpException(
    message: String? = null,
    cause: Throwable? = null,
    httpStatusCode: Int,
    httpStatusMessage: String,
    requestId: String,
    errorType: String? = null,
    errorCode: String? = null,
    errorMessage: String? = null
): DorlezoApiHttpException = object : DorlezoApiHttpException(message, cause) {
    // The non-null parameter satisfies the nullable abstract property, so every exception from
    // this factory carries a request id.
    override val requestId = requestId
    override val httpStatusCode = httpStatusCode
    override val httpStatusMessage = httpStatusMessage
    override val errorType = errorType
    override val errorCode = errorCode
    override val errorMessage = errorMessage
}
