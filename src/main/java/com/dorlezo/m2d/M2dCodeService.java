/*
 * Form-posts login and uki and returns a Deferred NetworkResponse whose payload is
 * M2dCodeResponse.
 */
package com.dorlezo.m2d;

import com.dorlezo.network.NetworkResponse;
import com.google.gson.annotations.SerializedName;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlinx.coroutines.Deferred;

public interface M2dCodeService {
    @FormUrlEncoded
    @POST("/6/authentication/getM2DCode")
    Deferred<NetworkResponse<M2dCodeResponse>> callAsync(@Field(value = "login", encoded = false) String login,
                                                    @Field(value = "uki", encoded = false) String uki);

    final class M2dCodeResponse {

        /**
         * Filled by Gson from the m2dCode key; it is package-private with no accessor, so only
         * code in this package can read it.
         */
        @SerializedName("m2dCode")
        String m2dCode;
    }
}
