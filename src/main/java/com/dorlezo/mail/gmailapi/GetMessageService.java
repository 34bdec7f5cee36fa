/*
 * Fetches one GmailMessage by putting the id into the path and sending the given Authorization
 * header value as is.
 */
package com.dorlezo.mail.gmailapi;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import kotlinx.coroutines.Deferred;

public interface GetMessageService {
    @GET("/gmail/v1/users/me/messages/{id}")
    Deferred<GmailMessage> callAsync(
            @Header("Authorization") String authorizationToken,
            @Path("id") String id);
}
