/*
 * Declares a parameterless GET on the same remote time path as RemoteTimeService, also reading the
 * body as a Long.
 */
package com.dorlezo.network.webservices;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;

public interface ServerTimeService {

    @GET(value = "/1/remotetime/get")
    Deferred<Long> executeAsync();
}
