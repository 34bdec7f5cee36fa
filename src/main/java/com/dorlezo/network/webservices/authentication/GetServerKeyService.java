/*
 * Declares a Retrofit service whose three methods POST a login, a device ID and one proof of
 * identity as form fields to the same getServerKey endpoint, each returning the parsed Response
 * wrapped in n0. Response holds a numeric code, a message and a content field that Gson decodes
 * through a custom adapter factory. That adapter accepts the content either as a JSON object
 * mapped onto Content, or as a bare string taken as the server key alone. Response.getServerKey
 * then reads the key through content. Content can be read from JSON but never written back.
 */
package com.dorlezo.network.webservices.authentication;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import l.a.n0;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetServerKeyService {
    /**
     * All three methods share this path and differ only in the name of the third form field, which
     * FormUrlEncoded sends as a URL-encoded key=value pair alongside login and deviceID.
     */
    @POST("/3/strongauth/getServerKey")
    @FormUrlEncoded
    n0<Response> getServerKeyWithOtp(
            @Field("login") String login,
            @Field("deviceID") String deviceId,
            @Field("otp") String otp);

    @POST("/3/strongauth/getServerKey")
    @FormUrlEncoded
    n0<Response> getServerKeyWithDuoToken(
            @Field("login") String login,
            @Field("deviceID") String deviceId,
            @Field("duoToken") String duoToken);

    @POST("/3/strongauth/getServerKey")
    @FormUrlEncoded
    n0<Response> getServerKeyWithChallengeAnswer(
            @Field("login") String login,
            @Field("deviceID") String deviceId,
            @Field("challengeAnswer") String challengeAnswer);

    public final class Response {
        @SerializedName("code")
        public Integer code;
        @SerializedName("message")
        public String message;
        /**
         * This factory replaces Gson's default handling for this field only, which is what lets
         * read below accept both the object and the string shape.
         */
        @JsonAdapter(Content.TypeAdapterFactory.class)
        @SerializedName("content")
        public Content content;

        public final Integer getCode() {
            return this.code;
        }

        /**
         * Yields null both when content is absent and when content carries no serverKey, so
         * callers cannot tell these cases apart from the result.
         */
        public final String getServerKey() {
            Content content = this.content;
            if (content != null) {
                return content.getServerKey();
            }
            return null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Response) {
                    Response response = (Response) obj;
                    // Intrinsics.areEqual treats two nulls as equal. Content defines no equals of
                    // its own, so two Responses match only if they share the same Content instance
                    // or both have none.
                    if (Intrinsics.areEqual(this.code, response.code) && Intrinsics.areEqual(this.message, response.message) && Intrinsics.areEqual(this.content, response.content)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer code = this.code;
            int contentHash = 0;
            // Uses the usual 31-multiplier combination; for example code 200 with null message and
            // content gives (200*31+0)*31+0 = 192200.
            int codeHash = (code != null ? code.hashCode() : 0) * 31;
            String message = this.message;
            int messageHash = (codeHash + (message != null ? message.hashCode() : 0)) * 31;
            Content content = this.content;
            if (content != null) {
                contentHash = content.hashCode();
            }
            return messageHash + contentHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Response(code=");
            builder.append(this.code);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", content=");
            builder.append(this.content);
            builder.append(")");
            return builder.toString();
        }

        public static final class Content {
            @SerializedName("challenges")
            public Challenge[] challenges;
            @SerializedName("otpType")
            public String otpType;
            @SerializedName("serverKey")
            public String serverKey;

            // Set bits in defaultsMask replace the matching arguments with null.
            public Content(String serverKey, String otpType, Challenge[] challenges, int defaultsMask) {
                otpType = (defaultsMask & 2) != 0 ? null : otpType;
                challenges = (defaultsMask & 4) != 0 ? null : challenges;
                this.serverKey = serverKey;
                this.otpType = otpType;
                this.challenges = challenges;
            }

            public final String getServerKey() {
                return this.serverKey;
            }

            /**
             * Hands out the Content adapter only when the raw type is Content. Any other type
             * throws IllegalArgumentException, so this factory belongs only on Content fields such
             * as the one in Response.
             */
            public static final class TypeAdapterFactory implements com.google.gson.TypeAdapterFactory {
                @Override
                @SuppressWarnings("unchecked")
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                    if (gson == null) {
                        Intrinsics.throwParameterIsNullException("gson");
                        throw null;
                    } else if (type == null) {
                        Intrinsics.throwParameterIsNullException("type");
                        throw null;
                    } else if (Intrinsics.areEqual(type.getRawType(), Content.class)) {
                        return (TypeAdapter<T>) new ContentTypeAdapter(gson);
                    } else {
                        throw new IllegalArgumentException("Unexpected type " + type);
                    }
                }
            }

            @SuppressWarnings("rawtypes")
            public static final class ContentTypeAdapter extends TypeAdapter {
                /**
                 * Kept so that read can hand object-shaped content back to Gson.
                 */
                public final Gson gson;

                public ContentTypeAdapter(Gson gson) {
                    if (gson != null) {
                        this.gson = gson;
                    } else {
                        Intrinsics.throwParameterIsNullException("gson");
                        throw null;
                    }
                }

                @Override
                public void write(JsonWriter writer, Object obj) {
                    // Serialization is never possible: a non-null writer gets
                    // UnsupportedOperationException, and a null writer gets the null-parameter
                    // exception instead.
                    Content content = (Content) obj;
                    if (writer != null) {
                        throw new UnsupportedOperationException();
                    }
                    Intrinsics.throwParameterIsNullException("writer");
                    throw null;
                }

                // The content comes either as a full object or as the bare server key string.
                @Override
                public Content read(JsonReader reader) throws IOException {
                    if (reader != null) {
                        JsonToken token = reader.peek();
                        if (token != null) {
                            switch (token) {
                                case BEGIN_OBJECT: {
                                    // The adapter annotation sits on the Response field, not on
                                    // the Content class, so this call uses Gson's reflective
                                    // mapping and does not loop back into this adapter.
                                    Object content = this.gson.fromJson(reader, Content.class);
                                    Intrinsics.checkExpressionValueIsNotNull(content, "gson.fromJson(reader, Content::class.java)");
                                    return (Content) content;
                                }
                                case STRING: {
                                    String serverKey = reader.nextString();
                                    // Mask 6 nulls otpType and challenges, so a bare "abc" becomes
                                    // a Content holding only serverKey "abc".
                                    return new Content(serverKey, null, null, 6);
                                }
                                default:
                                    break;
                            }
                        }
                        // Any other token, such as an array or a number, ends parsing here with an
                        // IOException that names the token.
                        throw new IOException("Unexpected token " + token);
                    }
                    Intrinsics.throwParameterIsNullException("reader");
                    throw null;
                }
            }

            /**
             * Holds four string fields filled by Gson's reflective mapping from each element of
             * the challenges array; nothing in the shown code reads them.
             */
            public static final class Challenge {
                @SerializedName("appId")
                public String appId;
                @SerializedName("challenge")
                public String challenge;
                @SerializedName("registrationData")
                public String registrationData;
                @SerializedName("version")
                public String version;
            }
        }
    }
}
