/*
 * Declares a Retrofit form POST of login and uki to the device list path, returning the raw body
 * as a String; userName travels as the login field.
 */
package com.dorlezo.network.webservices;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetDeviceListService {
    @FormUrlEncoded
    @POST(value = "/1/devices/list")
    Call<String> getDeviceList(@Field(value = "login") String userName, @Field(value = "uki") String uki);
}
