/*
 * Retrofit form-encoded POST to a caller-supplied URL with caller-supplied fields, returning the
 * response body as a String.
 */
package com.dorlezo.ndk.network;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.Map;

public interface NdkNetworkService {
    @FormUrlEncoded
    @POST
    Call<String> createCall(@Url String url, @FieldMap Map<String, String> fields);
}
