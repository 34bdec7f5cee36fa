/*
 * Describes a set of optional properties mapped to snake_case JSON names through Gson's
 * SerializedName. Every field is nullable and defaults to null, so an instance may carry any
 * subset of them, or none. Three nested enums limit the item type, field and health status values,
 * and each constant carries a lowercase key string through KeyedEnum.
 */
package com.dorlezo.server.api.endpoints.teams

import com.dorlezo.server.api.KeyedEnum
import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all fifteen fields, so two instances are equal only when the same
 * fields are set to equal values and the rest are null.
 */
data class Properties(
    @SerializedName("domain_url")
    val domainUrl: String? = null,
    @SerializedName("item_type")
    val itemType: ItemType? = null,
    @SerializedName("item_name")
    val itemName: String? = null,
    @SerializedName("autofilled_domain")
    val autoFilledDomain: String? = null,
    @SerializedName("collection_name")
    val collectionName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("field")
    val field: Field? = null,
    @SerializedName("credential_login")
    val credentialLogin: String? = null,
    @SerializedName("credential_domain")
    val credentialDomain: String? = null,
    @SerializedName("health_status")
    val health_status: Health_status? = null,
    @SerializedName("import_count")
    val importCount: Long? = null,
    @SerializedName("credential_count")
    val credentialCount: Long? = null,
    @SerializedName("current_domain")
    val currentDomain: String? = null,
    @SerializedName("passkey_domain")
    val passkeyDomain: String? = null,
    @SerializedName("old_collection_name")
    val oldCollectionName: String? = null
) {
    /**
     * Each key is the constant name in lowercase; for example, ACCOUNT_NUMBER has the key
     * account_number.
     */
    enum class ItemType(override val key: String): KeyedEnum {
        CREDIT_CARD("credit_card"),
        BANK_ACCOUNT("bank_account")
    }

    enum class Field(override val key: String): KeyedEnum {
        PASSWORD("password"),
        OTP("otp"),
        ACCOUNT_NUMBER("account_number"),
        IBAN("iban"),
        SORT_CODE("sort_code"),
        ROUTING_NUMBER("routing_number"),
        SWIFT("swift"),
        NUMBER("number"),
        CVV("cvv"),
        EXPIRATION_DATE("expiration_date")
    }

    enum class Health_status(override val key: String): KeyedEnum {
        SAFE("safe"),
        COMPROMISED("compromised"),
        WEAK("weak")
    }

}
