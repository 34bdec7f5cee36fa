/*
 * Declares a Retrofit form POST that sends platform, login and uki to the accessible-offers path.
 * The returned Call's body is mapped by Gson into the nested response class.
 */
package com.dorlezo.network.webservices;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccessibleOffersService {
    public static final class AccessibleOffersResponse {
        @SerializedName(value = "code")
        public int code;
        @SerializedName(value = "message")
        public String message;
        @SerializedName(value = "content")
        public Map<String, List<Offer>> content;
    }

    @FormUrlEncoded
    @POST(value = "/3/premium/accessibleOffers")
    Call<AccessibleOffersResponse> fetchProducts(@Field(value = "platform") String platform, @Field(value = "login") String login, @Field(value = "uki") String uki);
}
