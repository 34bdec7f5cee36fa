/*
 * Declares a POST that uploads a MasterPasswordChangeRequest with an Authorization header and
 * returns a Deferred ApiResponse with an untyped payload. The request bundles a timestamp, a
 * transaction list and the SharingKeysModel from LatestTransactionsResponse, each under its own
 * JSON key, and defines equals, hashCode and toString over all three.
 */
package com.dorlezo.network.api;

import com.dorlezo.network.webservices.vault.LatestTransactionsResponse;
import com.google.gson.annotations.SerializedName;
import com.google.gson.n;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface ChangeMasterPasswordUploadDataService {

    @POST("/v1/sync/UploadDataForMasterPasswordChange")
    Deferred<ApiResponse<Object>> executeAsync(
            @Header("Authorization") String authorizationToken,
            @Body MasterPasswordChangeRequest request
    );

    final class MasterPasswordChangeRequest {

        @SerializedName("timestamp")
        private final long timestamp;
        @SerializedName("transactions")
        private final List<n> transactions;

        @SerializedName("sharingKeys")
        private final LatestTransactionsResponse.SharingKeysModel sharingKeys;

        /**
         * Stores the list and the keys object by reference, so later changes to them reach the
         * serialized body and equals.
         */
        public MasterPasswordChangeRequest(long timestamp, List<n> transactions, LatestTransactionsResponse.SharingKeysModel sharingKeys) {
            this.timestamp = timestamp;
            this.transactions = transactions;
            this.sharingKeys = sharingKeys;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MasterPasswordChangeRequest)) return false;

            MasterPasswordChangeRequest that = (MasterPasswordChangeRequest) o;

            // The primitive timestamp is checked first, so a mismatch returns before the list is
            // walked.
            if (timestamp != that.timestamp) return false;
            if (!Intrinsics.areEqual(transactions, that.transactions))
                return false;
            return Intrinsics.areEqual(sharingKeys, that.sharingKeys);
        }

        @Override
        public int hashCode() {
            // With timestamp 1 and both references null: 1, then 31*1 = 31, then 31*31 = 961.
            int result = (int) (timestamp ^ (timestamp >>> 32));
            result = 31 * result + (transactions != null ? transactions.hashCode() : 0);
            result = 31 * result + (sharingKeys != null ? sharingKeys.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Request(timestamp=" + this.timestamp + ", transactions=" + this.transactions + ", sharingKeys=" + this.sharingKeys + ")";
        }
    }
}
