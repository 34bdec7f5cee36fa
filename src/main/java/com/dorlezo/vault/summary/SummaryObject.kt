/*
 * Read-only summaries of vault items: one sealed subclass per item type, each holding a shared
 * CommonSummary plus the fields that lists show, with flags such as isPasswordEmpty or
 * isCardNumberEmpty standing in for secrets that are left out. Code that opens, edits or deletes
 * an item derives a Metadata from the common summary through metadata(), whose uuid and id carry
 * the same string. Because the hierarchy is sealed, a when over SummaryObject without an else
 * branch must name every subclass.
 */
package com.dorlezo.vault.summary

import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.utils.Country
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.Year

/**
 * What the vault lists show of an item, without its secrets.
 */
data class CommonSummary(
    val id: String,
    val title: String? = null,
    val teamId: String? = null,
    /** The item's attachments JSON. */
    val attachments: String? = null,
    /** The item came through a sharing. */
    val isShared: Boolean = false
)

/**
 * The items of one vault type that a collection holds.
 */
data class CollectionVaultItems(
    val type: SyncObject.CollectionDataType?,
    val id: String
)

/**
 * Every subclass is a data class, so equals and hashCode compare all constructor fields,
 * commonSummary included; two summaries of one item stop being equal as soon as any field, a
 * timestamp for instance, changes.
 */
sealed class SummaryObject {
    /**
     * Each subclass takes this as its first constructor parameter, and metadata() reads only from
     * it, so id, attachments and sharing must be set here and not in a subclass's own fields.
     */
    abstract val commonSummary: CommonSummary

    /** What opens the item elsewhere (its editor, attachments, deletion): its id, uuid, attachments and sharing. */
    fun metadata(): Metadata =
        Metadata(commonSummary.id, Metadata.Uuid(commonSummary.id), commonSummary.attachments, commonSummary.isShared)

    /**
     * id and uuid wrap the same string when built by metadata(), and isMacroSharing is filled from
     * CommonSummary.isShared.
     */
    data class Metadata(val id: String, val uuid: Uuid, val attachments: String?, val isMacroSharing: Boolean) {
        /** The uuid that the store keys the item by, its id. */
        @JvmInline
        value class Uuid(private val uuid: String) {
            /**
             * Returns the wrapped string unchanged; as an inline value class, Uuid is usually a
             * plain String at runtime while staying a distinct type at compile time.
             */
            fun value(): String = uuid
        }
    }

    data class AppMetaData(val packageName: String?)

    /**
     * Either list may be null independently of the other, and equals treats a null list and an
     * empty list as different.
     */
    data class LinkedServices(
        val associatedDomains: List<AssociatedDomains>?,
        val associatedAndroidApps: List<AssociatedAndroidApps>?
    ) {
        /**
         * The two enums share their constants, yet a domain source cannot be passed where an app
         * source is expected.
         */
        enum class AssociatedDomainsSource { MANUAL, REMEMBER }
        enum class AssociatedAppsSource { MANUAL, REMEMBER }

        data class AssociatedDomains(val domain: String, val source: AssociatedDomainsSource)

        /**
         * The fingerprint lists are split by hash size and each may be null, as may packageName
         * and name; only linkSource is required.
         */
        data class AssociatedAndroidApps(
            val linkSource: AssociatedAppsSource,
            val packageName: String?,
            val name: String?,
            val sha256CertFingerprints: List<String>?,
            val sha512CertFingerprints: List<String>?
        )
    }

    /**
     * Address, AuthCategory, SecureFileInfo and SecurityBreach carry nothing beyond the common
     * summary.
     */
    data class Address(override val commonSummary: CommonSummary) : SummaryObject()

    data class AuthCategory(override val commonSummary: CommonSummary) : SummaryObject()

    /**
     * Its own title is separate from commonSummary.title and nothing here keeps the two equal;
     * isPasswordEmpty and hasOtpUrl are non-null flags about secrets the summary does not hold.
     */
    data class Authentifiant(
        override val commonSummary: CommonSummary,
        val login: String?,
        val secondaryLogin: String?,
        val email: String?,
        val useFixedUrl: Boolean?,
        val userSelectedUrl: String?,
        val url: String?,
        val title: String?,
        val category: String?,
        val appMetaData: AppMetaData?,
        val modificationDatetime: Instant?,
        val checked: Boolean?,
        val note: String?,
        val isPasswordEmpty: Boolean,
        val linkedServices: LinkedServices?,
        val hasOtpUrl: Boolean,
        val lastUsed: Instant?
    ) : SummaryObject()

    /**
     * Country is the only typed field; isBICEmpty and isIBANEmpty tell whether those numbers are
     * set without carrying them.
     */
    data class BankStatement(
        override val commonSummary: CommonSummary,
        val bankAccountName: String?,
        val bankAccountBank: String?,
        val bankAccountOwner: String?,
        val bankAccountCountry: Country?,
        val isBICEmpty: Boolean,
        val isIBANEmpty: Boolean
    ) : SummaryObject()

