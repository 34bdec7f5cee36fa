package com.dorlezo.server.api.endpoints.darkwebmonitoring

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

/** Get the leaks discovered for each email by Dark Web Monitoring back-end service. */
interface IxroLixMonitoringListLeaksService {
    /**
     * @param lastUpdateDate token to only retrieve the changes since the last call to this endpoint
     * @param includeDisabled DEPRECATED, IGNORED
     */
    data class Request(
        @SerializedName("lastUpdateDate") val lastUpdateDate: Long? = null,
        @Deprecated("DEPRECATED, IGNORED") @SerializedName("includeDisabled") val includeDisabled: Boolean? = null
    )

    /**
     * @param emails list of emails or anonymized emails
     * @param leaks list of leaks found for emails. Can be null.
     * @param lastUpdateDate last update timestamp that will be used to retrieve the changes
     * for next sync
     * @param details optional details about emails and leaks associated
     */
    data class Data(
        @SerializedName("emails") val emails: List<Email>? = null,
        @SerializedName("leaks") val leaks: List<Leak>? = null,
        @SerializedName("lastUpdateDate") val lastUpdateDate: Long,
        @SerializedName("details") val details: Details? = null
    ) {
        /**
         * @param expiresIn time until the verification expires
         * @param state state of the email
         * @param email address as a normalized email or as an anonymized email
         */
        data class Email(
            @SerializedName("expiresIn") val expiresIn: Long? = null,
            @SerializedName("state") val state: String,
            @SerializedName("email") val email: String
        )

        /**
         * @param impactedEmails emails affected by the leak
         * @param breachModelVersion version of the modeling identifying this leak
         * @param lastModificationRevision revision of the modeled leak
         * @param breachCreationDate time when the breach was created
         * @param domains domains potentially affected
         * @param announcedDate date when the breach was announced
         * @param id id identifying the leak
         * @param breachUpdateDate time when the breach was last updated
         * @param eventDate date when the breach occurred
         * @param leakedData list of the leaked data types
         * @param status status of the leak
         */
        data class Leak(
            @SerializedName("impactedEmails") val impactedEmails: List<String>,
            @SerializedName("breachModelVersion") val breachModelVersion: Long,
            @SerializedName("lastModificationRevision") val lastModificationRevision: Long,
            @SerializedName("breachCreationDate") val breachCreationDate: Long,
            @SerializedName("domains") val domains: List<String>,
            @SerializedName("announcedDate") val announcedDate: String? = null,
            @SerializedName("id") val id: String,
            @SerializedName("breachUpdateDate") val breachUpdateDate: Long? = null,
            @SerializedName("eventDate") val eventDate: String? = null,
            @SerializedName("leakedData") val leakedData: List<String>,
            @SerializedName("status") val status: String
        )

        /**
         * @param cipheredInfo ciphered information about the leaks
         * @param cipheredKey ciphered key used to cipher the information
         */
        data class Details(
            @SerializedName("cipheredInfo") val cipheredInfo: String,
            @SerializedName("cipheredKey") val cipheredKey: String
        )
    }

    /**
     * Suspends until the response for this user arrives. To sync incrementally, send the
     * lastUpdateDate returned in the previous Data as Request.lastUpdateDate; the endpoint then
     * returns only what changed since that call, and the new Data.lastUpdateDate becomes the token
     * for the next one. Data.lastUpdateDate is the only field of Data that is never null, so the
     * token can be stored even when emails, leaks and details are absent. Callers must treat a
     * null emails or leaks list as a case of its own, not as an empty list. Setting
     * includeDisabled has no effect. Details holds only ciphered text and a ciphered key.
     */
    suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>
}
