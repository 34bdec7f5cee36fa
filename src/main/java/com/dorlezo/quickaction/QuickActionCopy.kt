/*
 * Builds a quick action that copies one field of a vault summary item through
 * VaultItemCopyService. The companion's create decides whether the action exists at all: the field
 * must have content, and a password field also needs edit permission from
 * SharingPolicyDataProvider. The companion's label maps every CopyField to the string resource
 * used as the action's text. A click hands the stored item and field straight to the copy service.
 */
package com.dorlezo.quickaction

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.dorlezo.R
import com.dorlezo.sharingpolicy.SharingPolicyDataProvider
import com.dorlezo.ui.action.Action
import com.dorlezo.util.clipboard.vault.CopyField
import com.dorlezo.util.clipboard.vault.VaultItemCopyService
import com.dorlezo.vault.summary.SummaryObject

/**
 * Holds the item and field a click copies; the field decides both the label and what the service
 * copies.
 */
class QuickActionCopy(
    private val summaryObject: SummaryObject,
    private val copyField: CopyField,
    private val vaultItemCopyService: VaultItemCopyService
) : Action {

    override val icon: Int = R.drawable.ic_action_copy_outlined

    /**
     * Recomputed on each read through label, but copyField never changes, so the result is always
     * the same resource.
     */
    override val text: Int
        get() = label(copyField)

    override val color: Int? = R.color.text_neutral_catchy

    override fun onClickAction(activity: AppCompatActivity) {
        // Passes true as the third argument, which QuickActionCopyIdentity leaves at its default
        // by calling handleCopy with two arguments.
        vaultItemCopyService.handleCopy(summaryObject, copyField, true)
    }

    companion object {
        @StringRes
        fun label(copyField: CopyField): Int = when (copyField) {
            CopyField.BankAccountBank -> R.string.quick_action_copy_bank_name
            CopyField.BankAccountBicSwift -> R.string.quick_action_copy_swift
            CopyField.BankAccountIban -> R.string.quick_action_copy_iban
            CopyField.Address -> R.string.quick_action_copy_address
            CopyField.FirstName -> R.string.quick_action_copy_first_name
            CopyField.LastName -> R.string.quick_action_copy_last_name
            CopyField.MiddleName -> R.string.quick_action_copy_middle_name
            CopyField.Password -> R.string.quick_action_copy_password
            CopyField.PaymentsSecurityCode ->
                R.string.quick_action_copy_credit_card_security_code

            CopyField.City -> R.string.quick_action_copy_city
            CopyField.CompanyName -> R.string.quick_action_copy_company_name
            CopyField.CompanyTitle -> R.string.quick_action_copy_company_title
            CopyField.DriverLicenseExpirationDate,
            CopyField.IdsExpirationDate,
            CopyField.PassportExpirationDate,
            CopyField.PaymentsExpirationDate ->
                R.string.quick_action_copy_expiration_date

            CopyField.DriverLicenseIssueDate,
            CopyField.IdsIssueDate,
            CopyField.PassportIssueDate -> R.string.quick_action_copy_issue_date

            CopyField.DriverLicenseNumber,
            CopyField.IdsNumber,
            CopyField.PaymentsNumber,
            CopyField.SocialSecurityNumber,
            CopyField.PassportNumber,
            CopyField.TaxNumber -> R.string.quick_action_copy_number

            CopyField.Email,
            CopyField.JustEmail -> R.string.quick_action_copy_email

            CopyField.DriverLicenseLinkedIdentity,
            CopyField.IdsLinkedIdentity,
            CopyField.PassportLinkedIdentity,
            CopyField.SocialSecurityLinkedIdentity,
            CopyField.FullName -> R.string.quick_action_copy_name_holder

            CopyField.BankAccountAccountNumber -> R.string.quick_action_copy_account_number
            CopyField.SecondaryLogin -> R.string.quick_action_copy_secondary_login
            CopyField.BankAccountClabe -> R.string.quick_action_copy_clabe
            CopyField.BankAccountRoutingNumber -> R.string.quick_action_copy_routing_number
            CopyField.BankAccountSortCode -> R.string.quick_action_copy_sort_code
            CopyField.PersonalWebsite -> R.string.quick_action_copy_website
            CopyField.Login,
            CopyField.IdentityLogin,
            CopyField.PasskeyDisplayName -> R.string.quick_action_copy_login

            CopyField.PhoneNumber -> R.string.quick_action_copy_number
            CopyField.OtpCode -> R.string.quick_action_copy_security_code
            CopyField.TaxOnlineNumber -> R.string.quick_action_copy_tax_online_number
            CopyField.SecretId -> R.string.quick_action_copy_secret_id
            CopyField.SecretValue -> R.string.quick_action_copy_secret_value
            CopyField.ZipCode -> R.string.quick_action_copy_zip_code
        }


        fun create(
            summaryObject: SummaryObject,
            copyField: CopyField,
            vaultItemCopyService: VaultItemCopyService,
            sharingPolicyDataProvider: SharingPolicyDataProvider
        ): QuickActionCopy? {
            // Evaluated before the content check, so the policy is queried even when the result is
            // then discarded. The two false arguments fill the slots that QuickActionEdit names
            // isExcludedFromVault and isMacroSharing.
            val enableQuickCopyPassword =
                sharingPolicyDataProvider.canEditItem(summaryObject, false, false)
            // A field without content never gets an action, whatever the policy says.
            return if (vaultItemCopyService.hasContent(copyField, summaryObject)) {
                // Passwords can only be copied when the item may be edited
                if (copyField == CopyField.Password && !enableQuickCopyPassword) {
                    // Exits create directly from inside the if expression. For example, Password
                    // with content but canEditItem false gives null, while Login with content
                    // gives an action regardless of edit permission.
                    return null
                }
                QuickActionCopy(summaryObject, copyField, vaultItemCopyService)
            } else {
                null
            }
        }
    }
}
