/*
 * Posts login and uki to the validity path and reads the reply as the UkiValidity enum. Each
 * constant carries a readable label, which both label and getLabel return.
 */
package com.dorlezo.network.webservices.authentication;

import com.dorlezo.network.tools.Labels;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Service used to check whether the local UKI is valid on the server side
 */
public interface UkiValidService {

    @FormUrlEncoded
    @POST("/6/authentication/validity")
    Deferred<UkiValidity> executeAsync(@Field(value = "login") String login, @Field(value = "uki") String uki);

    public static enum UkiValidity implements Labels.Labeled {
        UKI_VALID("UKI VALID"),
        UKI_INVALID("UKI INVALID");

        /**
         * Holds the text given in the constant's declaration, so UKI_INVALID gives "UKI INVALID".
         * The constructor checks it is non-null once.
         */
        private final String label;

        private UkiValidity(String enumName) {
            Intrinsics.checkParameterIsNotNull(enumName, "enumName");
            this.label = enumName;
        }

        @Override
        public final String label() {
            return this.label;
        }

        public final String getLabel() {
            return this.label;
        }
    }
    
}
