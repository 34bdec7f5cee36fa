/*
 * Holds the values the item editor shows. FormData declares the getters every form answers, and
 * ItemFormData answers most of them from the vault item's sharing permission and sync object,
 * leaving the title to each kind. Each kind's data class copies fields from its sync object, with
 * nulls turned into empty strings. Its Builder casts a general VaultItem to that kind before
 * reading it. CommonData and CollectionData are plain values with defaults.
 */
package com.dorlezo.item.v3.data

import com.dorlezo.authenticator.Otp
import com.dorlezo.teamspaces.model.TeamSpace
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.domain.SyncObject
import java.time.Instant
import javax.inject.Inject

/**
 * What the item editor shows of one item, read from its vault item.
 */
abstract class FormData {
    abstract fun getId(): String
    abstract fun getTitle(): String
    abstract fun isSharable(): Boolean
    abstract fun getItems(): List<Any>
    abstract fun getUpdateTime(): Instant?
    abstract fun getTeamSpace(): TeamSpace?
    abstract fun getCreationTime(): Instant?
    abstract fun isReadOnly(): Boolean
    abstract fun isShared(): Boolean

    /** How many users and groups the item is shared with. */
    data class SharingCount(val count: Pair<Int, Int>)

    /** Builds the form of one kind of item. */
    interface Builder {
        fun build(item: VaultItem<*>): FormData
    }
}

/** The common part of a form, the one kind-specific forms extend. */
abstract class ItemFormData(private val item: VaultItem<*>) : FormData() {
    override fun getId(): String = item.uid
    /**
     * Sharable when the item is not shared at all or is shared with "admin"; any other permission
     * value is not sharable.
     */
    override fun isSharable(): Boolean = item.sharingPermission == null || item.sharingPermission == "admin"
    /**
     * This level reports no extra items and no team space.
     */
    override fun getItems(): List<Any> = emptyList()
    override fun getUpdateTime(): Instant? = item.syncObject.userModificationDatetime
    override fun getTeamSpace(): TeamSpace? = null
    override fun getCreationTime(): Instant? = item.syncObject.creationDatetime
    /**
     * Only "limited" makes the item read-only; any other permission, or none, leaves it writable.
     */
    override fun isReadOnly(): Boolean = item.sharingPermission == "limited"
    /**
     * Any non-null permission counts as shared, "admin" included.
     */
    override fun isShared(): Boolean = item.sharingPermission != null
}

/** The password's health: the other credentials using it, whether it is weak or leaked. */
data class PasswordHealthData(val reusedCount: Int, val isWeak: Boolean, val isCompromised: Boolean)

/**
 * Has the same fields as the parcelable collection the selector returns, which the editor copies
 * into this type. The id is null for a private collection that has not been stored.
 */
data class CollectionData(val id: String?, val name: String, val shared: Boolean)

/**
 * The defaults describe a private, editable, deletable item with no sharing, attachments or
 * collections.
 */
data class CommonData(
    val id: String,
    val name: String,
    val isShared: Boolean = false,
    val isEditable: Boolean = true,
    val canDelete: Boolean = true,
    val sharingCount: FormData.SharingCount = FormData.SharingCount(0 to 0),
    val space: TeamSpace? = null,
    val created: Instant? = null,
    val updated: Instant? = null,
    val attachmentCount: Int = 0,
    val collections: List<CollectionData> = emptyList()
)

/**
 * The login's values as the editor shows them; the builder leaves passwordHealth null.
 */
data class CredentialFormData(
    val item: VaultItem<SyncObject.Authentifiant>,
    val login: String,
    val email: String,
    val secondaryLogin: String,
    val password: String,
    val url: String,
    val otp: Otp?,
    val passwordHealth: PasswordHealthData?,
    val note: String,
    val linkedServices: LinkedServices
) : ItemFormData(item) {
    override fun getTitle(): String = item.syncObject.title.orEmpty()

    /** The other websites and apps the user said the login is used on (not those the autofill remembered). */
    data class LinkedServices(val addedByUserDomains: List<String>, val addedByUserApps: List<String>)

    class Builder @Inject constructor() : FormData.Builder {
        @Suppress("UNCHECKED_CAST")
        override fun build(item: VaultItem<*>): CredentialFormData = (item as VaultItem<SyncObject.Authentifiant>).syncObject.let {
            // Only manually added domains and apps are kept, apps without a package name are
            // dropped, and an otp URL becomes an Otp only when present.
            CredentialFormData(
                item, it.login.orEmpty(), it.email.orEmpty(), it.secondaryLogin.orEmpty(), it.password?.toString().orEmpty(),
                it.url.orEmpty(), it.otpUrl?.toString()?.let(::Otp), null, it.note.orEmpty(),
                LinkedServices(
                    it.linkedServices?.associatedDomains.orEmpty().filter { domain -> domain.source == SummaryObject.LinkedServices.AssociatedDomainsSource.MANUAL }.map { domain -> domain.domain },
                    it.linkedServices?.associatedAndroidApps.orEmpty().filter { app -> app.linkSource == SummaryObject.LinkedServices.AssociatedAppsSource.MANUAL }.mapNotNull { app -> app.packageName }
                )
            )
        }
    }
}

data class CallaFenFormData(
    val item: VaultItem<SyncObject.CallaFen>,
    val content: String,
    val type: SyncObject.CallaFenType,
    val secured: Boolean
) : ItemFormData(item) {
    override fun getTitle(): String = item.syncObject.title.orEmpty()

    class Builder @Inject constructor() : FormData.Builder {
        @Suppress("UNCHECKED_CAST")
        override fun build(item: VaultItem<*>): CallaFenFormData = (item as VaultItem<SyncObject.CallaFen>).syncObject.let {
            // A missing type falls back to the first declared type, and only secured == true
            // counts as secured.
            CallaFenFormData(item, it.content.orEmpty(), it.type ?: SyncObject.CallaFenType.values().first(), it.secured == true)
        }
    }
}

data class SecretFormData(val item: VaultItem<SyncObject.Secret>, val content: String, val secured: Boolean) : ItemFormData(item) {
    override fun getTitle(): String = item.syncObject.title.orEmpty()
}

/**
 * The title is the card's name, which the builder reads with null as an empty string.
 */
data class PaymentCreditCardFormData(val item: VaultItem<SyncObject.PaymentCreditCard>, val name: String) : ItemFormData(item) {
    override fun getTitle(): String = name

    class Builder @Inject constructor() : FormData.Builder {
        @Suppress("UNCHECKED_CAST")
        override fun build(item: VaultItem<*>): PaymentCreditCardFormData =
            (item as VaultItem<SyncObject.PaymentCreditCard>).let { PaymentCreditCardFormData(it, it.syncObject.name.orEmpty()) }
    }
}
