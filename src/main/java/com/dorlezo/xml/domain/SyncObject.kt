/*
 * Models each kind of vault item as a thin typed view over a map from node name to XmlData, so
 * nodes with no typed field are kept through a read-modify-write. Items are fixed snapshots.
 * toBuilder copies the map into a Builder, delegated Field properties parse and format the text of
 * single ItemNodes, and build copies the map again into a new item. create picks the item class
 * from a SyncObjectType. The private helpers at the end convert the nested list and object nodes
 * of collections and linked services.
 */
package com.dorlezo.xml.domain

import com.dorlezo.vault.summary.CollectionVaultItems
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.XmlData
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.utils.Country
import com.dorlezo.xml.domain.utils.putOrRemove
import com.dorlezo.xml.toItemNode
import java.time.Instant
import java.time.LocalDate
import kotlin.reflect.KProperty

/**
 * A vault item as the sync exchanges it: the named nodes of its XML, read and written through the
 * typed fields of each kind.
 */
sealed interface SyncObject {
    /**
     * The item's nodes by name; Base keeps them as its own LinkedHashMap copy, so later changes to
     * the source map don't show here.
     */
    val data: Map<String, XmlData>
    val syncObjectType: SyncObjectType

    fun toBuilder(): Builder<out SyncObject>

    /**
     * These shared fields read only ItemNode text; a missing key, or a list or object node under
     * it, gives null.
     */
    val id: String? get() = data.value("Id")
    val spaceId: String? get() = data.value("SpaceId")
    /**
     * The node text is whole seconds since the epoch; non-numeric text such as "abc" gives null.
     */
    val creationDatetime: Instant? get() = data.value("CreationDatetime")?.let(::toInstant)
    val userModificationDatetime: Instant? get() = data.value("UserModificationDatetime")?.let(::toInstant)
    val attachments: String? get() = data.value("Attachments")

    /**
     * Each subclass passes a fixed syncObjectType, so an item's class and its reported type always
     * agree.
     */
    sealed class Base(data: Map<String, XmlData>, final override val syncObjectType: SyncObjectType) : SyncObject {
        // Copies the given map, so a Builder that keeps editing its own map after build leaves
        // this item unchanged.
        final override val data: Map<String, XmlData> = LinkedHashMap(data)

        // Two items are equal only when they have the same type and equal node maps; map equality
        // ignores insertion order.
        override fun equals(other: Any?): Boolean = other is Base && other.syncObjectType == syncObjectType && other.data == data

        // Hashing data alone agrees with equals, since equal items always have equal data.
        override fun hashCode(): Int = data.hashCode()
    }

    /**
     * Starts from a copy of an item's nodes and edits that copy in place; each property writes
     * straight into data.
     */
    abstract class Builder<T : SyncObject>(data: Map<String, XmlData>) {
        @JvmField
        val data: MutableMap<String, XmlData> = LinkedHashMap(data)

        /**
         * These mirror the read-only shared fields of SyncObject, under the same node names.
         */
        var id by string("Id")
        var spaceId by string("SpaceId")
        var creationDatetime by instant("CreationDatetime")
        var userModificationDatetime by instant("UserModificationDatetime")
        var attachments by string("Attachments")

        abstract fun build(): T
    }

    /** One typed field of an item, stored as the text of its node. */
    class Field<V : Any>(private val key: String, private val read: (String) -> V?, private val write: (V) -> String) {
        /**
         * Reads the node's text and parses it with read; a missing node, a node that is not an
         * ItemNode, and text that read rejects all give null.
         */
        operator fun getValue(ref: SyncObject, property: KProperty<*>): V? = ref.data.value(key)?.let(read)

        /**
         * The same lookup for builders, so a builder property reads back what was last written to
         * its map.
         */
        operator fun getValue(ref: Builder<*>, property: KProperty<*>): V? = ref.data.value(key)?.let(read)

        /**
         * Only builders get a setter, which is why the item classes declare their fields as val
         * and their builders as var.
         */
        operator fun setValue(ref: Builder<*>, property: KProperty<*>, value: V?) {
            // Formats the value as text into an ItemNode; a null value reaches putOrRemove as
            // null.
            ref.data.putOrRemove(key, value?.let { write(it).toItemNode() })
        }
    }

