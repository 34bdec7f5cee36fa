/*
 * Declares the Retrofit call that asks the server for the latest backup transactions as a
 * form-encoded POST, with the result delivered through a coroutine Deferred. Callers must give the
 * login and timestamp, and every other field has a default.
 */
package com.dorlezo.network.webservices.vault

import com.dorlezo.network.request.RequestField
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VaultLatestTransactionsService {

    @FormUrlEncoded
    @POST("/12/backup/latest")
    fun executeAsync(
        @Field("login") login: String,
        @Field("lock") lock: String? = "nolock",
        @Field("timestamp") timestamp: String,
        @Field("transactions") transactions: RequestField<List<String>>? = null,
        @Field("uki") uki: String? = null,
        @Field("token") token: String? = null,
        @Field("otp") otp: String? = null,
        @Field("duoToken") duoToken: String? = null,
        @Field("challengeAnswer") challengeAnswer: String? = null,
        @Field("sharing2") sharing2: Boolean = true,
        @Field("sharingTimestamp") sharingTms: String? = "0",
        @Field("sharingSkipped") sharingSkipped: String? = null,
        @Field("needsKeys") needsKeys: Boolean? = null,
        @Field("deviceId") deviceId: String? = null,
        @Field("version") version: String? = null,
        @Field("sharedLock") sharedLock: Boolean? = null,
        @Field("sharingCapability") sharingCapability: Int? = null
    ): Deferred<LatestTransactionsResponse>
}
