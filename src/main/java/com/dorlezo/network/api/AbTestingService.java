/*
 * Declares a POST that sends A/B test names with an Authorization header and returns a Deferred
 * ApiResponse wrapping AbTestsResponse. AbTestNamesRequest is the outgoing body, a list of names
 * under abtests. Gson fills AbTestsResponse from the reply, turning its abtests array into
 * AbTestResult objects with name, variant, selection time and version. Each of the three types
 * defines equals, hashCode and toString over every field.
 */
package com.dorlezo.network.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface AbTestingService {

    @POST("/v1/abtesting/GetAndEvaluateForUser")
    Deferred<ApiResponse<AbTestsResponse>> executeAsync(
            @Header("Authorization") String authorizationToken,
            @Body AbTestNamesRequest request
    );

    final class AbTestNamesRequest {

        @SerializedName("abtests")
        private final List<String> abTests;

        /**
         * Keeps the list as passed, without copying; it is sent as a JSON array of strings.
         */
        public AbTestNamesRequest(List<String> abTests) {
            this.abTests = abTests;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AbTestNamesRequest)) return false;

            AbTestNamesRequest that = (AbTestNamesRequest) o;

            return Intrinsics.areEqual(abTests, that.abTests);
        }

        @Override
        public int hashCode() {
            return abTests != null ? abTests.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Request(abTests=" + this.abTests + ")";
        }
    }

    /**
     * Fields are public and mutable; abTests stays null when the reply has no abtests key.
     */
    final class AbTestsResponse {

        @SerializedName("abtests")
        public List<AbTestResult> abTests;

        public static final class AbTestResult {

            @SerializedName("name")
            public String name;

            @SerializedName("variant")
            public String variant;

            /**
             * Mapped from the selectionDateUnix key; it is a primitive long, so a missing key
             * leaves 0.
             */
            @SerializedName("selectionDateUnix")
            private long selectionTimeMillis;

            /**
             * Also primitive, so it is 0 when the key is missing.
             */
            @SerializedName("abtestVersion")
            public int abtestVersion;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof AbTestResult)) return false;

                AbTestResult that = (AbTestResult) o;

                if (!Intrinsics.areEqual((Object) name, (Object) that.name))
                    return false;
                if (!Intrinsics.areEqual((Object) variant, (Object) that.variant))
                    return false;
                // Primitive fields are compared with != directly, after the null-safe string
                // checks.
                if (selectionTimeMillis != that.selectionTimeMillis) return false;
                return abtestVersion == that.abtestVersion;
            }

            @Override
            public int hashCode() {
                int result = name != null ? name.hashCode() : 0;
                result = 31 * result + (variant != null ? variant.hashCode() : 0);
                // Folds the long into an int: for 2^32 + 5 the shift gives 1, the XOR gives 2^32 +
                // 4, and the cast keeps 4.
                result = 31 * result + (int) (selectionTimeMillis ^ (selectionTimeMillis >>> 32));
                result = 31 * result + abtestVersion;
                return result;
            }

            @Override
            public String toString() {
                return "AbTest(name=" + this.name + ", variant=" + this.variant + ", selectionTimeMillis=" + this.selectionTimeMillis + ", " +
                               "abTestVersion=" + this.abtestVersion + ")";
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AbTestsResponse)) return false;

            AbTestsResponse that = (AbTestsResponse) o;

            // Compares the results element by element in list order.
            return Intrinsics.areEqual(abTests, that.abTests);
        }

        @Override
        public int hashCode() {
            return abTests != null ? abTests.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ResponseContent(abTest=" + this.abTests + ")";
        }
    }
}
