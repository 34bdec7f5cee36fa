/*
 * Retrofit declaration of a Gmail message-list request, returned as a Deferred for coroutine
 * callers.
 */
package com.dorlezo.mail.gmailapi

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import kotlinx.coroutines.Deferred

internal interface ListMessagesService {
    /**
     * Filters by the q search string and pages by pageToken, and maxResults defaults to 1000 per
     * page.
     */
    @GET(value = "/gmail/v1/users/me/messages")
    fun callAsync(
        @Header(value = "Authorization") authHeader: String,
        @Query(value = "q") emailQuery: String,
        @Query(value = "pageToken") pageToken: String,
        @Query(value = "maxResults") maxResultPerPage: Int = 1000
    ): Deferred<MessageList>
}
