/*
 * Retrofit POST that confirms a master-password change is done, sending an authorization header
 * and an empty body.
 */
package com.dorlezo.network.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import kotlinx.coroutines.Deferred

internal interface ChangeMasterPasswordConfirmationService {
    @POST("/v1/sync/ConfirmMasterPasswordChangeDone")
    fun executeAsync(
        @Header("Authorization") authHeader: String,
        @Body emptyBody: EmptyBody = EmptyBody
    ): Deferred<ApiResponse<Unit?>>

    /**
     * Default body object with no fields, so the POST always carries an empty serialized body.
     */
    object EmptyBody
}
