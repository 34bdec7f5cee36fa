/*
 * Declares a POST that reports A/B test selections with an Authorization header and an
 * AbTestsRequest JSON body, and returns a Deferred ApiResponse with an untyped payload. The
 * request holds a list of AbTestEntry values under abtests, and each entry writes its name,
 * variant and selection time under name, variant and selectionDateUnix. Both types have final
 * fields and define equals, hashCode and toString over all of them.
 */
package com.dorlezo.network.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface AbTestingReportService {

    @POST("/v1/abtesting/ReportOfflineExperiments")
    Deferred<ApiResponse<Object>> executeAsync(
            @Header("Authorization") String authorizationToken,
            @Body AbTestsRequest request
    );

    final class AbTestsRequest {

        @SerializedName("abtests")
        private final List<AbTestEntry> abTests;

        /**
         * Keeps the caller's list by reference, so later changes to that list reach both the
         * serialized body and equals.
         */
        public AbTestsRequest(List<AbTestEntry> abTest) {
            abTests = abTest;
        }

        public static final class AbTestEntry {

            @SerializedName("name")
            private final String name;
            @SerializedName("variant")
            private final String variant;
            @SerializedName("selectionDateUnix")
            private final Long selectionDateUnixSeconds;

            public AbTestEntry(String name, String variant, Long selectionDateUnixSeconds) {
                this.name = name;
                this.variant = variant;
                this.selectionDateUnixSeconds = selectionDateUnixSeconds;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof AbTestEntry)) return false;

                AbTestEntry that = (AbTestEntry) o;

                // Intrinsics.areEqual is null-safe: two nulls match, while a single null does not.
                if (!Intrinsics.areEqual((Object) name, (Object) that.name))
                    return false;
                if (!Intrinsics.areEqual((Object) variant, (Object) that.variant))
                    return false;
                return Intrinsics.areEqual(selectionDateUnixSeconds, that.selectionDateUnixSeconds);
            }

            @Override
            public int hashCode() {
                // With name "a" (hash 97) and the other fields null: 97, then 31*97 = 3007, then
                // 31*3007 = 93217.
                int result = name != null ? name.hashCode() : 0;
                result = 31 * result + (variant != null ? variant.hashCode() : 0);
                result = 31 * result + (selectionDateUnixSeconds != null ? selectionDateUnixSeconds.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "AbTest(name=" + this.name + ", variant=" + this.variant + ", selectionDateUnixSeconds=" + this.selectionDateUnixSeconds + ")";
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AbTestsRequest)) return false;

            AbTestsRequest that = (AbTestsRequest) o;

            // List equality walks the entries in order, so the same entries in a different order
            // are unequal.
            return Intrinsics.areEqual(abTests, that.abTests);
        }

        @Override
        public int hashCode() {
            return abTests != null ? abTests.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Request(abTest=" + this.abTests + ")";
        }
    }
}
