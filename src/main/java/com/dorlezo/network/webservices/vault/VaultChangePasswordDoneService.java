/*
 * Declares a Retrofit form POST of login and uki to the change-of-password-done path; the reply
 * body is read as an untyped Object.
 */
package com.dorlezo.network.webservices.vault;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VaultChangePasswordDoneService {

	@FormUrlEncoded
	@POST(value = "/6/authentication/changeOfPasswordDone")
    Deferred<Object> executeAsync(@Field(value = "login") String login, @Field(value = "uki") String uki);

}
