/*
 * Requests a VPN access token by form-posting a login and an uki value to 1/vpn/getToken, and
 * reads the reply into TokenResponse. Gson fills code and content, and the token is extracted from
 * content through a lazy delegate only when it is first read.
 */
package com.dorlezo.vpn;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenService {
    @FormUrlEncoded
    @POST("1/vpn/getToken")
    Call<TokenResponse> getAccessToken(@Field("login") String login, @Field("uki") String uki);

    public final class TokenResponse {
        /**
         * Kotlin reflection record for the delegated token property, whose getter is getToken()
         * and whose value comes from tokenLazy.
         */
        static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TokenResponse.class), "token", "getToken()Ljava/lang/String;"))};
        @SerializedName("code")
        int code;
        @SerializedName("content")
        JsonObject content;
        // Reads the "token" entry of the response content on first access
        final Lazy tokenLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public Object invoke() {
                JsonObject responseContent = TokenResponse.this.content;
                // Yields null when content is absent or has no token key; the result is computed
                // once and then reused.
                if (responseContent != null) {
                    JsonElement token = responseContent.get("token");
                    if (token != null) {
                        return token.getAsString();
                    }
                }
                return null;
            }
        });
    }
}
