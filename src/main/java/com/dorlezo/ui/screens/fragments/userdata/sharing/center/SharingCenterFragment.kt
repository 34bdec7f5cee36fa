/*
 * Builds the sharing center list from the view model's state, redrawing the whole list each time a
 * new state arrives. The sections come in a fixed order: invitations, then people, then groups,
 * and each gets a header only when it has rows. Accepting or refusing an invitation goes to
 * viewModel.answerInvitation, which stores the answer and then reloads. The reload emits a new
 * state, and show redraws from it. Person and group rows navigate to other screens, passing the
 * companion's argument keys, which those screens' view models read back from SavedStateHandle.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorlezo.R
import com.dorlezo.ui.screens.fragments.userdata.sharing.SharingRows
import kotlinx.coroutines.launch

/**
 * The sharing center: the invitations to accept or refuse, then the people that the user shares
 * with (each opens the items shared with them) and the user's groups (their items, or their members).
 */
class SharingCenterFragment : Hilt_SharingCenterFragment() {

    /**
     * ViewModelProvider(this) scopes the view model to the fragment, so its state outlives view
     * recreation; the first access, in onViewCreated, builds it and so starts its first load.
     */
    val viewModel: SharingCenterViewModel by lazy { ViewModelProvider(this)[SharingCenterViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sharing_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view's lifecycle scope stops when the view is destroyed, so show,
        // which calls requireView, only runs while a view exists; the StateFlow hands its current
        // value to each new collector, so a recreated view draws at once.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null state means the first load has not finished, and nothing is drawn yet.
            viewModel.state.collect { state -> if (state != null) show(state) }
        }
    }

    private fun show(state: SharingCenterViewModel.State) {
        val view = requireView()
        val content = view.requireViewById<ViewGroup>(R.id.sharing_list_content)
        // Every state is drawn from scratch; without this, each reload after an answer would
        // append a second copy of all sections.
        content.removeAllViews()
        view.requireViewById<TextView>(R.id.sharing_list_empty).let {
            it.setText(R.string.sharing_center_empty)
            // The empty text shows only when all three lists are empty.
            it.visibility = if (state.isEmpty) View.VISIBLE else View.GONE
        }
        // Every section follows this same rule: its header is added only when the section has at
        // least one row.
        if (state.invitations.isNotEmpty()) SharingRows.header(content, getString(R.string.sharing_center_invitations))
        state.invitations.forEach { group ->
            val row = layoutInflater.inflate(R.layout.item_sharing_invitation, content, false)
            // Each row's lambdas capture that row's group.uid, so tapping accept on the second
            // invitation answers only that group.
            val accept = { viewModel.answerInvitation(group.uid, true) }
            val refuse = { viewModel.answerInvitation(group.uid, false) }
            // Auto-created groups are one-to-one item sharings, shown with their sender; the
            // others are named groups, shown with their name. Both row kinds inflate the same
            // item_sharing_invitation layout.
            if (group.isAutoCreated) {
                SharingInvitationItem(group, accept, refuse).bind(SharingInvitationItem.ItemViewHolder(row))
            } else {
                SharingInvitationUserGroup(group, accept, refuse).bind(SharingInvitationUserGroup.ItemViewHolder(row))
            }
            content.addView(row)
        }
        if (state.contacts.isNotEmpty()) SharingRows.header(content, getString(R.string.sharing_center_people))
        state.contacts.forEach { user ->
            SharingRows.entry(content, user.email, getString(R.string.sharing_item_count, user.itemCount)).setOnClickListener {
                findNavController().navigate(R.id.nav_sharing_items_for_user, bundleOf(ARG_MEMBER_EMAIL to user.email))
            }
        }
        if (state.userGroups.isNotEmpty()) SharingRows.header(content, getString(R.string.sharing_center_groups))
        state.userGroups.forEach { group ->
            val row = SharingRows.entry(content, group.groupName.orEmpty(), null)
            row.setOnClickListener {
                findNavController().navigate(R.id.nav_user_group_items, bundleOf(ARG_GROUP_ID to group.uid))
            }
            // The entry's action view is made visible here for group rows only; it opens the
            // members screen, while a tap on the row itself opens the items screen.
            row.requireViewById<TextView>(R.id.sharing_entry_action).let {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    findNavController().navigate(R.id.nav_user_group_members, bundleOf(ARG_GROUP_ID to group.uid))
                }
            }
        }
    }

    companion object {
        /**
         * The three view models of the target screens read these keys with !!, so every navigation
         * to those screens must supply them.
         */
        const val ARG_GROUP_ID = "groupId"
        const val ARG_MEMBER_EMAIL = "memberEmail"
    }
}
