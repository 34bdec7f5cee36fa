/*
 * Builds the SummaryObject that lists show from a stored sync object, and maps each summary kind
 * back to its sync object type. Common fields go into a CommonSummary and type-specific fields are
 * copied. Secret values are replaced by flags that say whether they are empty, and card numbers
 * are kept only masked and as their last four digits. The reified toSummary helpers cast the
 * result to the type the caller names, so asking for the wrong kind fails with a
 * ClassCastException.
 */
package com.dorlezo.vault.summary

import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import java.time.Month
import java.time.Year

/**
 * The summary of a sync object: what the lists show, with its secrets only said present or not.
 */
inline fun <reified T : SummaryObject> SyncObject.toSummary(): T = toSummaryObject() as T

/**
 * The item counts as shared whenever it has any sharing permission, whatever its value.
 */
inline fun <reified T : SummaryObject> VaultItem<*>.toSummary(): T = syncObject.toSummaryObject(sharingPermission != null) as T

/**
 * DataChangeHistory and GeneratedPassword have no sync object type here and throw
 * IllegalArgumentException, so callers must pass only the other kinds.
 */
val SummaryObject.syncObjectType: SyncObjectType
    get() = when (this) {
        is SummaryObject.Address -> SyncObjectType.ADDRESS
        is SummaryObject.AuthCategory -> SyncObjectType.AUTH_CATEGORY
        is SummaryObject.Authentifiant -> SyncObjectType.AUTHENTIFIANT
        is SummaryObject.BankStatement -> SyncObjectType.BANK_STATEMENT
        is SummaryObject.CallaFen -> SyncObjectType.SECURE_NOTE
        is SummaryObject.CallaFenCategory -> SyncObjectType.SECURE_NOTE_CATEGORY
        is SummaryObject.Collection -> SyncObjectType.COLLECTION
        is SummaryObject.Company -> SyncObjectType.COMPANY
        is SummaryObject.DriverLicence -> SyncObjectType.DRIVER_LICENCE
        is SummaryObject.Email -> SyncObjectType.EMAIL
        is SummaryObject.FiscalStatement -> SyncObjectType.FISCAL_STATEMENT
        is SummaryObject.IdCard -> SyncObjectType.ID_CARD
        is SummaryObject.Identity -> SyncObjectType.IDENTITY
        is SummaryObject.Passkey -> SyncObjectType.PASSKEY
        is SummaryObject.Passport -> SyncObjectType.PASSPORT
        is SummaryObject.PaymentCreditCard -> SyncObjectType.PAYMENT_CREDIT_CARD
        is SummaryObject.PaymentPaypal -> SyncObjectType.PAYMENT_PAYPAL
        is SummaryObject.PersonalWebsite -> SyncObjectType.PERSONAL_WEBSITE
        is SummaryObject.Phone -> SyncObjectType.PHONE
        is SummaryObject.Secret -> SyncObjectType.SECRET
        is SummaryObject.SecureFileInfo -> SyncObjectType.SECURE_FILE_INFO
        is SummaryObject.SecurityBreach -> SyncObjectType.SECURITY_BREACH
        is SummaryObject.SocialSecurityStatement -> SyncObjectType.SOCIAL_SECURITY_STATEMENT
        is SummaryObject.DataChangeHistory, is SummaryObject.GeneratedPassword ->
            throw IllegalArgumentException("no sync object type for $this")
    }

private fun XmlObfuscatedValue?.isEmpty() = this == null || toString().isEmpty()

