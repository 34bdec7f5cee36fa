/*
 * Declares a Retrofit form POST that sends only the login to the U2F challenge path. The reply is
 * a NetworkResponse whose content holds an array of challenges, each with version, challenge,
 * appId and keyHandle strings mapped by Gson.
 */
package com.dorlezo.network.webservices.authentication;

import com.dorlezo.network.NetworkResponse;
import com.google.gson.annotations.SerializedName;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface U2fChallengesService {

    public static final class U2fChallengesResponse extends NetworkResponse<U2fChallengesResponse.U2fChallengesContent> {
        public static final class U2fChallengesContent {
            /**
             * Stays null when the JSON omits challenges, so check it before iterating.
             */
            @SerializedName(value = "challenges")
            public U2fChallenge[] challenges;

        public static final class U2fChallenge {
            @SerializedName(value = "version")
            public String version;

            @SerializedName(value = "challenge")
            public String challenge;

            @SerializedName(value = "appId")
            public String appId;

            @SerializedName(value = "keyHandle")
            public String keyHandle;
        }
    }

}
    @FormUrlEncoded
    @POST(value = "/3/strongauth/getU2FChallenges")
    Deferred<U2fChallengesResponse> executeAsync(@Field(value = "login") String login);


}
