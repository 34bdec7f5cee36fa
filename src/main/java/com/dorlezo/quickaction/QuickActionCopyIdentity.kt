/*
 * Offers a quick action that copies the identity linked to an identity document: driver licence,
 * ID card, passport or social security statement. The companion's create returns an instance only
 * for those four summary types, and only when the linked identity or the holder's full name has a
 * value. On click the summary type is mapped to the matching linked-identity CopyField and handed
 * to VaultItemCopyService. Any other type maps to null and nothing is copied.
 */
package com.dorlezo.quickaction

import androidx.appcompat.app.AppCompatActivity
import com.dorlezo.R
import com.dorlezo.ui.action.Action
import com.dorlezo.util.clipboard.vault.CopyField
import com.dorlezo.util.clipboard.vault.VaultItemCopyService
import com.dorlezo.vault.model.hasValue
import com.dorlezo.vault.summary.SummaryObject

class QuickActionCopyIdentity(
    private val vaultItemCopyService: VaultItemCopyService,
    private val summaryObject: SummaryObject
) : Action {

    override val icon: Int = R.drawable.ic_action_copy_outlined

    override val text: Int = R.string.quick_action_copy_name_holder

    override val color: Int? = R.color.text_neutral_catchy

    override fun onClickAction(activity: AppCompatActivity) {
        // Lists every SummaryObject subtype with no else branch, so a new subtype must be placed
        // here before the code compiles. Only the four document types yield a field.
        val copyField = when (summaryObject) {
            is SummaryObject.Authentifiant,
            is SummaryObject.Address,
            is SummaryObject.CallaFen,
            is SummaryObject.BankStatement,
            is SummaryObject.Company,
            is SummaryObject.Collection,
            is SummaryObject.Email,
            is SummaryObject.FiscalStatement,
            is SummaryObject.Identity,
            is SummaryObject.PaymentCreditCard,
            is SummaryObject.PaymentPaypal,
            is SummaryObject.PersonalWebsite,
            is SummaryObject.Phone,
            is SummaryObject.SecureFileInfo,
            is SummaryObject.SecurityBreach,
            is SummaryObject.GeneratedPassword,
            is SummaryObject.DataChangeHistory,
            is SummaryObject.Passkey,
            is SummaryObject.Secret,
            is SummaryObject.AuthCategory,
            is SummaryObject.CallaFenCategory -> null

            is SummaryObject.DriverLicence ->
                CopyField.DriverLicenseLinkedIdentity

            is SummaryObject.IdCard ->
                CopyField.IdsLinkedIdentity

            is SummaryObject.Passport ->
                CopyField.PassportLinkedIdentity

            is SummaryObject.SocialSecurityStatement ->
                CopyField.SocialSecurityLinkedIdentity
        }

        // A null field skips the copy. The call uses handleCopy's default third argument, unlike
        // QuickActionCopy, which passes true.
        copyField
            ?.let { vaultItemCopyService.handleCopy(summaryObject, it) }
    }

    companion object {

        fun create(
            vaultItemCopyService: VaultItemCopyService,
            summaryObject: SummaryObject
        ): QuickActionCopyIdentity? {
            // Either value is enough. For example, a Passport with linkedIdentity null but a
            // fullname that hasValue accepts is eligible. SocialSecurityStatement reads fullName,
            // spelled differently from the other three.
            val isEligible = when (summaryObject) {
                is SummaryObject.DriverLicence -> summaryObject.linkedIdentity hasUsableValue summaryObject.fullname
                is SummaryObject.IdCard -> summaryObject.linkedIdentity hasUsableValue summaryObject.fullname
                is SummaryObject.Passport -> summaryObject.linkedIdentity hasUsableValue summaryObject.fullname
                is SummaryObject.SocialSecurityStatement -> summaryObject.linkedIdentity hasUsableValue summaryObject.fullName
                else -> false
            }
            return if (isEligible) {
                QuickActionCopyIdentity(
                    vaultItemCopyService = vaultItemCopyService,
                    summaryObject = summaryObject
                )
            } else {
                null
            }
        }

        /**
         * Infix helper: true when hasValue holds for the receiver or for match, so the receiver
         * alone does not decide.
         */
        infix fun String?.hasUsableValue(match: String?) = hasValue() || match.hasValue()
    }
}