    /**
     * Read by enumField through an exact, case-sensitive name match; any other text reads as null,
     * not NO_TYPE.
     */
    enum class CallaFenType {
        NO_TYPE, BLUE, PURPLE, PINK, CRIMSON, EARTH, GREEN, ORANGE, YELLOW, GRAY
    }

    /**
     * value is the text stored in a VaultItem's Type node; SECURE_NOTE is stored as "SECURENOTE",
     * so readVaultItems matches on value and not on name.
     */
    enum class CollectionDataType(val value: String) {
        AUTHENTIFIANT("AUTHENTIFIANT"),
        SECURE_NOTE("SECURENOTE")
    }

    enum class Gender { MALE, FEMALE }

    /**
     * Has no typed fields of its own; its nodes are reached through data and the shared
     * properties.
     */
    class Address(data: Map<String, XmlData>) : Base(data, SyncObjectType.ADDRESS) {
        override fun toBuilder() = Builder(data)

        /**
         * With no argument it starts from an empty map, so the built item has only the nodes set
         * on the builder.
         */
        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<Address>(data) {
            override fun build() = Address(data)
        }
    }

    class AuthCategory(data: Map<String, XmlData>) : Base(data, SyncObjectType.AUTH_CATEGORY) {
        val categoryName by string("CategoryName")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<AuthCategory>(data) {
            override fun build() = AuthCategory(data)
        }
    }

    /**
     * Getters and builder properties differ: useFixedUrl, category and checked have getters but no
     * builder property, so a builder sets them only through its data map.
     */
    class Authentifiant(data: Map<String, XmlData>) : Base(data, SyncObjectType.AUTHENTIFIANT) {
        val title by string("Title")
        val login by string("Login")
        val secondaryLogin by string("SecondaryLogin")
        val email by string("Email")
        val url by string("Url")
        val userSelectedUrl by string("UserSelectedUrl")
        val useFixedUrl by bool("UseFixedUrl")
        val password by secret("Password")
        val otpUrl by secret("OtpUrl")
        val note by string("Note")
        val category by string("Category")
        val checked by bool("Checked")
        val modificationDatetime by instant("ModificationDatetime")
        val lastUsedDate by instant("LastUse")
        /**
         * Parsed again on every access from the LinkedServices object node; null when that node is
         * absent or is not an object.
         */
        val linkedServices: LinkedServices? get() = readLinkedServices(data)

        override fun toBuilder() = Builder(data)

        /** The other websites and Android apps the login is used on, each said added by the user or remembered by the autofill. */
        data class LinkedServices(
            val associatedDomains: List<SummaryObject.LinkedServices.AssociatedDomains>?,
            val associatedAndroidApps: List<SummaryObject.LinkedServices.AssociatedAndroidApps>?
        )

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<Authentifiant>(data) {
            var title by string("Title")
            var login by string("Login")
            var secondaryLogin by string("SecondaryLogin")
            var email by string("Email")
            var url by string("Url")
            var userSelectedUrl by string("UserSelectedUrl")
            var password by secret("Password")
            var otpUrl by secret("OtpUrl")
            var note by string("Note")
            var modificationDatetime by instant("ModificationDatetime")
            var lastUsedDate by instant("LastUse")

            fun setLinkedServices(linkedServices: LinkedServices?) {
                // Replaces the whole LinkedServices node; a null argument reaches putOrRemove as
                // null.
                data.putOrRemove("LinkedServices", linkedServices?.let(::writeLinkedServices))
            }

            override fun build() = Authentifiant(data)
        }
    }

    class BankStatement(data: Map<String, XmlData>) : Base(data, SyncObjectType.BANK_STATEMENT) {
        val bankAccountName by string("BankAccountName")
        val bankAccountBank by string("BankAccountBank")
        val bankAccountOwner by string("BankAccountOwner")
        val bankAccountCountry by country("BankAccountCountry")
        val bankAccountBIC by secret("BankAccountBIC")
        val bankAccountIBAN by secret("BankAccountIBAN")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<BankStatement>(data) {
            override fun build() = BankStatement(data)
        }
    }

