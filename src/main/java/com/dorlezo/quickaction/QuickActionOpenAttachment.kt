/*
 * Quick action that opens the navigator's attachment screen for a vault item. Its label reads
 * "open" or "add" depending on whether the item already has attachments.
 */
package com.dorlezo.quickaction

import androidx.appcompat.app.AppCompatActivity
import com.dorlezo.R
import com.dorlezo.navigation.Navigator
import com.dorlezo.ui.action.Action
import com.dorlezo.vault.summary.SummaryObject

class QuickActionOpenAttachment(
    hasAttachment: Boolean,
    private val summaryObject: SummaryObject,
    private val navigator: Navigator
) : Action {

    override val icon: Int = R.drawable.ic_attachment

    /**
     * Fixed at construction; hasAttachment is not stored. For example, false yields
     * quick_action_add_attachment, while the icon and click target stay the same.
     */
    override val text: Int =
        if (hasAttachment) R.string.quick_action_open_attachment else R.string.quick_action_add_attachment

    override val color: Int? = R.color.text_neutral_catchy

    override fun onClickAction(activity: AppCompatActivity) {
        // Passes the attachments from metadata along with the id and uuid, so the target receives
        // the item's current list.
        navigator.goToAttachments(
            vaultItemId = summaryObject.metadata().id,
            uuid = summaryObject.metadata().uuid.value(),
            attachments = summaryObject.metadata().attachments
        )
    }

    companion object
}
