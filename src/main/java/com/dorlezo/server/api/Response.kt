package com.dorlezo.server.api

/**
 * A successful answer of the server: the id the server gave the request and the endpoint's data.
 */
data class Response<D>(
    val requestId: String,
    val data: D
)