    /**
     * Backs the SECURE_NOTE type, which create maps to this class.
     */
    class CallaFen(data: Map<String, XmlData>) : Base(data, SyncObjectType.SECURE_NOTE) {
        val title by string("Title")
        val content by string("Content")
        val category by string("Category")
        val secured by bool("Secured")
        val type by enumField<CallaFenType>("Type")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<CallaFen>(data) {
            var title by string("Title")
            var content by string("Content")
            var type by enumField<CallaFenType>("Type")
            var secured by bool("Secured")

            override fun build() = CallaFen(data)
        }
    }

    class CallaFenCategory(data: Map<String, XmlData>) : Base(data, SyncObjectType.SECURE_NOTE_CATEGORY) {
        val categoryName by string("CategoryName")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<CallaFenCategory>(data) {
            override fun build() = CallaFenCategory(data)
        }
    }

    /** A named group of items; its items stand as a list of objects with the item's id and type. */
    class Collection(data: Map<String, XmlData>) : Base(data, SyncObjectType.COLLECTION) {
        val name by string("Name")
        /**
         * Rebuilt from the VaultItems list on every read, so changes to the returned list are not
         * stored.
         */
        val vaultItems: List<CollectionVaultItems>? get() = readVaultItems(data)

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<Collection>(data) {
            var name by string("Name")
            var vaultItems: List<CollectionVaultItems>?
                get() = readVaultItems(this.data)
                set(value) {
                    // Writes one VaultItem object per item, always with Id and with Type only when
                    // it is known: an item with id "a" and no type becomes an object holding only
                    // Id, and it reads back with a null type.
                    this.data.putOrRemove("VaultItems", value?.let { items ->
                        XmlData.ListNode(items.map { item ->
                            XmlData.ObjectNode("VaultItem", listOfNotNull(
                                "Id" to item.id.toItemNode(),
                                item.type?.let { "Type" to it.value.toItemNode() }
                            ).toMap())
                        })
                    })
                }

            override fun build() = Collection(data)
        }
    }

    class Company(data: Map<String, XmlData>) : Base(data, SyncObjectType.COMPANY) {
        val jobTitle by string("JobTitle")
        val sirenNumber by string("SirenNumber")
        val siretNumber by string("SiretNumber")
        val name by string("Name")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<Company>(data) {
            override fun build() = Company(data)
        }
    }

    class DriverLicence(data: Map<String, XmlData>) : Base(data, SyncObjectType.DRIVER_LICENCE) {
        val number by string("Number")
        val linkedIdentity by string("LinkedIdentity")
        val expireDate by date("ExpireDate")
        val fullname by string("Fullname")
        val state by string("State")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<DriverLicence>(data) {
            override fun build() = DriverLicence(data)
        }
    }

    class Email(data: Map<String, XmlData>) : Base(data, SyncObjectType.EMAIL) {
        val email by string("Email")
        val emailName by string("EmailName")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<Email>(data) {
            override fun build() = Email(data)
        }
    }

    class FiscalStatement(data: Map<String, XmlData>) : Base(data, SyncObjectType.FISCAL_STATEMENT) {
        val fiscalNumber by string("FiscalNumber")
        val linkedIdentity by string("LinkedIdentity")
        val fullname by string("Fullname")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<FiscalStatement>(data) {
            override fun build() = FiscalStatement(data)
        }
    }

    class IdCard(data: Map<String, XmlData>) : Base(data, SyncObjectType.ID_CARD) {
        val number by string("Number")
        val linkedIdentity by string("LinkedIdentity")
        val expireDate by date("ExpireDate")
        val fullname by string("Fullname")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<IdCard>(data) {
            override fun build() = IdCard(data)
        }
    }

    class Identity(data: Map<String, XmlData>) : Base(data, SyncObjectType.IDENTITY) {
        val firstName by string("FirstName")
        val lastName by string("LastName")
        val middleName by string("MiddleName")
        val pseudo by string("Pseudo")
        val birthDate by date("BirthDate")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<Identity>(data) {
            override fun build() = Identity(data)
        }
    }

    class Passkey(data: Map<String, XmlData>) : Base(data, SyncObjectType.PASSKEY) {
        val itemName by string("ItemName")
        val credentialId by string("CredentialId")
        val rpId by string("RpId")
        val rpName by string("RpName")
        val userDisplayName by string("UserDisplayName")
        val note by string("Note")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<Passkey>(data) {
            override fun build() = Passkey(data)
        }

