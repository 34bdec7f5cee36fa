/*
 * Binds a one-to-one sharing invitation row: the title names the group's creator, and both buttons
 * get listeners built from this item. The callbacks are @JvmField, so they are plain public fields
 * for any caller outside Kotlin.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center

import android.view.View
import android.widget.TextView
import com.dorlezo.R
import com.dorlezo.core.domain.sharing.SharingGroup

/**
 * An invitation to a sharing of items from one person, shown with who sends it; its buttons
 * accept or refuse it.
 */
class SharingInvitationItem(
    val group: SharingGroup,
    @JvmField val acceptCallback: () -> Unit,
    @JvmField val refuseCallback: () -> Unit,
) {
    fun bind(holder: ItemViewHolder) {
        // groupCreator is passed as-is into the sharing_invitation_items format string.
        holder.title.text = holder.view.context.getString(R.string.sharing_invitation_items, group.groupCreator)
        // The accept button's listener gets index 0 and the refuse button's gets 1; both listeners
        // hold this item.
        holder.accept.setOnClickListener(SharingInvitationItemClickListener(this, 0))
        holder.refuse.setOnClickListener(SharingInvitationItemClickListener(this, 1))
    }

    /**
     * The holder looks its views up once; requireViewById throws if the row layout lacks any of
     * the three ids.
     */
    class ItemViewHolder(val view: View) {
        val title: TextView = view.requireViewById(R.id.sharing_invitation_title)
        val accept: View = view.requireViewById(R.id.sharing_invitation_accept)
        val refuse: View = view.requireViewById(R.id.sharing_invitation_refuse)

        companion object {
            @JvmField
            val stability = 0
        }
    }
}