    data class CallaFen(
        override val commonSummary: CommonSummary,
        val title: String?,
        val secured: Boolean?,
        val content: String?,
        val category: String?,
        val type: SyncObject.CallaFenType?
    ) : SummaryObject()

    data class CallaFenCategory(override val commonSummary: CommonSummary, val categoryName: String?) :
        SummaryObject()

    /**
     * Each entry of vaultItems pairs a type with an id; a null type in CollectionVaultItems leaves
     * only the id to tell entries apart.
     */
    data class Collection(
        override val commonSummary: CommonSummary,
        val name: String?,
        val vaultItems: List<CollectionVaultItems>?
    ) : SummaryObject()

    data class Company(
        override val commonSummary: CommonSummary,
        val jobTitle: String?,
        val sirenNumber: String?,
        val siretNumber: String?,
        val name: String?
    ) : SummaryObject()

    data class DataChangeHistory(override val commonSummary: CommonSummary, val objectId: String?) :
        SummaryObject()

    data class DriverLicence(
        override val commonSummary: CommonSummary,
        val number: String?,
        val linkedIdentity: String?,
        val expireDate: LocalDate?,
        val fullname: String?,
        val state: String?
    ) : SummaryObject()

    data class Email(override val commonSummary: CommonSummary, val email: String?, val emailName: String?) :
        SummaryObject()

    data class FiscalStatement(
        override val commonSummary: CommonSummary,
        val fiscalNumber: String?,
        val linkedIdentity: String?,
        val fullname: String?
    ) : SummaryObject()

    data class GeneratedPassword(
        override val commonSummary: CommonSummary,
        val authId: String?,
        val generatedDate: Long?,
        val domain: String?
    ) : SummaryObject()

    data class IdCard(
        override val commonSummary: CommonSummary,
        val expireDate: LocalDate?,
        val number: String?,
        val linkedIdentity: String?,
        val fullname: String?
    ) : SummaryObject()

    /**
     * fullName is the only non-null name field, so it must be supplied even when firstName and
     * lastName are null.
     */
    data class Identity(
        override val commonSummary: CommonSummary,
        val firstName: String?,
        val lastName: String?,
        val birthDate: LocalDate?,
        val fullName: String,
        val middleName: String?,
        val pseudo: String?
    ) : SummaryObject()

    data class Passkey(
        override val commonSummary: CommonSummary,
        val itemName: String?,
        val credentialId: String?,
        val rpId: String?,
        val rpName: String?,
        val userDisplayName: String?,
        val note: String?
    ) : SummaryObject()

    data class Passport(
        override val commonSummary: CommonSummary,
        val linkedIdentity: String?,
        val fullname: String?,
        val number: String?,
        val expireDate: LocalDate?
    ) : SummaryObject()

    /**
     * The expiry is split into java.time Month and Year, either of which may be null; the card
     * number and security code are not held, only isCardNumberEmpty and isSecurityCodeEmpty, which
     * here are nullable, unlike isPasswordEmpty in Authentifiant.
     */
    data class PaymentCreditCard(
        override val commonSummary: CommonSummary,
        val name: String?,
        val isCardNumberEmpty: Boolean?,
        val isSecurityCodeEmpty: Boolean?,
        val expireMonth: Month?,
        val expireYear: Year?,
        val linkedBillingAddress: String?,
        val color: SyncObject.PaymentCreditCard.Color?,
        val ownerName: String?,
        val bank: String?,
        val cardNumberObfuscate: String?,
        val cardNumberLastFourDigits: String?,
        val creditCardTypeName: String?
    ) : SummaryObject()

    data class PaymentPaypal(
        override val commonSummary: CommonSummary,
        val name: String?,
        val login: String?,
        val isPasswordEmpty: Boolean?
    ) : SummaryObject()

    data class PersonalWebsite(override val commonSummary: CommonSummary, val name: String?, val website: String?) :
        SummaryObject()

    data class Phone(override val commonSummary: CommonSummary, val phoneName: String?, val numberId: String?) :
        SummaryObject()

    data class Secret(
        override val commonSummary: CommonSummary,
        val title: String?,
        val content: String?,
        val secured: Boolean?
    ) : SummaryObject()

    data class SecureFileInfo(override val commonSummary: CommonSummary) : SummaryObject()

    data class SecurityBreach(override val commonSummary: CommonSummary) : SummaryObject()

    /**
     * isNumberEmpty is non-null here, while the number itself is left out.
     */
    data class SocialSecurityStatement(
        override val commonSummary: CommonSummary,
        val linkedIdentity: String?,
        val fullName: String?,
        val isNumberEmpty: Boolean
    ) : SummaryObject()
}
