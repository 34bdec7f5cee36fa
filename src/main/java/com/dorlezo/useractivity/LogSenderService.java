/*
 * Retrofit interface that posts a form-encoded map of string fields to a URL chosen per call,
 * expecting a string body.
 */
package com.dorlezo.useractivity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogSenderService {
    @FormUrlEncoded
    @POST
    Call<String> doPost(@Url String str, @FieldMap Map<String, String> map);
}
