/*
 * Lists a group's active members under the group's name, giving each member's role and marking
 * those who have not answered yet. The list is rebuilt from scratch on each state the view model
 * publishes.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.core.domain.sharing.SharingPermission
import com.dorlezo.core.domain.sharing.SharingStatus
import com.dorlezo.ui.screens.fragments.userdata.sharing.SharingRows
import kotlinx.coroutines.launch

/** The members of one of the user's groups: who manages it, and who has not joined yet. */
class UserGroupMembersFragment : Hilt_UserGroupMembersFragment() {

    val viewModel: UserGroupMembersViewModel by lazy { ViewModelProvider(this)[UserGroupMembersViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sharing_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting in the view's lifecycle scope stops with the view, so the captured view
            // stays valid.
            viewModel.state.collect { state ->
                val (name, members) = state ?: return@collect
                val content = view.requireViewById<ViewGroup>(R.id.sharing_list_content)
                content.removeAllViews()
                SharingRows.header(content, name.orEmpty())
                members.forEach { member ->
                    val role = getString(
                        if (member.permission == SharingPermission.ADMIN) R.string.sharing_permission_admin else R.string.sharing_permission_limited
                    )
                    // A pending member's subtitle joins the role and the pending label, for
                    // example "Admin, Pending"; for everyone else it is the role alone.
                    SharingRows.entry(
                        content, member.email,
                        if (member.status == SharingStatus.PENDING) "$role, ${getString(SharingStatus.PENDING.labelResId)}" else role
                    )
                }
            }
        }
    }
}
