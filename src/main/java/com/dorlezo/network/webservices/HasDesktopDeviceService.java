/*
 * Declares a Retrofit form POST of login and uki to the desktop-device check. The Deferred yields
 * the response class directly, with no NetworkResponse wrapper, so hasDesktopDevice and status are
 * read from the top level of the JSON.
 */
package com.dorlezo.network.webservices;

import com.google.gson.annotations.SerializedName;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HasDesktopDeviceService {
    public static final class HasDesktopDeviceResponse {
        @SerializedName(value = "hasDesktopDevice")
        public boolean hasDesktopDevice;
        @SerializedName(value = "status")
        public String status;
    }

    @FormUrlEncoded
    @POST("/1/devices/hasDesktopDevice")
    Deferred<HasDesktopDeviceResponse> executeAsync(@Field("login") String login, @Field("uki") String uki);
}
