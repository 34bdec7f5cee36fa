/*
 * Matches a search query against one text field of a vault summary item and returns the Match from
 * SearchImprovementsUtils.getMatch, or null. The branch is fixed by kind at construction, so each
 * instance serves one item type and field, and callers must pass only items of the matching
 * SummaryObject subtype. Most branches use a hard cast, so a wrong item type throws
 * ClassCastException. The bank and fiscal full-name branches use a safe cast and return null
 * instead. The compared text comes from textFactory titles, the bank resolver or the identity name
 * holder service.
 */
package app.search.match

import com.dorlezo.search.Match
import com.dorlezo.search.fields.AddressField
import com.dorlezo.search.fields.BankStatementField
import com.dorlezo.search.fields.CompanyField
import com.dorlezo.search.fields.CredentialField
import com.dorlezo.search.fields.CreditCardField
import com.dorlezo.search.fields.DriverLicenceField
import com.dorlezo.search.fields.EmailField
import com.dorlezo.search.fields.FiscalStatementField
import com.dorlezo.search.fields.IdCardField
import com.dorlezo.search.fields.IdentityField
import com.dorlezo.search.fields.PasskeyField
import com.dorlezo.search.fields.PassportField
import com.dorlezo.search.fields.PersonalWebsiteField
import com.dorlezo.search.fields.PhoneField
import com.dorlezo.search.fields.SecretField
import com.dorlezo.search.fields.CallaFenField
import com.dorlezo.search.fields.SocialSecurityStatementField
import com.dorlezo.search.utils.SearchImprovementsUtils
import com.dorlezo.vault.summary.SummaryObject

// kind selects which item type and which field the query is matched against.
class SearchFieldMatcher(
    private val utils: SearchImprovementsUtils,
    private val kind: Int,
) : (SummaryObject, String) -> Match? {

    /**
     * A single expression: kind picks the branch, and each branch derives a string from the item
     * and passes it to getMatch with the query and a field tag, which produces the result.
     */
    override fun invoke(item: SummaryObject, query: String): Match? =
        when (kind) {
            0 -> {
                // The title's text is what gets compared. For example, kind 0 with a
                // PaymentCreditCard item throws here instead of returning null.
                val status = utils.textFactory.getTitle(item as SummaryObject.Authentifiant)
                SearchImprovementsUtils.getMatch(status.text, query, CredentialField.TITLE)
            }

            1 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.PaymentCreditCard)
                SearchImprovementsUtils.getMatch(status.text, query, CreditCardField.TITLE)
            }

            2 -> {
                // The safe cast means a non-card item yields null without reaching the bank
                // resolver.
                val card = item as? SummaryObject.PaymentCreditCard
                // The bank is looked up from the card's bank value. A non-card item and a bank
                // with a null name both leave bankName null.
                val bankName = if (card != null) utils.bankResolver.getBank(card.bank).name else null
                // With no bank name there is no match, so the item does not match on this field.
                if (bankName != null) SearchImprovementsUtils.getMatch(bankName, query, CreditCardField.BANK) else null
            }

            3 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.CallaFen)
                SearchImprovementsUtils.getMatch(status.text, query, CallaFenField.TITLE)
            }

            4 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.DriverLicence)
                SearchImprovementsUtils.getMatch(status.text, query, DriverLicenceField.TITLE)
            }

            5 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.Passkey)
                SearchImprovementsUtils.getMatch(status.text, query, PasskeyField.TITLE)
            }

            6 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.FiscalStatement)
                SearchImprovementsUtils.getMatch(status.text, query, FiscalStatementField.TITLE)
            }

            7 -> {
                // As in kind 2, an item that is not a FiscalStatement gives null instead of
                // throwing.
                val statement = item as? SummaryObject.FiscalStatement
                if (statement != null) {
                    // The compared name comes from the identity name holder service, which
                    // receives both the statement's own fullName and its linkedIdentity, rather
                    // than from the title.
                    SearchImprovementsUtils.getMatch(
                        utils.identityNameHolderService.getFullName(statement.fullName, statement.linkedIdentity),
                        query,
                        FiscalStatementField.FULL_NAME
                    )
                } else {
                    null
                }
            }

            8 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.IdCard)
                SearchImprovementsUtils.getMatch(status.text, query, IdCardField.TITLE)
            }

            9 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.Passport)
                SearchImprovementsUtils.getMatch(status.text, query, PassportField.TITLE)
            }

            10 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.SocialSecurityStatement)
                SearchImprovementsUtils.getMatch(status.text, query, SocialSecurityStatementField.TITLE)
            }

            11 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.Address)
                SearchImprovementsUtils.getMatch(status.text, query, AddressField.TITLE)
            }

            12 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.Company)
                SearchImprovementsUtils.getMatch(status.text, query, CompanyField.TITLE)
            }

            13 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.Email)
                SearchImprovementsUtils.getMatch(status.text, query, EmailField.TITLE)
            }

            14 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.Identity)
                SearchImprovementsUtils.getMatch(status.text, query, IdentityField.TITLE)
            }

            15 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.PersonalWebsite)
                SearchImprovementsUtils.getMatch(status.text, query, PersonalWebsiteField.TITLE)
            }

            16 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.Phone)
                SearchImprovementsUtils.getMatch(status.text, query, PhoneField.TITLE)
            }

            17 -> {
                val status = utils.textFactory.getTitle(item as SummaryObject.Secret)
                SearchImprovementsUtils.getMatch(status.text, query, SecretField.TITLE)
            }

            else -> {
                // This is the catch-all: any kind outside 0 to 17, such as 18 or -1, is treated as
                // a bank statement title, so an unexpected kind paired with another item type
                // throws here.
                val status = utils.textFactory.getTitle(item as SummaryObject.BankStatement)
                SearchImprovementsUtils.getMatch(status.text, query, BankStatementField.TITLE)
            }
        }
}
