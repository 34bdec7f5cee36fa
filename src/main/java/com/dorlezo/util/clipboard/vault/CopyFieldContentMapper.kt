/*
 * Tells, for each copyable field, whether an item holds a value for it and what that value is,
 * read from either the item's summary or its sync object. Each ContentMapper keeps two filters
 * that narrow the incoming object to the expected type, plus a presence test and a reader for each
 * side. The text, secret, date and linkedIdentity builders fill those lambdas for the common
 * shapes. The mappers table binds one mapper to each field, and getMapper looks them up. For the
 * secret-like fields the summary side can only report presence: its reader throws
 * ContentOnlyInSyncObjectException, so the value has to come from the sync object.
 */
package com.dorlezo.util.clipboard.vault

import com.dorlezo.authenticator.Otp
import com.dorlezo.util.StringUtils
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import java.time.LocalDate

/**
 * For each [CopyField], where its content stands: on the item's summary, or only on its sync object
 * (a secret, which summaries leave out). A field with no mapper has no content in the vault's model.
 */
object CopyFieldContentMapper {

    /** Thrown by a summary's content read when the value stands only on the sync object. */
    class ContentOnlyInSyncObjectException : Exception()

    /**
     * The casts to S and T are unchecked, so they rely on each filter returning an object of that
     * type or null. The summary and sync sides are independent. A field can report content on the
     * summary while its summary reader throws.
     */
    @Suppress("UNCHECKED_CAST")
    class ContentMapper<S : SummaryObject, T : SyncObject>(
        private val summaryFilter: (Any?) -> Any?,
        private val syncFilter: (Any?) -> Any?,
        private val hasContentInSummary: (S) -> Boolean,
        private val hasContentInSync: (T) -> Boolean,
        private val summaryContent: (S) -> CopyContent,
        private val syncContent: (T) -> CopyContent
    ) {
        /**
         * False when the filter yields null, so an item of another type never has this field. The
         * sync overload below works the same way.
         */
        fun hasContent(summaryObject: SummaryObject): Boolean =
            (summaryFilter(summaryObject) as S?)?.let(hasContentInSummary) ?: false

        fun hasContent(syncObject: SyncObject): Boolean = (syncFilter(syncObject) as T?)?.let(hasContentInSync) ?: false

        /** @throws ContentOnlyInSyncObjectException when the content is read from the sync object. */
        fun getContent(summaryObject: SummaryObject): CopyContent? = (summaryFilter(summaryObject) as S?)?.let(summaryContent)

        /**
         * Null only when the filter rejects the object. A value that the presence test rejects
         * still gives content: an empty login gives StringValue(""). Call hasContent first to tell
         * the two apart.
         */
        fun getContent(syncObject: SyncObject): CopyContent? = (syncFilter(syncObject) as T?)?.let(syncContent)
    }

    /**
     * Present when the text is non-null and non-empty. Both readers wrap the same getter the test
     * used.
     */
    private fun <S : SummaryObject, T : SyncObject> text(summaryFilter: (Any?) -> Any?, syncFilter: (Any?) -> Any?, summary: (S) -> String?, sync: (T) -> String?) =
        ContentMapper<S, T>(summaryFilter, syncFilter, { StringUtils.isNotEmpty(summary(it)) }, { StringUtils.isNotEmpty(sync(it)) },
            { CopyContent.Ready.StringValue(summary(it)) }, { CopyContent.Ready.StringValue(sync(it)) })

    private fun <S : SummaryObject, T : SyncObject> secret(summaryFilter: (Any?) -> Any?, syncFilter: (Any?) -> Any?, summaryHas: (S) -> Boolean, sync: (T) -> XmlObfuscatedValue?) =
        ContentMapper<S, T>(summaryFilter, syncFilter, summaryHas, { StringUtils.isNotEmpty(sync(it)?.toString()) },
            { throw ContentOnlyInSyncObjectException() }, { CopyContent.Ready.ObfuscatedValue(sync(it)) })

    /**
     * Present when the date is set. There is no range check, so a past expiry date still copies.
     */
    private fun <S : SummaryObject, T : SyncObject> date(summaryFilter: (Any?) -> Any?, syncFilter: (Any?) -> Any?, summary: (S) -> LocalDate?, sync: (T) -> LocalDate?) =
        ContentMapper<S, T>(summaryFilter, syncFilter, { summary(it) != null }, { sync(it) != null },
            { CopyContent.Ready.Date(summary(it)) }, { CopyContent.Ready.Date(sync(it)) })

