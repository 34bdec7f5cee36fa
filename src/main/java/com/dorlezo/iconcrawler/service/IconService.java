/*
 * Retrofit declaration that form-posts one domainsInfo field holding a ParamWrapper of
 * IconDomainInfo entries and returns a Call whose body is a NetworkResponse listing IconInfo.
 */
package com.dorlezo.iconcrawler.service;

import com.dorlezo.iconcrawler.model.IconDomainInfo;
import com.dorlezo.iconcrawler.model.IconInfo;
import com.dorlezo.network.NetworkResponse;
import com.dorlezo.util.ParamWrapper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface IconService {

    @FormUrlEncoded
    @POST("/2/iconcrawler/getIcons")
    Call<NetworkResponse<List<IconInfo>>> getIcons(@Field(value = "domainsInfo", encoded = false) ParamWrapper<List<IconDomainInfo>> domainsInfos);

}
