/*
 * Retrofit POST that fetches the data for a master-password change, sending only an authorization
 * header and an empty body object. Gson maps the reply into ResponseContent, which holds a
 * timestamp, an OTP status string and an optional Data with transactions and sharing keys.
 */
package com.dorlezo.network.api

import com.dorlezo.network.webservices.vault.LatestTransactionsResponse
import com.google.gson.annotations.SerializedName
import com.google.gson.n

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import kotlinx.coroutines.Deferred

internal interface ChangeMasterPasswordGetDataService {
    @POST("/v1/sync/GetDataForMasterPasswordChange")
    fun executeAsync(
        @Header("Authorization") authHeader: String,
        @Body emptyBody: EmptyBody = EmptyBody
    ): Deferred<ApiResponse<ResponseContent>>


    /**
     * Gson fills each field from the named key; otpStatus and data are nullable and may come back
     * null.
     */
    data class ResponseContent(
        @SerializedName("timestamp") var timestamp: Long,
        @SerializedName("otpStatus") var otpStatus: String?,
        @SerializedName("data") var data: Data?
    ) {
        data class Data(
            @SerializedName("transactions") var transactions: List<n>?,
            @SerializedName("sharingKeys") var sharingKeys: LatestTransactionsResponse.SharingKeysModel?
        )
    }

    /**
     * Default body with no fields, giving the POST an empty serialized body.
     */
    object EmptyBody
}
