/*
 * Models a subscription record as nested immutable Kotlin data classes whose properties are bound
 * to JSON keys through Gson's @SerializedName. The top-level record holds a required
 * b2cSubscription part and an optional b2bSubscription part. Each part nests its own billing
 * details plus renewal or plan data, and the enums it uses expose string keys through KeyedEnum.
 * The data classes add only the generated equality, copy and toString on top of construction.
 */
package com.dorlezo.server.api.endpoints.premium

import com.dorlezo.server.api.KeyedEnum
import com.google.gson.annotations.SerializedName

/**
 * Only b2cSubscription has no default, so Kotlin callers must supply it, while an omitted
 * b2bSubscription becomes null.
 */
data class SubscriptionInfo(
    @SerializedName("b2bSubscription")
    val b2bSubscription: B2bSubscription? = null,
    @SerializedName("b2cSubscription")
    val b2cSubscription: B2cSubscription
) {
    /**
     * hasInvoices and autoRenewInfo must be supplied; billingInformation defaults to null when not
     * passed.
     */
    data class B2cSubscription(
        @SerializedName("autoRenewInfo")
        val autoRenewInfo: AutoRenewInfo,
        @SerializedName("hasInvoices")
        val hasInvoices: Boolean,
        @SerializedName("billingInformation")
        val billingInformation: BillingInformation? = null
    ) {
        /**
         * reality and theory are the required flags; periodicity and trigger are nullable with
         * null defaults, so readers must handle their absence.
         */
        data class AutoRenewInfo(
            @SerializedName("periodicity")
            val periodicity: Periodicity? = null,
            @SerializedName("reality")
            val reality: Boolean,
            @SerializedName("trigger")
            val trigger: Trigger? = null,
            @SerializedName("theory")
            val theory: Boolean
        ) {
            /**
             * Each constant pairs with a lowercase key through KeyedEnum. The keys match
             * PlanDetails.Duration one for one, but the two enums are distinct types and a value
             * of one cannot be used where the other is expected.
             */
            enum class Periodicity(
                override val key: String
            ) : KeyedEnum {
                OTHER("other"),
                MONTHLY("monthly"),
                YEARLY("yearly")
            }

            /**
             * Two constants only, keyed "automatic" and "manual"; a null trigger is a third
             * possible state of the field.
             */
            enum class Trigger(
                override val key: String
            ) : KeyedEnum {
                AUTOMATIC("automatic"),
                MANUAL("manual")
            }
        }

        /**
         * JSON keys are kept in snake_case by the annotations, and billingType is the only
         * non-null property, so it alone must be given at construction. This class is field for
         * field the same as B2bSubscription.BillingInformation yet is a separate type, so an edit
         * to one is not reflected in the other.
         */
        data class BillingInformation(
            @SerializedName("address_zip_check")
            val address_zip_check: String? = null,
            @SerializedName("last4")
            val last4: String? = null,
            @SerializedName("country")
            val country: String? = null,
            @SerializedName("address_country")
            val address_country: String? = null,
            @SerializedName("address_state")
            val address_state: String? = null,
            @SerializedName("exp_month")
            val exp_month: Long? = null,
            @SerializedName("exp_year")
            val exp_year: Long? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("address_city")
            val address_city: String? = null,
            @SerializedName("cvc_check")
            val cvc_check: String? = null,
            @SerializedName("address_line2")
            val address_line2: String? = null,
            @SerializedName("billingType")
            val billingType: String,
            @SerializedName("address_line1")
            val address_line1: String? = null,
            @SerializedName("fingerprint")
            val fingerprint: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("address_zip")
            val address_zip: String? = null,
            @SerializedName("address_line1_check")
            val address_line1_check: String? = null
        )
    }

    /**
     * Every property except hasInvoices is nullable with a null default, so a B2bSubscription can
     * exist with no plan, billing details or vatNumber.
     */
    data class B2bSubscription(
        @SerializedName("planDetails")
        val planDetails: PlanDetails? = null,
        @SerializedName("hasInvoices")
        val hasInvoices: Boolean,
        @SerializedName("billingInformation")
        val billingInformation: BillingInformation? = null,
        @SerializedName("vatNumber")
        val vatNumber: String? = null
    ) {
        /**
         * Both properties are nullable and default to null, so a plan may carry neither a duration
         * nor a type.
         */
        data class PlanDetails(
            @SerializedName("duration")
            val duration: Duration? = null,
            @SerializedName("type")
            val type: Type? = null
        ) {
            enum class Duration(
                override val key: String
            ) : KeyedEnum {
                OTHER("other"),
                MONTHLY("monthly"),
                YEARLY("yearly")
            }

            /**
             * Four constants; FREE_TRIAL is the one key with an underscore, "free_trial", while
             * the others are single words.
             */
            enum class Type(
                override val key: String
            ) : KeyedEnum {
                OFFER("offer"),
                STRIPE("stripe"),
                INVOICE("invoice"),
                FREE_TRIAL("free_trial")
            }
        }

        /**
         * Same properties, types and nullability as B2cSubscription.BillingInformation. Keep the
         * two in step when adding or renaming a field, since each annotation ties a property to
         * one exact JSON key.
         */
        data class BillingInformation(
            @SerializedName("address_zip_check")
            val address_zip_check: String? = null,
            @SerializedName("last4")
            val last4: String? = null,
            @SerializedName("country")
            val country: String? = null,
            @SerializedName("address_country")
            val address_country: String? = null,
            @SerializedName("address_state")
            val address_state: String? = null,
            @SerializedName("exp_month")
            val exp_month: Long? = null,
            @SerializedName("exp_year")
            val exp_year: Long? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("address_city")
            val address_city: String? = null,
            @SerializedName("cvc_check")
            val cvc_check: String? = null,
            @SerializedName("address_line2")
            val address_line2: String? = null,
            @SerializedName("billingType")
            val billingType: String,
            @SerializedName("address_line1")
            val address_line1: String? = null,
            @SerializedName("fingerprint")
            val fingerprint: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("address_zip")
            val address_zip: String? = null,
            @SerializedName("address_line1_check")
            val address_line1_check: String? = null
        )
    }
}