        data class WebAuthnPrivateKey(
            val ext: Boolean?,
            val kty: String?,
            val d: String?,
            val crv: String?,
            val keyOps: List<String>?,
            val x: String?,
            val y: String?
        )
    }

    class Passport(data: Map<String, XmlData>) : Base(data, SyncObjectType.PASSPORT) {
        val number by string("Number")
        val linkedIdentity by string("LinkedIdentity")
        val expireDate by date("ExpireDate")
        val fullname by string("Fullname")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<Passport>(data) {
            override fun build() = Passport(data)
        }
    }

    class PaymentCreditCard(data: Map<String, XmlData>) : Base(data, SyncObjectType.PAYMENT_CREDIT_CARD) {
        val name by string("Name")
        val cardNumber by secret("CardNumber")
        val securityCode by secret("SecurityCode")
        val expireMonth by string("ExpireMonth")
        val expireYear by string("ExpireYear")
        val linkedBillingAddress by string("LinkedBillingAddress")
        /**
         * The stored text must equal a constant's name exactly; anything else reads as null.
         */
        val color by enumField<Color>("Color")
        val ownerName by string("OwnerName")
        val bank by string("Bank")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<PaymentCreditCard>(data) {
            override fun build() = PaymentCreditCard(data)
        }

        enum class Color {
            DEFAULT_COLOR, BLUE, RED, WHITE, TRANSPARENT
        }
    }

    class PaymentPaypal(data: Map<String, XmlData>) : Base(data, SyncObjectType.PAYMENT_PAYPAL) {
        val name by string("Name")
        val login by string("Login")
        val password by secret("Password")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<PaymentPaypal>(data) {
            override fun build() = PaymentPaypal(data)
        }
    }

    class PersonalWebsite(data: Map<String, XmlData>) : Base(data, SyncObjectType.PERSONAL_WEBSITE) {
        val name by string("Name")
        val website by string("Website")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<PersonalWebsite>(data) {
            var name by string("Name")
            var website by string("Website")

            override fun build() = PersonalWebsite(data)
        }
    }

    class Phone(data: Map<String, XmlData>) : Base(data, SyncObjectType.PHONE) {
        val phoneName by string("PhoneName")
        val number by string("Number")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<Phone>(data) {
            override fun build() = Phone(data)
        }
    }

    class Secret(data: Map<String, XmlData>) : Base(data, SyncObjectType.SECRET) {
        val title by string("Title")
        val content by string("Content")
        val secured by bool("Secured")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<Secret>(data) {
            var title by string("Title")
            var content by string("Content")
            var secured by bool("Secured")

            override fun build() = Secret(data)
        }
    }

    class SecureFileInfo(data: Map<String, XmlData>) : Base(data, SyncObjectType.SECURE_FILE_INFO) {
        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<SecureFileInfo>(data) {
            override fun build() = SecureFileInfo(data)
        }
    }

    /**
     * The builder has no leakedPasswords property; that node passes through the copied map
     * unchanged.
     */
    class SecurityBreach(data: Map<String, XmlData>) : Base(data, SyncObjectType.SECURITY_BREACH) {
        val breachId by string("BreachId")
        val status by enumField<Status>("Status")
        val leakedPasswords by secret("LeakedPasswords")
        /**
         * Parsed with toLongOrNull, so "12" reads as 12 while "12.0" reads as null.
         */
        val time by long("Time")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<SecurityBreach>(data) {
            var breachId by string("BreachId")
            var status by enumField<Status>("Status")
            var time by long("Time")

            override fun build() = SecurityBreach(data)
        }

        enum class Status { PENDING, VIEWED, ACKNOWLEDGED, SOLVED }
    }

    class SocialSecurityStatement(data: Map<String, XmlData>) : Base(data, SyncObjectType.SOCIAL_SECURITY_STATEMENT) {
        val socialSecurityNumber by secret("SocialSecurityNumber")
        val linkedIdentity by string("LinkedIdentity")
        val socialSecurityFullname by string("SocialSecurityFullname")

        override fun toBuilder() = Builder(data)

        class Builder(data: Map<String, XmlData> = emptyMap()) : SyncObject.Builder<SocialSecurityStatement>(data) {
            override fun build() = SocialSecurityStatement(data)
        }
    }

