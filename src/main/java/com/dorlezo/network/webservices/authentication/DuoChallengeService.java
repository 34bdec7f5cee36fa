/*
 * Declares a Retrofit form POST that sends the user login and device ID to the Duo challenge path.
 * The reply is mapped into a code and a content object holding duoToken.
 */
package com.dorlezo.network.webservices.authentication;

import com.google.gson.annotations.SerializedName;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DuoChallengeService {

    public static final class DuoChallengeResponse {
        /**
         * Boxed Integer, so it stays null rather than 0 when the JSON has no code.
         */
        @SerializedName(value = "code")
        public Integer code;

        @SerializedName(value = "content")
        public DuoChallengeContent content;

        public static final class DuoChallengeContent {
            @SerializedName(value = "duoToken")
            public String duoToken;
        }
    }

    @FormUrlEncoded
    @POST("/3/strongauth/challengeDuo")
    Deferred<DuoChallengeResponse> executeAsync(
            @Field(value = "login") String userLogin,
            @Field(value = "deviceID") String deviceId
    );

}
