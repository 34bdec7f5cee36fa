/*
 * Declares the Retrofit call that uploads vault transaction records as a form-encoded POST, and
 * the shape of its JSON reply. Gson reads Response through the serialized names, and Response
 * compares, hashes and prints itself by all five of its fields.
 */
package com.dorlezo.network.webservices.vault

import com.dorlezo.network.request.RequestField
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Uploads Vault items to the server.
 */
interface VaultUploadService {
    /**
     * The login, uki, lock and transactions fields are required. The four optional fields are left
     * out of the form body when they are null.
     */
    @FormUrlEncoded
    @POST("/12/backup/upload")
    fun executeAsync(
        @Field("login") login: String,
        @Field("uki") uki: String,
        @Field("lock") lock: String,
        @Field("transactions") transactions: RequestField<List<TransactionRecord>>,
        @Field("fullBackup") fullBackup: String? = null,
        @Field("publicKey") publicKey: String? = null,
        @Field("privateKey") privateKey: String? = null,
        @Field("isPasswordChange") isPasswordChange: Boolean? = null
    ): Deferred<Response>

    class Response private constructor(
        @SerializedName("objectType")
        val objectType: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName(value = "timestamp")
        val timeMillis: Long,
        @SerializedName(value = "sharingTimestamp")
        val sharingTimestamp: Long,
        @SerializedName("summary")
        val summary: UploadSummary?
    ) {
        // Gson can build the object through this no-arg constructor, so fields missing from the
        // JSON stay null or 0.
        private constructor() : this(
            null,
            null,
            0,
            0,
            null
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Anything that is not a Response, including null, is unequal. The summary check
            // relies on UploadSummary's own equals.
            if (other !is Response) return false

            if (objectType != other.objectType) return false
            if (content != other.content) return false
            if (timeMillis != other.timeMillis) return false
            if (sharingTimestamp != other.sharingTimestamp) return false
            if (summary != other.summary) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds in each field with a multiplier of 31, counting null as 0, so Responses that
            // are equal give equal hashes. For example, null strings and summary with both
            // timestamps at 0 give 0.
            var result = objectType?.hashCode() ?: 0
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + timeMillis.hashCode()
            result = 31 * result + sharingTimestamp.hashCode()
            result = 31 * result + (summary?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Response(objectType=$objectType, content=$content, timeMillis=$timeMillis, " +
                "sharingTimestampMillis=$sharingTimestamp, summary=$summary)"
        }
    }
}
