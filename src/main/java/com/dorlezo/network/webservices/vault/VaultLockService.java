/*
 * A Retrofit interface that posts the form fields login, uki and lock to the backup lock endpoint.
 * It returns a Deferred that yields a Response wrapping one JSON "content" string.
 */
package com.dorlezo.network.webservices.vault;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VaultLockService {

    final class Response {

        /**
         * Two Responses are equal when they are the same instance or when their content strings
         * are equal, with two null contents counting as equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Response) {
                    if (Intrinsics.areEqual(this.content, ((Response) other).content))
                        return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null content hashes to 0, which keeps the hash consistent with equals for null
            // contents.
            String content = this.content;
            return content != null ? content.hashCode() : 0;
        }

        @Override
        public final String toString() {
            return "Response(content=" + this.content + ")";
        }

        @SerializedName("content")
        public String content;
    }

    /**
     * With FormUrlEncoded, each Field parameter is sent as one key-value pair in the request body.
     */
    @FormUrlEncoded
    @POST("/12/backup/lock")
    Deferred<VaultLockService.Response> executeAsync(@Field("login") String login,
                                                     @Field("uki") String uki,
                                                     @Field("lock") String lock);
}