    /** The full name on the document, else the linked identity item's. */
    private fun <S : SummaryObject, T : SyncObject> linkedIdentity(
        summaryFilter: (Any?) -> Any?, syncFilter: (Any?) -> Any?,
        summary: (S) -> Pair<String?, String?>, sync: (T) -> Pair<String?, String?>
    ) = ContentMapper<S, T>(summaryFilter, syncFilter, { summary(it).hasName() }, { sync(it).hasName() },
        { summary(it).toContent() }, { sync(it).toContent() })

    /**
     * The pair is (linked identity id, full name written on the document). Either one being
     * non-empty counts as content.
     */
    private fun Pair<String?, String?>.hasName() = StringUtils.isNotEmpty(first) || StringUtils.isNotEmpty(second)

    /**
     * The document's own name wins. ("id1", "Ada Lovelace") gives that text, ("id1", "") gives
     * FromLinkedIdentity("id1"), and (null, null) gives StringValue(null). The !! holds because
     * this branch is reached only when first is non-empty.
     */
    private fun Pair<String?, String?>.toContent(): CopyContent =
        if (StringUtils.isNotEmpty(second) || first.isNullOrEmpty()) CopyContent.Ready.StringValue(second)
        else CopyContent.FromLinkedIdentity(first!!)

    /**
     * Each pair is (summary filter, sync filter), passed as a builder's first two arguments.
     */
    private val authentifiant = VaultObjectSelector(13) to VaultObjectSelector(14)
    private val bankStatement = VaultObjectSelector(15) to VaultObjectSelector(16)
    private val company = VaultObjectSelector(17) to VaultObjectSelector(18)
    private val driverLicence = VaultObjectSelector(19) to VaultObjectSelector(20)
    private val email = VaultObjectSelector(21) to VaultObjectSelector(22)
    private val fiscalStatement = VaultObjectSelector(23) to VaultObjectSelector(24)
    private val idCard = VaultObjectSelector(25) to VaultObjectSelector(26)
    private val identity = VaultObjectSelector(27) to VaultObjectSelector(28)
    /**
     * The explicit function type lets a VaultObjectSelector and a plain lambda sit in one pair and
     * fit the same parameters.
     */
    private val passkey: Pair<(Any?) -> Any?, (Any?) -> Any?> = VaultObjectSelector(29) to { it as? SyncObject.Passkey }
    /**
     * These as? casts give null for any other object, so the mapper reports no content for it and
     * returns null content.
     */
    private val passport: Pair<(Any?) -> Any?, (Any?) -> Any?> = { it: Any? -> it as? SummaryObject.Passport } to { it as? SyncObject.Passport }
    private val card: Pair<(Any?) -> Any?, (Any?) -> Any?> = { it: Any? -> it as? SummaryObject.PaymentCreditCard } to { it as? SyncObject.PaymentCreditCard }
    private val website: Pair<(Any?) -> Any?, (Any?) -> Any?> = { it: Any? -> it as? SummaryObject.PersonalWebsite } to { it as? SyncObject.PersonalWebsite }
    private val phone: Pair<(Any?) -> Any?, (Any?) -> Any?> = { it: Any? -> it as? SummaryObject.Phone } to { it as? SyncObject.Phone }
    private val secretItem: Pair<(Any?) -> Any?, (Any?) -> Any?> = { it: Any? -> it as? SummaryObject.Secret } to { it as? SyncObject.Secret }
    private val socialSecurity: Pair<(Any?) -> Any?, (Any?) -> Any?> =
        { it: Any? -> it as? SummaryObject.SocialSecurityStatement } to { it as? SyncObject.SocialSecurityStatement }

