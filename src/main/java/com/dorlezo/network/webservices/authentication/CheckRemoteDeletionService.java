/*
 * Asks the server which profiles must be removed. A login and deviceId request is sent as the
 * profiles form field, marked with ProfilesAuth and Secured, and the reply is mapped into
 * RemoteDeletionResponse. Callers then pass each username to isProfileToDelete to learn whether
 * the server listed that profile.
 */
package com.dorlezo.network.webservices.authentication;

import com.dorlezo.network.tools.ProfilesAuth;
import com.dorlezo.network.tools.Secured;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckRemoteDeletionService {

    /**
     * Immutable request body; the constructor rejects a null login or deviceId before storing
     * them.
     */
    public static final class RemoteDeletionRequest {
        @SerializedName(value = "login") private final String login;
        @SerializedName(value = "deviceId") private final String deviceId;

        public RemoteDeletionRequest(String login, String deviceId) {
            Intrinsics.checkParameterIsNotNull(login, "login");
            Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
            this.login = login;
            this.deviceId = deviceId;
        }
    }

    public static final class RemoteDeletionResponse {
        @SerializedName(value = "content") private RemoteDeletionContent content;

        public static final class RemoteDeletionContent {
            @SerializedName(value = "profilesToDelete") String[] profilesToDelete;

        }

        /**
         * Returns false when content or its profile array is absent. Otherwise it scans the array
         * and stops at the first entry that equals username, ignoring case. For example, with
         * ["Bob"] the username "bob" gives true, while an empty array gives false.
         */
        public final boolean isProfileToDelete(String username) {
            Intrinsics.checkParameterIsNotNull(username, "username");
            RemoteDeletionContent content = this.content;
            if (content == null) return false;

            String[] profilesToDelete = content.profilesToDelete;
            if (profilesToDelete == null) return false;

            int length = profilesToDelete.length;

            boolean found = false;
            for (int i = 0; i < length; i++) {
                String profileToDelete = profilesToDelete[i];

                if (StringsKt.equals(username, profileToDelete, true)) {
                    found = true;
                    break;
                }
            }
            return found;
        }

    }

    @FormUrlEncoded
    @POST("/5/remotedeletion/status")
    Deferred<RemoteDeletionResponse> executeAsync(
            @Field("profiles") @ProfilesAuth @Secured RemoteDeletionRequest profiles
    );

}
