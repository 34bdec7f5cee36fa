/*
 * Offers a delete quick action for a vault item, created only when
 * SharingPolicyDataProvider.canDeleteItem allows it for the item's id and macro-sharing flag.
 * Clicking hands the same id and flag to the navigator's delete route.
 */
package com.dorlezo.quickaction

import androidx.appcompat.app.AppCompatActivity
import com.dorlezo.R
import com.dorlezo.navigation.Navigator
import com.dorlezo.sharingpolicy.SharingPolicyDataProvider
import com.dorlezo.ui.action.Action
import com.dorlezo.vault.summary.SummaryObject

class QuickActionDelete(
    private val summaryObject: SummaryObject,
    private val navigator: Navigator
) : Action {

    override val icon: Int = R.drawable.ic_action_delete_outlined

    override val text: Int = R.string.quick_action_delete

    override val color: Int? = R.color.text_danger_standard

    override fun onClickAction(activity: AppCompatActivity) {
        // Reads metadata twice, once for the id and once for the macro-sharing flag that create
        // also checked.
        navigator.goToDeleteVaultItem(
            vaultItemId = summaryObject.metadata().id,
            isMacroSharing = summaryObject.metadata().isMacroSharing
        )
    }

    companion object {
        fun create(
            summaryObject: SummaryObject,
            sharingPolicy: SharingPolicyDataProvider,
            navigator: Navigator
        ): QuickActionDelete? {
            // Always false here, so the policy never sees an excluded item from this path.
            val isExcludedFromVault = false
            val isMacroSharing = summaryObject.metadata().isMacroSharing
            // Unlike canEditItem, this check takes the item id rather than the summary object.
            val canEdit =
                sharingPolicy.canDeleteItem(summaryObject.metadata().id, isExcludedFromVault, isMacroSharing)
            return if (canEdit) {
                QuickActionDelete(summaryObject, navigator)
            } else {
                null
            }
        }
    }
}
