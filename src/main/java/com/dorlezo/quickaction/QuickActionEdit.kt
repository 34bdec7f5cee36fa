/*
 * Offers an edit quick action that opens the item through the navigator. It is created only when
 * SharingPolicyDataProvider.canEditItem allows editing and the caller has not set disableSave.
 */
package com.dorlezo.quickaction

import androidx.appcompat.app.AppCompatActivity
import com.dorlezo.R
import com.dorlezo.navigation.Navigator
import com.dorlezo.sharingpolicy.SharingPolicyDataProvider
import com.dorlezo.ui.action.Action
import com.dorlezo.vault.summary.SummaryObject

class QuickActionEdit(
    private val summaryObject: SummaryObject,
    private val navigator: Navigator
) : Action {

    override val icon: Int = R.drawable.ic_action_edit_outlined

    override val text: Int = R.string.quick_action_edit

    override val color: Int? = R.color.text_neutral_catchy

    override fun onClickAction(activity: AppCompatActivity) {
        // isMacroSharing is always false here, whereas QuickActionDelete reads it from the item's
        // metadata.
        navigator.goToItem(
            vaultItemId = summaryObject.metadata().id,
            uuid = summaryObject.metadata().uuid.value(),
            isMacroSharing = false
        )
    }

    companion object {

        fun create(
            summaryObject: SummaryObject,
            sharingPolicy: SharingPolicyDataProvider,
            navigator: Navigator,
            disableSave: Boolean
        ): QuickActionEdit? {
            // Both policy flags are fixed to false instead of being read from the item.
            val isExcludedFromVault = false
            val isMacroSharing = false
            val enableEditOption =
                sharingPolicy.canEditItem(summaryObject, isExcludedFromVault, isMacroSharing)
            // disableSave overrides the policy: canEditItem true with disableSave true still gives
            // null.
            return if (enableEditOption && !disableSave) {
                QuickActionEdit(summaryObject, navigator)
            } else {
                null
            }
        }
    }
}