@PublishedApi
internal fun SyncObject.toSummaryObject(isShared: Boolean = false): SummaryObject {
    // The title is taken from the raw data's "Title" entry only when that entry is an item node;
    // otherwise it is null. A missing id becomes an empty string.
    val common = CommonSummary(id.orEmpty(), (data["Title"] as? com.dorlezo.xml.XmlData.ItemNode)?.value, spaceId, attachments, isShared)
    return when (this) {
        is SyncObject.Address -> SummaryObject.Address(common)
        is SyncObject.AuthCategory -> SummaryObject.AuthCategory(common)
        is SyncObject.Authentifiant -> SummaryObject.Authentifiant(
            common, login, secondaryLogin, email, useFixedUrl, userSelectedUrl, url, title, category, null,
            modificationDatetime, checked, note, password.isEmpty(),
            linkedServices?.let { SummaryObject.LinkedServices(it.associatedDomains, it.associatedAndroidApps) }, otpUrl != null, lastUsedDate
        )
        is SyncObject.BankStatement -> SummaryObject.BankStatement(
            common, bankAccountName, bankAccountBank, bankAccountOwner, bankAccountCountry,
            bankAccountBIC.isEmpty(), bankAccountIBAN.isEmpty()
        )
        is SyncObject.CallaFen -> SummaryObject.CallaFen(common, title, secured, content, category, type)
        is SyncObject.CallaFenCategory -> SummaryObject.CallaFenCategory(common, categoryName)
        is SyncObject.Collection -> SummaryObject.Collection(common, name, vaultItems)
        is SyncObject.Company -> SummaryObject.Company(common, jobTitle, sirenNumber, siretNumber, name)
        is SyncObject.DriverLicence -> SummaryObject.DriverLicence(common, number, linkedIdentity, expireDate, fullname, state)
        is SyncObject.Email -> SummaryObject.Email(common, email, emailName)
        is SyncObject.FiscalStatement -> SummaryObject.FiscalStatement(common, fiscalNumber, linkedIdentity, fullname)
        is SyncObject.IdCard -> SummaryObject.IdCard(common, expireDate, number, linkedIdentity, fullname)
        is SyncObject.Identity -> SummaryObject.Identity(
            common, firstName, lastName, birthDate,
            listOfNotNull(firstName, middleName, lastName).filter { it.isNotEmpty() }.joinToString(" "), middleName, pseudo
        )
        is SyncObject.Passkey -> SummaryObject.Passkey(common, itemName, credentialId, rpId, rpName, userDisplayName, note)
        is SyncObject.Passport -> SummaryObject.Passport(common, linkedIdentity, fullname, number, expireDate)
        is SyncObject.PaymentCreditCard -> {
            // A null card number becomes an empty string, so the flags and masks below need no
            // null checks.
            val number = cardNumber?.toString().orEmpty()
            // The month is kept only when it parses to 1–12, and the year whenever it parses. The
            // mask pads the last four digits with '*' to the full length, so "4111222233334444"
            // gives "************4444", while a three-digit "123" stays "123". An empty number
            // gives a null mask, and the last-four field is null when the number has fewer than
            // four characters.
            SummaryObject.PaymentCreditCard(
                common, name, number.isEmpty(), securityCode.isEmpty(),
                expireMonth?.toIntOrNull()?.takeIf { it in 1..12 }?.let(Month::of), expireYear?.toIntOrNull()?.let(Year::of),
                linkedBillingAddress, color, ownerName, bank,
                number.takeLast(4).padStart(number.length, '*').takeIf { number.isNotEmpty() },
                number.takeLast(4).takeIf { number.length >= 4 }, null
            )
        }
        is SyncObject.PaymentPaypal -> SummaryObject.PaymentPaypal(common, name, login, password.isEmpty())
        is SyncObject.PersonalWebsite -> SummaryObject.PersonalWebsite(common, name, website)
        is SyncObject.Phone -> SummaryObject.Phone(common, phoneName, number)
        is SyncObject.Secret -> SummaryObject.Secret(common, title, content, secured)
        is SyncObject.SecureFileInfo -> SummaryObject.SecureFileInfo(common)
        is SyncObject.SecurityBreach -> SummaryObject.SecurityBreach(common)
        is SyncObject.SocialSecurityStatement ->
            SummaryObject.SocialSecurityStatement(common, linkedIdentity, socialSecurityFullname, socialSecurityNumber.isEmpty())
    }
}
