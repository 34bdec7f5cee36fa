/*
 * Declares a Retrofit form POST that sends login and uki to the per-user feature path and returns
 * a Deferred NetworkResponse of n.
 */
package com.dorlezo.network.webservices;

import com.dorlezo.network.NetworkResponse;
import com.google.gson.n;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeatureFlipService {

    @FormUrlEncoded
    @POST(value = "/1/features/getForUser")
    Deferred<NetworkResponse<n>> executeAsync(@Field("login") String login, @Field("uki") String uki);
}
