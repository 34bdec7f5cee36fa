/*
 * Retrofit declarations for Microsoft Graph message requests: a search over the signed-in user's
 * messages, and a fetch of a given page address.
 */
package com.dorlezo.mail.outlookgraphapi

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

import kotlinx.coroutines.Deferred

internal interface MessagesService {
    @GET
    fun getMessagesPage(
        @Header("Authorization") authHeader: String,
        @Url nextPageUrl: String
    ): Deferred<Message>

    @GET(value = "/v1.0/me/messages/")
    fun getMessagesSearch(
        @Header("Authorization") authHeader: String,
        @Query(value = "\$search", encoded = true) searchQuery: String? = null
    ): Deferred<Message>
}
