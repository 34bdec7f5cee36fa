/*
 * Posts a list of message ids to the Gmail batch path, tagged GmailApi.BatchRequest, with the
 * given Authorization header, and returns a Deferred list of GmailMessage.
 */
package com.dorlezo.mail.gmailapi;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface BatchGetMessagesService {
    @GmailApi.BatchRequest
    @POST("/batch/gmail/v1")
    Deferred<List<GmailMessage>> callAsync(
            @Header("Authorization") String authorizationToken,
            @Body List<String> ids);
}
