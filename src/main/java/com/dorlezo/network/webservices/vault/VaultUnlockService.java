/*
 * Posts login, uki and a lock value to the backup unlock path and maps the reply into
 * VaultUnlockResponse, a value class with objectType and content strings. Its equals, hashCode and
 * toString read only those two fields, so two responses with matching strings compare equal and
 * hash alike.
 */
package com.dorlezo.network.webservices.vault;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VaultUnlockService {
    public static final class VaultUnlockResponse {
        @SerializedName(value = "objectType")
        private final String objectType = null;

        @SerializedName(value = "content")
        public final String content = null;

        private VaultUnlockResponse(String objectType, String content) {
        }

        private VaultUnlockResponse() {
            this(null, null);
        }

        /**
         * Returns true for the same instance, or for another VaultUnlockResponse whose objectType
         * and content both match. Intrinsics.areEqual lets null match null, and any other type
         * gives false.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof VaultUnlockResponse) {
                    VaultUnlockResponse other = (VaultUnlockResponse) obj;
                    if (!Intrinsics.areEqual((Object) this.objectType, (Object) other.objectType) ||
                            !Intrinsics.areEqual((Object) this.content, (Object) other.content))
                        return false;
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Computes objectType hash times 31 plus content hash, counting a null field as 0. For
         * example, both fields null gives 0, and a null objectType gives just the content hash.
         */
        @Override
        public final int hashCode() {
            int i = 0;
            String objectType = this.objectType;
            int hashCode = (objectType != null ? objectType.hashCode() : 0) * 31;
            String content = this.content;
            if (content != null) {
                i = content.hashCode();
            }
            return hashCode + i;
        }

        /**
         * Produces Response(objectType=..., content=...) and prints null for a missing field.
         */
        @Override
        public final String toString() {
            StringBuilder stringBuilder = new
                    StringBuilder("Response(objectType=");
            stringBuilder.append(this.objectType).
                    append(", content=").
                    append(this.content).
                    append(")");
            return stringBuilder.toString();
        }
    }

    @FormUrlEncoded
    @POST("/12/backup/unlock")
    Deferred<VaultUnlockResponse> executeAsync(@Field(value = "login") String login, @Field(value = "uki") String uki, @Field(value = "lock") String lock);
}
