/*
 * Pairs a log entry's uuid with one reason from a fixed set of error keys. Gson maps the two
 * properties to the JSON names "error" and "uuid".
 */
package com.dorlezo.server.api.endpoints.teams

import com.dorlezo.server.api.KeyedEnum
import com.google.gson.annotations.SerializedName

/**
 * Equality covers both the error and the uuid. The same uuid reported with two different errors
 * gives two unequal instances.
 */
data class InvalidActivityLog(
    @SerializedName("error")
    val error: Error,
    @SerializedName("uuid")
    val uuid: String
) {
    /**
     * Each key here matches its constant name exactly in upper case, so key and name() agree. For
     * example, AUDIT_LOG_MISSING_JSON_SCHEMA has the key "AUDIT_LOG_MISSING_JSON_SCHEMA".
     * ActivityLog's lower-case keys do not follow this pattern.
     */
    enum class Error(override val key: String) : KeyedEnum {
        AUDIT_LOG_TYPE_NOT_TEAM_DEVICE_OR_CLIENT_SIDE("AUDIT_LOG_TYPE_NOT_TEAM_DEVICE_OR_CLIENT_SIDE"),
        AUDIT_LOG_TYPE_NOT_ALLOWED_FOR_MASS_DEPLOYMENT_TEAM_KEY_AUTH("AUDIT_LOG_TYPE_NOT_ALLOWED_FOR_MASS_DEPLOYMENT_TEAM_KEY_AUTH"),
        AUDIT_LOG_STORE_INTERNAL_ERROR("AUDIT_LOG_STORE_INTERNAL_ERROR"),
        AUDIT_LOG_INVALID_LOG_SCHEMA_TYPE_OR_VERSION("AUDIT_LOG_INVALID_LOG_SCHEMA_TYPE_OR_VERSION"),
        STORING_SENSITIVE_AUDIT_LOGS_NOT_ALLOWED("STORING_SENSITIVE_AUDIT_LOGS_NOT_ALLOWED"),
        AUDIT_LOG_ERROR_READING_JSON_SCHEMA("AUDIT_LOG_ERROR_READING_JSON_SCHEMA"),
        AUDIT_LOG_TYPE_NOT_CLIENT_SIDE("AUDIT_LOG_TYPE_NOT_CLIENT_SIDE"),
        AUDIT_LOG_TYPE_NOT_ALLOWED_WITH_CREDENTIAL_RISK_DETECTION_DISABLED("AUDIT_LOG_TYPE_NOT_ALLOWED_WITH_CREDENTIAL_RISK_DETECTION_DISABLED"),
        AUDIT_LOG_MISSING_CATEGORY_TO_LOG_TYPE_MAPPING("AUDIT_LOG_MISSING_CATEGORY_TO_LOG_TYPE_MAPPING"),
        AUDIT_LOG_INVALID_JSON_FOR_JSON_SCHEMA("AUDIT_LOG_INVALID_JSON_FOR_JSON_SCHEMA"),
        AUDIT_LOG_MISSING_JSON_SCHEMA("AUDIT_LOG_MISSING_JSON_SCHEMA");
    }
}
