/*
 * Declares a parameterless Retrofit GET on the remote time path whose body is read as a Long.
 */
package com.dorlezo.network.webservices;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;

public interface RemoteTimeService {

    @GET("/1/remotetime/get")
    Deferred<Long> executeAsync();
}