    /**
     * create has no else branch, so each SyncObjectType constant needs its own case here.
     */
    companion object {
        /** The item of [type] that [data] describes. */
        @JvmStatic
        fun create(type: SyncObjectType, data: Map<String, XmlData>): SyncObject = when (type) {
            SyncObjectType.ADDRESS -> Address(data)
            SyncObjectType.AUTH_CATEGORY -> AuthCategory(data)
            SyncObjectType.AUTHENTIFIANT -> Authentifiant(data)
            SyncObjectType.BANK_STATEMENT -> BankStatement(data)
            SyncObjectType.COLLECTION -> Collection(data)
            SyncObjectType.COMPANY -> Company(data)
            SyncObjectType.DRIVER_LICENCE -> DriverLicence(data)
            SyncObjectType.EMAIL -> Email(data)
            SyncObjectType.FISCAL_STATEMENT -> FiscalStatement(data)
            SyncObjectType.ID_CARD -> IdCard(data)
            SyncObjectType.IDENTITY -> Identity(data)
            SyncObjectType.PASSKEY -> Passkey(data)
            SyncObjectType.PASSPORT -> Passport(data)
            SyncObjectType.PAYMENT_CREDIT_CARD -> PaymentCreditCard(data)
            SyncObjectType.PAYMENT_PAYPAL -> PaymentPaypal(data)
            SyncObjectType.PERSONAL_WEBSITE -> PersonalWebsite(data)
            SyncObjectType.PHONE -> Phone(data)
            SyncObjectType.SECRET -> Secret(data)
            SyncObjectType.SECURE_FILE_INFO -> SecureFileInfo(data)
            // Secure-note types map to CallaFen and CallaFenCategory.
            SyncObjectType.SECURE_NOTE -> CallaFen(data)
            SyncObjectType.SECURE_NOTE_CATEGORY -> CallaFenCategory(data)
            SyncObjectType.SECURITY_BREACH -> SecurityBreach(data)
            SyncObjectType.SOCIAL_SECURITY_STATEMENT -> SocialSecurityStatement(data)
        }
    }
}

/**
 * Returns a node's text only for an ItemNode; a missing key, an ObjectNode or a ListNode gives
 * null, and every typed reader here builds on this.
 */
internal fun Map<String, XmlData>.value(key: String): String? = (this[key] as? XmlData.ItemNode)?.value

/**
 * Parses whole epoch seconds: "90" gives the instant 90 seconds after the epoch, while text with a
 * fraction or letters gives null.
 */
private fun toInstant(text: String): Instant? = text.toLongOrNull()?.let(Instant::ofEpochSecond)

/**
 * Null when VaultItems is missing or is not a list; an empty list when it holds no usable entries.
 */
private fun readVaultItems(data: Map<String, XmlData>): List<CollectionVaultItems>? =
    (data["VaultItems"] as? XmlData.ListNode)?.list?.mapNotNull { node ->
        val item = (node as? XmlData.ObjectNode)?.data ?: return@mapNotNull null
        // A missing or unknown Type keeps the item with a null type instead of dropping it.
        val type = item.value("Type")
        // An entry without an Id is dropped, so the result can be shorter than the stored list.
        CollectionVaultItems(SyncObject.CollectionDataType.values().firstOrNull { it.value == type }, item.value("Id") ?: return@mapNotNull null)
    }

/**
 * Domains and apps are read differently: a domain without Domain text is dropped, while every app
 * object is kept even without PackageName or Name.
 */
