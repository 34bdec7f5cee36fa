/*
 * Sends the token as a query parameter to an absolute URL, which Retrofit uses in place of the
 * base URL.
 */
package com.dorlezo.mail.gmailapi;

import com.google.gson.n;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlinx.coroutines.Deferred;

public interface RevokeTokenService {
    @GET("https://accounts.google.com/o/oauth2/revoke")
    Deferred<n> callAsync(
            @Query("token") String token);
}
