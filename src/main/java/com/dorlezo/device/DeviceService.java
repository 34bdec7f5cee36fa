/*
 * Retrofit declaration for one form-encoded POST that carries login, uki and a
 * DeviceInformationWrapper of DeviceInformation; with encoded = false Retrofit URL-encodes each
 * value, and the reply body comes back as a String Call.
 */
package com.dorlezo.device;

import com.dorlezo.sharing.service.DeviceInformationWrapper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeviceService {

    @FormUrlEncoded
    @POST("/1/devices/updateDeviceInformation")
    Call<String> updateDeviceInformation(@Field(value = "login", encoded = false) String login,
                                           @Field(value = "uki", encoded = false) String uki,
                                           @Field(value = "deviceInformation", encoded = false) DeviceInformationWrapper<DeviceInformation> deviceInformation);

}
