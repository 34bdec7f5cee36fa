/*
 * Runs one of many small operations on vault items in summary or full sync form, chosen by
 * caseIndex. Cases 0 and 4 throw ContentOnlyInSyncObjectException for a summary item. Cases 1, 5,
 * 6 and 9 wrap a field in a CopyContent.Ready value. Cases 2, 3, 7, 8 and 10 return a Boolean.
 * Case 11 onward return the argument when it is the named subtype and null otherwise. Each case
 * casts its argument, so a mismatched type or null fails at that cast.
 */
package com.dorlezo.util.clipboard.vault

import com.dorlezo.util.StringUtils
import com.dorlezo.vault.model.summaryExpirationDate
import com.dorlezo.vault.model.syncExpirationDate
import com.dorlezo.vault.summary.SummaryObject
import com.dorlezo.xml.domain.SyncObject

/**
 * Groups several small vault lambdas; [caseIndex] picks the one to run.
 */
class VaultObjectSelector(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            // The cast runs before the throw, so a non-card argument fails with a cast error
            // rather than ContentOnlyInSyncObjectException. A summary card always reaches the
            // throw.
            0 -> {
                it as SummaryObject.PaymentCreditCard
                val objectCopyField: CopyField = CopyField.Password
                throw CopyFieldContentMapper.ContentOnlyInSyncObjectException()
            }
            1 -> {
                val objectCopyField: CopyField = CopyField.Password
                CopyContent.Ready.ObfuscatedValue((it as SyncObject.PaymentCreditCard).cardNumber)
            }
            // Returns true only when summaryExpirationDate gives a non-null result for this card.
            // Case 3 runs the same test with syncExpirationDate.
            2 -> {
                val objectCopyField: CopyField = CopyField.Password
                summaryExpirationDate(it as SummaryObject.PaymentCreditCard) != null
            }
            3 -> {
                val objectCopyField: CopyField = CopyField.Password
                syncExpirationDate(it as SyncObject.PaymentCreditCard) != null
            }
            4 -> {
                it as SummaryObject.Authentifiant
                val objectCopyField: CopyField = CopyField.Password
                throw CopyFieldContentMapper.ContentOnlyInSyncObjectException()
            }
            // The expiration result goes straight into YearMonth with no null test here. Cases 2
            // and 3 compute that test on their own.
            5 -> {
                val objectCopyField: CopyField = CopyField.Password
                CopyContent.Ready.YearMonth(summaryExpirationDate(it as SummaryObject.PaymentCreditCard))
            }
            6 -> {
                val objectCopyField: CopyField = CopyField.Password
                CopyContent.Ready.YearMonth(
                    syncExpirationDate(
                        it as SyncObject.PaymentCreditCard
                    )
                )
            }
            7 -> {
                val objectCopyField: CopyField = CopyField.Password
                // True only when the bank value passes StringUtils.isNotEmpty and also differs
                // from "US-NO_TYPE". So an empty string gives false, "US-NO_TYPE" gives false, and
                // any other value gives true.
                val bank = (it as SummaryObject.BankStatement).bankAccountBank
                StringUtils.isNotEmpty(bank) && bank != "US-NO_TYPE"
            }
            8 -> {
                val objectCopyField: CopyField = CopyField.Password
                // This is the same test as case 7, on the sync statement, whose field is declared
                // nullable.
                val copyContent: String? = (it as SyncObject.BankStatement).bankAccountBank
                StringUtils.isNotEmpty(copyContent) && copyContent != "US-NO_TYPE"
            }
            9 -> {
                val objectCopyField: CopyField = CopyField.Password
                // Wraps the bank value as it stands, without the checks from case 7, so an empty
                // or "US-NO_TYPE" value is wrapped too.
                CopyContent.Ready.StringValue((it as SummaryObject.BankStatement).bankAccountBank)
            }
            10 -> {
                // True when the statement does not report its number as empty.
                val objectCopyField: CopyField = CopyField.Password
                (it as SummaryObject.SocialSecurityStatement).isNumberEmpty.not()
            }
            11 -> {
                // From here on, each summary case is followed by its sync counterpart one index
                // higher, such as 11 and 12 for Address. Each returns the same object when it is
                // that subtype and null for any other subtype.
                if ((it as SummaryObject) !is SummaryObject.Address) null else it
            }
            12 -> {
                if ((it as SyncObject) !is SyncObject.Address) null else it
            }
            13 -> {
                if ((it as SummaryObject) !is SummaryObject.Authentifiant) null else it
            }
            14 -> {
                if ((it as SyncObject) !is SyncObject.Authentifiant) null else it
            }
            15 -> {
                if ((it as SummaryObject) !is SummaryObject.BankStatement) null else it
            }
            16 -> {
                if ((it as SyncObject) !is SyncObject.BankStatement) null else it
            }
            17 -> {
                if ((it as SummaryObject) !is SummaryObject.Company) null else it
            }
            18 -> {
                if ((it as SyncObject) !is SyncObject.Company) null else it
            }
            19 -> {
                if ((it as SummaryObject) !is SummaryObject.DriverLicence) null else it
            }
            20 -> {
                if ((it as SyncObject) !is SyncObject.DriverLicence) null else it
            }
            21 -> {
                if ((it as SummaryObject) !is SummaryObject.Email) null else it
            }
            22 -> {
                if ((it as SyncObject) !is SyncObject.Email) null else it
            }
            23 -> {
                if ((it as SummaryObject) !is SummaryObject.FiscalStatement) null else it
            }
            24 -> {
                if ((it as SyncObject) !is SyncObject.FiscalStatement) null else it
            }
            25 -> {
                if ((it as SummaryObject) !is SummaryObject.IdCard) null else it
            }
            26 -> {
                if ((it as SyncObject) !is SyncObject.IdCard) null else it
            }
            27 -> {
                if ((it as SummaryObject) !is SummaryObject.Identity) null else it
            }
            28 -> {
                if ((it as SyncObject) !is SyncObject.Identity) null else it
            }
            else -> {
                // Any caseIndex above 28 or below 0 lands here and keeps only a summary Passkey.
                if ((it as SummaryObject) !is SummaryObject.Passkey) null else it
            }
        }
    }
}
