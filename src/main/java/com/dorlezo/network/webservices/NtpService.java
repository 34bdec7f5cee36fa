/*
 * Declares a parameterless Retrofit GET whose remote time body is read as an untyped Object.
 */
package com.dorlezo.network.webservices;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;

public interface NtpService {

    @GET("/v1/time/GetRemoteTime")
    Deferred<Object> executeAsync();
}
