/*
 * Declares the user-creation POST, which sends only a JSON body with no Authorization header and
 * returns a Deferred ApiResponse with an untyped payload. CreateAccountRequest carries the sign-up
 * data, each field tied to a fixed JSON key, and writes nested AccountSettings and SharingKeys
 * objects under settings and sharingKeys. All three types define equals, hashCode and toString
 * over every one of their fields.
 */
package com.dorlezo.network.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface CreateAccountService {

    @POST("/v1/account/CreateUser")
    Deferred<ApiResponse<Object>> executeAsync(
            @Body CreateAccountRequest request
    );

    final class CreateAccountRequest {

        /**
         * Each string field may be null; equals and hashCode treat null as an ordinary value, not
         * an error.
         */
        @SerializedName("login")
        private String login;
        @SerializedName("contactEmail")
        private String contactEmail;
        @SerializedName("contactPhone")
        private String contactPhone;
        @SerializedName("appVersion")
        private String appVersion;
        @SerializedName("sdkVersion")
        private String sdkVersion;
        @SerializedName("platform")
        private String platform;
        /**
         * Written as a nested object with the keys content and time.
         */
        @SerializedName("settings")
        private AccountSettings settings;
        /**
         * Typed as Object, so Gson writes each consent according to its runtime class.
         */
        @SerializedName("consents")
        private List<Object> consents;
        @SerializedName("deviceName")
        private String deviceName;
        @SerializedName("origin")
        private String origin;
        @SerializedName("abTestingVersion")
        private String abTestingVersion;
        @SerializedName("country")
        private String country;
        @SerializedName("osCountry")
        private String osCountry;
        @SerializedName("language")
        private String language;
        @SerializedName("osLanguage")
        private String osLanguage;
        /**
         * Primitive booleans: they default to false and, unlike the string fields, can never be
         * null.
         */
        @SerializedName("emailOptIn")
        private boolean emailOptIn;
        @SerializedName("askM2dToken")
        private boolean askM2dToken;
        /**
         * Written as a nested object with the keys privateKey and publicKey.
         */
        @SerializedName("sharingKeys")
        private SharingKeys sharingKeys;

        /**
         * Its JSON keys content and time differ from the Java names transactionContent and
         * creationTime, and equals and toString use the Java names.
         */
        public static final class AccountSettings {

            @SerializedName("content")
            private String transactionContent;
            /**
             * Primitive long, so it is 0 when never set.
             */
            @SerializedName("time")
            private long creationTime;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof AccountSettings)) return false;

                AccountSettings that = (AccountSettings) o;

                if (!Intrinsics.areEqual((Object) transactionContent, (Object) that.transactionContent))
                    return false;
                return creationTime == that.creationTime;
            }

            @Override
            public int hashCode() {
                int result = transactionContent != null ? transactionContent.hashCode() : 0;
                // Folds the long into an int: a creationTime of 2^32 + 5 gives 1 after the shift,
                // 2^32 + 4 after the XOR and 4 after the cast.
                result = 31 * result + (int) (creationTime ^ (creationTime >>> 32));
                return result;
            }

            @Override
            public String toString() {
                // Labels the output Settings and uses the Java field names, not the JSON keys.
                return "Settings(transactionContent=" + this.transactionContent + ", creationTime=" + this.creationTime + ")";
            }
        }

        /**
         * Holds two string keys; instances are equal only when both strings match, with null
         * matching null.
         */
        public static final class SharingKeys {

            @SerializedName("privateKey")
            private String privateKey;
            @SerializedName("publicKey")
            private String publicKey;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof SharingKeys)) return false;

                SharingKeys that = (SharingKeys) o;

                // Null-safe comparison: two null keys match, a single null does not.
                if (!Intrinsics.areEqual((Object) privateKey, (Object) that.privateKey))
                    return false;
                return Intrinsics.areEqual((Object) publicKey, (Object) that.publicKey);
            }

            @Override
            public int hashCode() {
                // With privateKey null and publicKey "a" (hash 97): 0, then 31*0 + 97 = 97.
                int result = privateKey != null ? privateKey.hashCode() : 0;
                result = 31 * result + (publicKey != null ? publicKey.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "SharingKeys(privateKey=" + this.privateKey + ", publicKey=" + this.publicKey + ")";
            }
        }

        /**
         * Checks all eighteen fields in declaration order and returns false at the first
         * difference; settings and sharingKeys compare through their own equals, and consents
         * compares element by element in list order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CreateAccountRequest)) return false;

            CreateAccountRequest that = (CreateAccountRequest) o;

            if (!Intrinsics.areEqual((Object) login, (Object) that.login))
                return false;
            if (!Intrinsics.areEqual((Object) contactEmail, (Object) that.contactEmail))
                return false;
            if (!Intrinsics.areEqual((Object) contactPhone, (Object) that.contactPhone))
                return false;
            if (!Intrinsics.areEqual((Object) appVersion, (Object) that.appVersion))
                return false;
            if (!Intrinsics.areEqual((Object) sdkVersion, (Object) that.sdkVersion))
                return false;
            if (!Intrinsics.areEqual((Object) platform, (Object) that.platform))
                return false;
            if (!Intrinsics.areEqual(settings, that.settings)) return false;
            if (!Intrinsics.areEqual(consents, that.consents))
                return false;
            if (!Intrinsics.areEqual((Object) deviceName, (Object) that.deviceName))
                return false;
            if (!Intrinsics.areEqual((Object) origin, (Object) that.origin))
                return false;
            if (!Intrinsics.areEqual((Object) abTestingVersion, (Object) that.abTestingVersion))
                return false;
            if (!Intrinsics.areEqual((Object) country, (Object) that.country))
                return false;
            if (!Intrinsics.areEqual((Object) osCountry, (Object) that.osCountry))
                return false;
            if (!Intrinsics.areEqual((Object) language, (Object) that.language))
                return false;
            if (!Intrinsics.areEqual((Object) osLanguage, (Object) that.osLanguage))
                return false;
            // Booleans are compared with != directly, since they cannot be null.
            if (emailOptIn != that.emailOptIn) return false;
            if (askM2dToken != that.askM2dToken) return false;
            return Intrinsics.areEqual(sharingKeys, that.sharingKeys);
        }

        @Override
        public int hashCode() {
            // Example: with every reference null, emailOptIn true and askM2dToken false, the first
            // fifteen steps stay 0, emailOptIn makes 1, askM2dToken makes 31 and sharingKeys makes
            // 961.
            int result = login != null ? login.hashCode() : 0;
            result = 31 * result + (contactEmail != null ? contactEmail.hashCode() : 0);
            result = 31 * result + (contactPhone != null ? contactPhone.hashCode() : 0);
            result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
            result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
            result = 31 * result + (platform != null ? platform.hashCode() : 0);
            result = 31 * result + (settings != null ? settings.hashCode() : 0);
            result = 31 * result + (consents != null ? consents.hashCode() : 0);
            result = 31 * result + (deviceName != null ? deviceName.hashCode() : 0);
            result = 31 * result + (origin != null ? origin.hashCode() : 0);
            result = 31 * result + (abTestingVersion != null ? abTestingVersion.hashCode() : 0);
            result = 31 * result + (country != null ? country.hashCode() : 0);
            result = 31 * result + (osCountry != null ? osCountry.hashCode() : 0);
            result = 31 * result + (language != null ? language.hashCode() : 0);
            result = 31 * result + (osLanguage != null ? osLanguage.hashCode() : 0);
            // Booleans contribute 1 for true and 0 for false.
            result = 31 * result + (emailOptIn ? 1 : 0);
            result = 31 * result + (askM2dToken ? 1 : 0);
            result = 31 * result + (sharingKeys != null ? sharingKeys.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Some labels differ from the JSON keys: contactEmail prints as email, contactPhone as
            // phone, emailOptIn as emailsAccepted and askM2dToken as m2dToken.
            return "Request(login=" + this.login + ", email=" + this.contactEmail + ", phone=" + this.contactPhone + ", appVersion=" + this.appVersion + ", sdkVersion=" + this.sdkVersion + ", platform=" + this.platform + ", settings=" + this.settings + ", consents=" + this.consents + ", deviceName=" + this.deviceName + ", origin=" + this.origin + ", abTestingVersion=" + this.abTestingVersion + ", country=" + this.country + ", osCountry=" + this.osCountry + ", language=" + this.language + ", osLanguage=" + this.osLanguage + ", emailsAccepted=" + this.emailOptIn + ", m2dToken=" + this.askM2dToken + ", sharingKeys=" + this.sharingKeys + ")";
        }
    }
}