private fun readLinkedServices(data: Map<String, XmlData>): SyncObject.Authentifiant.LinkedServices? {
    val services = (data["LinkedServices"] as? XmlData.ObjectNode)?.data ?: return null
    // Keeps only the object entries of the named list; null when the key is missing or its node is
    // not a list.
    fun objects(key: String) = (services[key] as? XmlData.ListNode)?.list?.mapNotNull { (it as? XmlData.ObjectNode)?.data }
    // Collects the text of ItemNode entries, such as certificate fingerprints, and skips any other
    // node.
    fun strings(node: XmlData?) = (node as? XmlData.ListNode)?.list?.mapNotNull { (it as? XmlData.ItemNode)?.value }
    // A missing or unknown Source or LinkSource falls back to MANUAL, so a stored "Foo" reads as
    // MANUAL and is written back as MANUAL.
    return SyncObject.Authentifiant.LinkedServices(
        objects("AssociatedDomains")?.mapNotNull { domain ->
            SummaryObject.LinkedServices.AssociatedDomains(
                domain.value("Domain") ?: return@mapNotNull null,
                SummaryObject.LinkedServices.AssociatedDomainsSource.values().firstOrNull { it.name == domain.value("Source") }
                    ?: SummaryObject.LinkedServices.AssociatedDomainsSource.MANUAL
            )
        },
        objects("AssociatedAndroidApps")?.map { app ->
            SummaryObject.LinkedServices.AssociatedAndroidApps(
                SummaryObject.LinkedServices.AssociatedAppsSource.values().firstOrNull { it.name == app.value("LinkSource") }
                    ?: SummaryObject.LinkedServices.AssociatedAppsSource.MANUAL,
                app.value("PackageName"), app.value("Name"),
                strings(app["Sha256CertFingerprints"]), strings(app["Sha512CertFingerprints"])
            )
        }
    )
}

/**
 * Mirrors readLinkedServices: null lists and null app fields are left out instead of written
 * empty, so they read back as null.
 */
private fun writeLinkedServices(services: SyncObject.Authentifiant.LinkedServices): XmlData.ObjectNode {
    // Null gives no node, while an empty list gives an empty ListNode, which reads back as an
    // empty list.
    fun strings(values: List<String>?) = values?.let { list -> XmlData.ListNode(list.map { it.toItemNode() }) }
    return XmlData.ObjectNode("LinkedServices", listOfNotNull(
        services.associatedDomains?.let { domains ->
            "AssociatedDomains" to XmlData.ListNode(domains.map {
                // Source is always written by enum name, which readLinkedServices matches exactly.
                XmlData.ObjectNode("AssociatedDomain", mapOf("Domain" to it.domain.toItemNode(), "Source" to it.source.name.toItemNode()))
            })
        },
        services.associatedAndroidApps?.let { apps ->
            "AssociatedAndroidApps" to XmlData.ListNode(apps.map { app ->
                XmlData.ObjectNode("AssociatedAndroidApp", listOfNotNull(
                    "LinkSource" to app.linkSource.name.toItemNode(),
                    app.packageName?.let { "PackageName" to it.toItemNode() },
                    app.name?.let { "Name" to it.toItemNode() },
                    strings(app.sha256CertFingerprints)?.let { "Sha256CertFingerprints" to it },
                    strings(app.sha512CertFingerprints)?.let { "Sha512CertFingerprints" to it }
                ).toMap())
            })
        }
    ).toMap())
}

/**
 * The text passes through unchanged in both directions, so a present node never reads as null
 * here.
 */
private fun string(key: String) = SyncObject.Field(key, { it }, { it })

/**
 * Only the exact text "true" reads as true; "TRUE", "1" or "yes" read as false, so a present node
 * never reads as null.
 */
private fun bool(key: String) = SyncObject.Field(key, { it == "true" }, Boolean::toString)

private fun long(key: String) = SyncObject.Field(key, String::toLongOrNull, Long::toString)

/**
 * Writes whole epoch seconds, so the fraction of a second is lost: an Instant 12.5 seconds after
 * the epoch is stored as "12".
 */
private fun instant(key: String) = SyncObject.Field(key, ::toInstant) { it.epochSecond.toString() }

/**
 * LocalDate.parse expects the ISO year-month-day form; its exception on any other text is caught,
 * and the field reads as null.
 */
private fun date(key: String) = SyncObject.Field(key, { runCatching { LocalDate.parse(it) }.getOrNull() }, LocalDate::toString)

private fun secret(key: String) = SyncObject.Field(key, ::XmlObfuscatedValue, XmlObfuscatedValue::toString)

/**
 * Reads through Country.fromCode and writes the country's code back.
 */
private fun country(key: String) = SyncObject.Field(key, { Country.fromCode(it) }, Country::code)

/**
 * Matches the stored text against each constant's name exactly and writes the name back; the
 * reified E lets enumValues list the constants.
 */
private inline fun <reified E : Enum<E>> enumField(key: String) =
    SyncObject.Field(key, { name -> enumValues<E>().firstOrNull { it.name == name } }, { it.name })
