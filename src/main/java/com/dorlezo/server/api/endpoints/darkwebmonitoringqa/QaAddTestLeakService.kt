/*
 * Declares the contract for submitting one test leak record to the server, along with the shape of
 * its request. A Request wraps a single Leak, which carries a list of categories, a list of field
 * and value pairs, a uuid and an email. The SerializedName annotations fix the JSON name of each
 * property. The two enums bind every constant to a key string through KeyedEnum, so callers choose
 * fields and categories from a closed set instead of free text.
 */
package com.dorlezo.server.api.endpoints.darkwebmonitoringqa

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface QaAddTestLeakService {
    /**
     * Suspends until the call finishes; the Unit type argument means a successful call yields no
     * body, only the Response wrapper.
     */
    suspend fun execute(request: Request): Response<Unit>

    data class Request(
        @SerializedName("leak")
        val leak: Leak
    ) {
        data class Leak(
            @SerializedName("types")
            val types: List<Types>,
            @SerializedName("fields")
            val fields: List<Field>,
            @SerializedName("uuid")
            val uuid: String,
            @SerializedName("email")
            val email: String
        ) {
            /**
             * One piece of leaked data. The value is always a String whatever the field, so
             * numbers and dates such as AGE or DOB travel as text.
             */
            data class Field(
                @SerializedName("field")
                val field: FieldName,
                @SerializedName("value")
                val value: String
            ) {
                /**
                 * Each key is the constant's name in lowercase; for example, CC_LAST_FOUR has the
                 * key cc_last_four.
                 */
                enum class FieldName(override val key: String) : KeyedEnum {
                    COUNTRY("country"), SOCIAL_SKYPE("social_skype"), GENDER("gender"), CITY("city"),
                    ADDRESS_1("address_1"), IP_ADDRESSES("ip_addresses"), TIMEZONE("timezone"), SOCIAL_YOUTUBE(
                        "social_youtube"
                    ),
                    ADDRESS_2("address_2"), COUNTY("county"), LANGUAGE("language"), CC_CODE("cc_code"), CC_LAST_FOUR(
                        "cc_last_four"
                    ), CC_TYPE("cc_type"),
                    SOCIAL_INSTAGRAM("social_instagram"), SOCIAL_LINKEDIN("social_linkedin"), PASSWORD(
                        "password"
                    ),
                    SOCIAL_ICQ("social_icq"), STATE("state"), EMAIL("email"), SOCIAL_AIM("social_aim"), SALT("salt"),
                    SOCIAL_GITHUB("social_github"), SOCIAL_TELEGRAM("social_telegram"), CC_BIN("cc_bin"),
                    SOCIAL_MSN("social_msn"),
                    SOCIAL_GOOGLE("social_google"), PASSWORD_PLAINTEXT("password_plaintext"), SOCIAL_OTHER(
                        "social_other"
                    ),
                    FULL_NAME("full_name"), PASSWORD_TYPE("password_type"), SOCIAL_TWITTER("social_twitter"), PHONE(
                        "phone"
                    ),
                    SOCIAL_FACEBOOK("social_facebook"), DOB("dob"), SOCIAL_MYSPACE("social_myspace"),
                    SOCIAL_WHATSAPP("social_whatsapp"),
                    SOCIAL_YAHOO("social_yahoo"), POSTAL_CODE("postal_code"), CC_EXPIRATION(
                        "cc_expiration"
                    ),
                    AGE("age"), USERNAME("username"), GEOLOCATION("geolocation")
                }
            }

            /**
             * Category tags for the leak, with keys that are likewise the lowercase constant
             * names. Types and fields are independent lists in this class, so a field does not
             * have to match any listed type.
             */
            enum class Types(override val key: String) : KeyedEnum {
                PERSONALINFO("personalinfo"), PASSWORD("password"), ADDRESS("address"),
                PHONE("phone"), SOCIAL("social"),
                IP("ip"), CREDITCARD("creditcard"), EMAIL("email"), USERNAME("username"), GEOLOCATION(
                    "geolocation"
                )
            }
        }
    }
}
