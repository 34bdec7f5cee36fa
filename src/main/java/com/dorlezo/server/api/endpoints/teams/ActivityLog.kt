/*
 * Models one activity log entry as a Gson-mapped record. Each property is bound to a snake_case
 * JSON name through SerializedName. The nested enums limit the log type and schema version to
 * closed sets of string keys. InvalidActivityLog has a uuid field of the same type, so its entries
 * can be matched against these by that value.
 */
package com.dorlezo.server.api.endpoints.teams

import com.dorlezo.server.api.KeyedEnum
import com.dorlezo.server.api.time.InstantEpochMilli
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality and hashCode use all five properties. Two entries with the same
 * uuid but different properties or dateTime are therefore not equal.
 */
data class ActivityLog(
    @SerializedName("schema_version")
    val schemaVersion: SchemaVersion,
    @SerializedName("log_type")
    val logType: LogType,
    @SerializedName("date_time")
    val dateTime: InstantEpochMilli,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("properties")
    val properties: Properties
) {
    /**
     * Each key is the constant name in lower case, so USER_TYPED_WEAK_PASSWORD has the key
     * "user_typed_weak_password". Constants are not sorted, and ordinal() follows declaration
     * order, so reordering them changes ordinals but not keys.
     */
    enum class LogType(override val key: String) : KeyedEnum {
        USER_TYPED_WEAK_PASSWORD("user_typed_weak_password"),
        USER_PERFORMED_AUTOFILL_PAYMENT("user_performed_autofill_payment"),
        USER_REMOVED_CREDENTIAL_FROM_COLLECTION("user_removed_credential_from_collection"),
        USER_COPIED_SECURE_NOTE_FIELD("user_copied_secure_note_field"),
        USER_MODIFIED_SECURE_NOTE("user_modified_secure_note"),
        USER_REVEALED_CREDENTIAL_FIELD("user_revealed_credential_field"),
        USER_COPIED_CREDENTIAL_FIELD("user_copied_credential_field"),
        USER_TYPED_COMPROMISED_PASSWORD("user_typed_compromised_password"),
        USER_TYPED_PASSWORD("user_typed_password"),
        USER_IMPORTED_CREDENTIALS("user_imported_credentials"),
        USER_ADDED_CREDENTIAL_TO_COLLECTION("user_added_credential_to_collection"),
        USER_ADDED_SECURE_NOTE_TO_COLLECTION("user_added_secure_note_to_collection"),
        USER_PERFORMED_AUTOFILL_CREDENTIAL("user_performed_autofill_credential"),
        USER_REVEALED_SECRET_FIELD("user_revealed_secret_field"),
        USER_REVEALED_BANK_ACCOUNT_FIELD("user_revealed_bank_account_field"),
        USER_IMPORTED_COLLECTION("user_imported_collection"),
        USER_AUTHENTICATED_WITH_PASSKEY("user_authenticated_with_passkey"),
        USER_CREATED_CREDENTIAL("user_created_credential"),
        USER_MODIFIED_CREDENTIAL("user_modified_credential"),
        USER_COPIED_SECRET_FIELD("user_copied_secret_field"),
        USER_RENAMED_COLLECTION("user_renamed_collection"),
        USER_DELETED_COLLECTION("user_deleted_collection"),
        USER_DELETED_CREDENTIAL("user_deleted_credential"),
        USER_REVEALED_CREDIT_CARD_FIELD("user_revealed_credit_card_field"),
        USER_REMOVED_SECURE_NOTE_FROM_COLLECTION("user_removed_secure_note_from_collection"),
        USER_CREATED_SECURE_NOTE("user_created_secure_note"),
        USER_COPIED_BANK_ACCOUNT_FIELD("user_copied_bank_account_field"),
        USER_COPIED_CREDIT_CARD_FIELD("user_copied_credit_card_field"),
        USER_REVEALED_SECURE_NOTE_FIELD("user_revealed_secure_note_field"),
        USER_CREATED_COLLECTION("user_created_collection"),
        USER_DELETED_SECURE_NOTE("user_deleted_secure_note");
    }

    /**
     * Only one version is defined. Its key "1.0.0" contains dots, which Kotlin identifiers cannot
     * hold, so the constant is spelled V_1_0_0 and the key carries the dotted form.
     */
    enum class SchemaVersion(override val key: String) : KeyedEnum {
        V_1_0_0("1.0.0");
    }
}
