/*
 * Declares a Retrofit form POST that sends login and uki to the account info path. The Deferred
 * NetworkResponse wraps a body whose only mapped field is publicUserId.
 */
package com.dorlezo.network.webservices;

import com.dorlezo.network.NetworkResponse;
import com.google.gson.annotations.SerializedName;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetAccountInfoService {
    public static final class AccountInfoResponse {
        @SerializedName(value = "publicUserId")
        public String publicUserId;
    }

    @FormUrlEncoded
    @POST("/1/account/info")
    Deferred<NetworkResponse<AccountInfoResponse>> executeAsync(@Field("login") String login, @Field("uki") String uki);
}