    /**
     * Adapts a selector to any lambda slot of a mapper. The cast to R is unchecked here, so a
     * wrong type fails later, if at all, where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A, R> VaultObjectSelector.typed(): (A) -> R = { invoke(it) as R }

    /**
     * One entry per copyable field; a field missing here makes getMapper return null. OtpCode's
     * sync reader builds the code from the stored OTP URL rather than copying the URL, and its
     * summary reader throws like a secret's. The linked-identity fields of the social security
     * statement read different name getters on the summary and the sync side.
     */
    private val mappers: Map<CopyField, ContentMapper<*, *>> = mapOf(
        CopyField.Login to text<SummaryObject.Authentifiant, SyncObject.Authentifiant>(authentifiant.first, authentifiant.second, { it.login }, { it.login }),
        CopyField.SecondaryLogin to text<SummaryObject.Authentifiant, SyncObject.Authentifiant>(authentifiant.first, authentifiant.second, { it.secondaryLogin }, { it.secondaryLogin }),
        CopyField.Email to text<SummaryObject.Authentifiant, SyncObject.Authentifiant>(authentifiant.first, authentifiant.second, { it.email }, { it.email }),
        CopyField.Password to ContentMapper<SummaryObject.Authentifiant, SyncObject.Authentifiant>(
            authentifiant.first, authentifiant.second, { !it.isPasswordEmpty }, { StringUtils.isNotEmpty(it.password?.toString()) },
            VaultObjectSelector(4).typed(), { CopyContent.Ready.ObfuscatedValue(it.password) }),
        CopyField.OtpCode to ContentMapper<SummaryObject.Authentifiant, SyncObject.Authentifiant>(
            authentifiant.first, authentifiant.second, { it.hasOtpUrl }, { StringUtils.isNotEmpty(it.otpUrl?.toString()) },
            { throw ContentOnlyInSyncObjectException() }, { CopyContent.Ready.StringValue(Otp(it.otpUrl?.toString()).getPin()) }),
        CopyField.PasskeyDisplayName to text<SummaryObject.Passkey, SyncObject.Passkey>(passkey.first, passkey.second, { it.userDisplayName }, { it.userDisplayName }),
        CopyField.JustEmail to text<SummaryObject.Email, SyncObject.Email>(email.first, email.second, { it.email }, { it.email }),
        CopyField.PersonalWebsite to text<SummaryObject.PersonalWebsite, SyncObject.PersonalWebsite>(website.first, website.second, { it.website }, { it.website }),
        CopyField.PhoneNumber to text<SummaryObject.Phone, SyncObject.Phone>(phone.first, phone.second, { it.numberId }, { it.number }),
        CopyField.FirstName to text<SummaryObject.Identity, SyncObject.Identity>(identity.first, identity.second, { it.firstName }, { it.firstName }),
        CopyField.LastName to text<SummaryObject.Identity, SyncObject.Identity>(identity.first, identity.second, { it.lastName }, { it.lastName }),
        CopyField.MiddleName to text<SummaryObject.Identity, SyncObject.Identity>(identity.first, identity.second, { it.middleName }, { it.middleName }),
        CopyField.FullName to text<SummaryObject.Identity, SyncObject.Identity>(identity.first, identity.second, { it.fullName }, { it.fullName() }),
        CopyField.IdentityLogin to text<SummaryObject.Identity, SyncObject.Identity>(identity.first, identity.second, { it.pseudo }, { it.pseudo }),
        CopyField.CompanyName to text<SummaryObject.Company, SyncObject.Company>(company.first, company.second, { it.name }, { it.name }),
        CopyField.CompanyTitle to text<SummaryObject.Company, SyncObject.Company>(company.first, company.second, { it.jobTitle }, { it.jobTitle }),
        CopyField.BankAccountBank to ContentMapper<SummaryObject.BankStatement, SyncObject.BankStatement>(
            bankStatement.first, bankStatement.second, VaultObjectSelector(7).typed(), VaultObjectSelector(8).typed(),
            VaultObjectSelector(9).typed(), { CopyContent.Ready.StringValue(it.bankAccountBank) }),
        CopyField.BankAccountBicSwift to secret<SummaryObject.BankStatement, SyncObject.BankStatement>(bankStatement.first, bankStatement.second, { !it.isBICEmpty }, { it.bankAccountBIC }),
        CopyField.BankAccountIban to secret<SummaryObject.BankStatement, SyncObject.BankStatement>(bankStatement.first, bankStatement.second, { !it.isIBANEmpty }, { it.bankAccountIBAN }),
        CopyField.PaymentsNumber to ContentMapper<SummaryObject.PaymentCreditCard, SyncObject.PaymentCreditCard>(
            card.first, card.second, { it.isCardNumberEmpty == false }, { StringUtils.isNotEmpty(it.cardNumber?.toString()) },
            VaultObjectSelector(0).typed(), VaultObjectSelector(1).typed()),
        CopyField.PaymentsSecurityCode to secret<SummaryObject.PaymentCreditCard, SyncObject.PaymentCreditCard>(card.first, card.second, { it.isSecurityCodeEmpty == false }, { it.securityCode }),
        CopyField.PaymentsExpirationDate to ContentMapper<SummaryObject.PaymentCreditCard, SyncObject.PaymentCreditCard>(
            card.first, card.second, VaultObjectSelector(2).typed(), VaultObjectSelector(3).typed(),
            VaultObjectSelector(5).typed(), VaultObjectSelector(6).typed()),
        CopyField.DriverLicenseNumber to text<SummaryObject.DriverLicence, SyncObject.DriverLicence>(driverLicence.first, driverLicence.second, { it.number }, { it.number }),
        CopyField.DriverLicenseExpirationDate to date<SummaryObject.DriverLicence, SyncObject.DriverLicence>(driverLicence.first, driverLicence.second, { it.expireDate }, { it.expireDate }),
        CopyField.DriverLicenseLinkedIdentity to linkedIdentity<SummaryObject.DriverLicence, SyncObject.DriverLicence>(
            driverLicence.first, driverLicence.second, { it.linkedIdentity to it.fullname }, { it.linkedIdentity to it.fullname }),
        CopyField.IdsNumber to text<SummaryObject.IdCard, SyncObject.IdCard>(idCard.first, idCard.second, { it.number }, { it.number }),
        CopyField.IdsExpirationDate to date<SummaryObject.IdCard, SyncObject.IdCard>(idCard.first, idCard.second, { it.expireDate }, { it.expireDate }),
        CopyField.IdsLinkedIdentity to linkedIdentity<SummaryObject.IdCard, SyncObject.IdCard>(
            idCard.first, idCard.second, { it.linkedIdentity to it.fullname }, { it.linkedIdentity to it.fullname }),
        CopyField.PassportNumber to text<SummaryObject.Passport, SyncObject.Passport>(passport.first, passport.second, { it.number }, { it.number }),
        CopyField.PassportExpirationDate to date<SummaryObject.Passport, SyncObject.Passport>(passport.first, passport.second, { it.expireDate }, { it.expireDate }),
        CopyField.PassportLinkedIdentity to linkedIdentity<SummaryObject.Passport, SyncObject.Passport>(
            passport.first, passport.second, { it.linkedIdentity to it.fullname }, { it.linkedIdentity to it.fullname }),
        CopyField.SocialSecurityNumber to ContentMapper<SummaryObject.SocialSecurityStatement, SyncObject.SocialSecurityStatement>(
            socialSecurity.first, socialSecurity.second, VaultObjectSelector(10).typed(), { StringUtils.isNotEmpty(it.socialSecurityNumber?.toString()) },
            { throw ContentOnlyInSyncObjectException() }, { CopyContent.Ready.ObfuscatedValue(it.socialSecurityNumber) }),
        CopyField.SocialSecurityLinkedIdentity to linkedIdentity<SummaryObject.SocialSecurityStatement, SyncObject.SocialSecurityStatement>(
            socialSecurity.first, socialSecurity.second, { it.linkedIdentity to it.fullName }, { it.linkedIdentity to it.socialSecurityFullname }),
        CopyField.TaxNumber to text<SummaryObject.FiscalStatement, SyncObject.FiscalStatement>(fiscalStatement.first, fiscalStatement.second, { it.fiscalNumber }, { it.fiscalNumber }),
        CopyField.SecretId to text<SummaryObject.Secret, SyncObject.Secret>(secretItem.first, secretItem.second, { it.commonSummary.id }, { it.id }),
        CopyField.SecretValue to text<SummaryObject.Secret, SyncObject.Secret>(secretItem.first, secretItem.second, { it.content }, { it.content })
    )

    /**
     * Joins the set parts with single spaces and skips null or empty ones, so ("Ada", "",
     * "Lovelace") gives "Ada Lovelace". When every part is empty the result is "", which the text
     * mapper reports as no content.
     */
    private fun SyncObject.Identity.fullName(): String =
        listOfNotNull(firstName, middleName, lastName).filter { it.isNotEmpty() }.joinToString(" ")

    /**
     * Lookup only. The mappers are shared and keep no per-item state, so one can serve any number
     * of items.
     */
    fun getMapper(copyField: CopyField): ContentMapper<*, *>? = mappers[copyField]
}
