/*
 * Retrofit declarations for the sharing endpoints: each method describes a form-encoded POST whose
 * fields carry the user's login and uki. Every method except findUsers also sends one action field
 * holding a JsonParam-typed request. Nothing is sent until the returned Call is executed or
 * enqueued. The sharing calls wrap their payload in NetworkResponse, while findUsers returns its
 * response type directly.
 */
package com.dorlezo.sharing.service;

import com.dorlezo.network.NetworkResponse;
import com.dorlezo.sharing.actions.SharingAction;
import com.dorlezo.sharing.model.SharingResponse;
import com.dorlezo.sharing.model.request.ResendItemGroupInvitesRequest;
import com.dorlezo.sharing.model.request.SharingGetRequest;
import com.dorlezo.sharing.service.response.FindUsersResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;

public interface SharingService {

    @FormUrlEncoded
    @POST("/1/userAlias/findUsers")
    Call<FindUsersResponse> findUsers(
            @Field("login")
                    String login,
            @Field("uki")
                    String uki,
            @Field("aliases")
                    JsonParam<String[]> aliases
    );

    @FormUrlEncoded
    @POST("/2/sharing/performItemGroupAction")
    Call<NetworkResponse<SharingResponse>> performItemGroupAction(
            @Field("login") String login,
            @Field("uki") String uki, @Field("action") JsonParam<SharingAction> action);

    /**
     * Same form as performItemGroupAction, but posted to the user-group path under version 1.
     */
    @FormUrlEncoded
    @POST("/1/userGroup/performUserGroupAction")
    Call<NetworkResponse<SharingResponse>> performUserGroupAction(
            @Field("login") String login,
            @Field("uki") String uki, @Field("action") JsonParam<SharingAction> action);

    /**
     * The request goes out under the action field, whatever the parameter's name.
     */
    @FormUrlEncoded
    @POST("/2/sharing/get")
    Call<NetworkResponse<SharingResponse>> get(
            @Field("login") String login,
            @Field("uki") String uki, @Field("action") JsonParam<SharingGetRequest> objectToSync);

    /**
     * The payload is read as a String inside NetworkResponse.
     */
    @FormUrlEncoded
    @POST("/2/sharing/resendItemGroupInvites")
    Call<NetworkResponse<String>> resendItemGroupInvites(
            @Field("login") String login,
            @Field("uki") String uki, @Field("action") JsonParam<ResendItemGroupInvitesRequest> objectToSync);
}
