/*
 * Seeds sharing groups, their members and shared items directly into the user's database. It then
 * opens the sharing center from home's drawer and checks what the center lists, where its rows
 * lead, and what answering an invitation stores. group and share write the rows, and seed builds a
 * common set: an accepted sharing, a pending invitation and a named group. texts flattens what a
 * screen shows into a list of strings, and row picks one list entry by its title, so the tests
 * compare whole screens. The last test also queries the data providers behind the screens
 * directly.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.dorlezo.R
import com.dorlezo.core.domain.Authentifiant
import com.dorlezo.core.domain.CallaFen
import com.dorlezo.core.domain.ItemType2
import com.dorlezo.core.domain.sharing.SharedItem
import com.dorlezo.core.domain.sharing.SharingBackupAction
import com.dorlezo.core.domain.sharing.SharingEmergencyType
import com.dorlezo.core.domain.sharing.SharingGroup
import com.dorlezo.core.domain.sharing.SharingGroupMember
import com.dorlezo.core.domain.sharing.SharingPermission
import com.dorlezo.core.domain.sharing.SharingStatus
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.storage.userdata.DataDao
import com.dorlezo.storage.userdata.UserDataStorage
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.tapDrawerEntry
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingCenterFragment
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingDataProviderImpl
import com.dorlezo.ui.screens.fragments.userdata.sharing.center.SharingUser
import com.dorlezo.ui.screens.fragments.userdata.sharing.group.UserGroupItemsFragment
import com.dorlezo.ui.screens.fragments.userdata.sharing.group.UserGroupMembersFragment
import com.dorlezo.ui.screens.fragments.userdata.sharing.items.SharingItemsDataProvider
import com.dorlezo.ui.screens.fragments.userdata.sharing.items.SharingItemsForUserFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sharing center of home's drawer, over the sharing tables of the user's database: its
 * invitations answered, the people and groups that it opens.
 */
@RunWith(RobolectricTestRunner::class)
class SharingCenterFragmentTest {
    private val me = "user@mail.example"

    /** The user's database of an earlier test stays open in this JVM: each test starts on a new one. */
    @Before
    fun closeEarlierDatabase() = UserDataStorage.close()

    /**
     * Writes one group and its members; permission picks each member's role from their email and
     * defaults to ADMIN for everyone.
     */
    private fun group(uid: String, creator: String, name: String?, autoCreated: Boolean, vararg members: Pair<String, SharingStatus>,
                      permission: (String) -> SharingPermission = { SharingPermission.ADMIN },
                      emergency: SharingEmergencyType = SharingEmergencyType.NONE) {
        val group = SharingGroup()
        group.uid = uid
        group.setGroupName(name).setGroupCreator(creator).setAutoCreated(autoCreated).setBackupAction(SharingBackupAction.KWBackupAction_NO_TYPE)
            .setEmergencyType(emergency)
        DataDao.getInstance().saveItem(group, false)
        // Permission and status are written as enum ordinals, so these rows depend on the order of
        // the constants in SharingPermission and SharingStatus. Each member is tied to its group
        // through sharingGroupUid before it is saved.
        members.forEach { (email, status) ->
            SharingGroupMember.fromStringArray(arrayOf("", email, permission(email).ordinal.toString(), status.ordinal.toString(), "0", null, null, "0"))
                .apply { sharingGroupUid = uid }.save()
        }
    }

    private fun share(groupUid: String, itemUid: String, type: ItemType2) {
        // The item's type is likewise stored as its ordinal in ItemType2, and the item is bound to
        // the group before it is saved.
        SharedItem.fromStringArray(arrayOf("", itemUid, "0", type.ordinal.toString(), null)).apply { sharingGroupUid = groupUid }.save()
    }

    /** Two items in the vault; Bob shares with the user, Carol invites the user, the user is in the group Family. */
    private fun seed() {
        DataDao.getInstance().saveItemFromLocalEdit(Authentifiant().apply { uid = "{mail}"; title = "Mail" })
        DataDao.getInstance().saveItemFromLocalEdit(CallaFen().apply { uid = "{recipes}"; title = "Recipes" })
        group("{bob}", "bob@mail.example", null, true, me to SharingStatus.ACCEPTED, "bob@mail.example" to SharingStatus.ACCEPTED)
        share("{bob}", "{mail}", ItemType2.Authentifiant)
        group("{carol}", "carol@mail.example", null, true, me to SharingStatus.PENDING, "carol@mail.example" to SharingStatus.ACCEPTED)
        // Only the user gets LIMITED in this group; its creator keeps ADMIN.
        group("{family}", "dan@mail.example", "Family", false, me to SharingStatus.ACCEPTED, "dan@mail.example" to SharingStatus.ACCEPTED,
            permission = { if (it == me) SharingPermission.LIMITED else SharingPermission.ADMIN })
        share("{family}", "{recipes}", ItemType2.CallaFen)
    }

    private fun Fragment.texts(): List<String> {
        val content = requireView().requireViewById<ViewGroup>(R.id.sharing_list_content)
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // Button extends TextView, so buttons are excluded explicitly to keep their labels out
            // of the list.
            if (view is TextView && view.visibility == View.VISIBLE && view !is android.widget.Button) texts.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(content)
        return texts
    }

    private fun Fragment.row(text: String): View {
        val content = requireView().requireViewById<ViewGroup>(R.id.sharing_list_content)
        // Only direct children of the list count as rows. single fails when no row, or more than
        // one row, has the title, so it also checks that the title is unique.
        return (0 until content.childCount).map { content.getChildAt(it) }
            .single { row -> row is ViewGroup && (row.findViewById<TextView>(R.id.sharing_entry_title)?.text == text || row.findViewById<TextView>(R.id.sharing_invitation_title)?.text == text) }
    }

    private fun HomeActivity.openSharingCenter(): SharingCenterFragment {
        tapDrawerEntry(R.id.menu_sharing_center)
        // At least one child in the list marks the first load as done. The elvis binds tighter
        // than >, so a missing fragment or view counts as 0.
        waitUntil { (currentFragment()!! as? SharingCenterFragment)?.view?.requireViewById<ViewGroup>(R.id.sharing_list_content)?.childCount ?: 0 > 0 }
        return currentFragment()!! as SharingCenterFragment
    }

    @Test
    fun anAcceptedInvitationMovesItsSenderAmongThePeople() {
        val home = openHome()
        seed()
        val center = home.openSharingCenter()
        // The auto-created, unnamed {bob} group is listed as a person with its one item. The named
        // {family} group is listed under Groups, and the pending {carol} membership appears only
        // as an invitation.
        assertEquals(
            listOf("Invitations", "carol@mail.example shares items with you", "People", "bob@mail.example", "Items shared: 1", "Groups", "Family"),
            center.texts()
        )

        center.row("carol@mail.example shares items with you").requireViewById<View>(R.id.sharing_invitation_accept).performClick()
        waitUntil { "Invitations" !in center.texts() }
        // The {carol} group shares no items, so the new person shows 0 items shared.
        assertEquals(
            listOf("People", "bob@mail.example", "Items shared: 1", "carol@mail.example", "Items shared: 0", "Groups", "Family"),
            center.texts()
        )
        // The accept is stored: the user's membership row in {carol} now holds ACCEPTED.
        assertEquals(SharingStatus.ACCEPTED, DataDao.getInstance().getSharingGroupMemberObject(null, "{carol}", me).status)
    }

    @Test
    fun aPersonOpensTheItemsSharedWithThem() {
        val home = openHome()
        seed()
        home.openSharingCenter().row("bob@mail.example").performClick()
        waitUntil { (home.currentFragment()!! as? SharingItemsForUserFragment)?.texts()?.isNotEmpty() == true }
        // The items screen shows the person, then each item shared with them; only {mail} is
        // shared in {bob}.
        assertEquals(listOf("bob@mail.example", "Mail"), home.currentFragment()!!.texts())
    }

    @Test
    fun aGroupOpensItsItemsAndItsMembers() {
        val home = openHome()
        seed()
        home.openSharingCenter().row("Family").performClick()
        waitUntil { (home.currentFragment()!! as? UserGroupItemsFragment)?.texts()?.isNotEmpty() == true }
        assertEquals(listOf("Family", "Recipes"), home.currentFragment()!!.texts())

        home.findNavController(R.id.nav_host_fragment).navigateUp()
        // After navigateUp, the center is awaited until its list loads again, before one of its
        // rows is used.
        waitUntil { (home.currentFragment()!! as? SharingCenterFragment)?.view?.requireViewById<ViewGroup>(R.id.sharing_list_content)?.childCount ?: 0 > 0 }
        // The row's action button, unlike a click on the row itself, opens the group's members.
        home.currentFragment()!!.row("Family").requireViewById<View>(R.id.sharing_entry_action).performClick()
        waitUntil { (home.currentFragment()!! as? UserGroupMembersFragment)?.texts()?.isNotEmpty() == true }
        // ADMIN is shown as Manager and LIMITED as Member, following the permissions that seed
        // gives.
        assertEquals(listOf("Family", "dan@mail.example", "Manager", me, "Member"), home.currentFragment()!!.texts())
    }

    /**
     * The people: each once, with the distinct items of all the sharings for two with them; not
     * those who refused or were taken out, nor emergency contacts; a refused invitation leaves the
     * invitations and is stored.
     */
    @Test
    fun peopleAreThoseWhoStillShareOutsideEmergency() {
        val home = openHome()
        seed()
        // This member's email differs from the {bob} creator's only in case. The contacts still
        // list a single person, under the lower-case spelling.
        group("{bob-2}", me, null, true, me to SharingStatus.ACCEPTED, "Bob@mail.example" to SharingStatus.ACCEPTED)
        share("{bob-2}", "{mail}", ItemType2.Authentifiant)
        // {mail} is shared with this person in both groups but counts once, so the two distinct
        // items, {mail} and {recipes}, give the count of 2.
        share("{bob-2}", "{recipes}", ItemType2.CallaFen)
        group("{eve}", me, null, true, me to SharingStatus.ACCEPTED, "eve@mail.example" to SharingStatus.REFUSED)
        group("{fay}", me, null, true, me to SharingStatus.ACCEPTED, "fay@mail.example" to SharingStatus.REVOKED)
        group("{gus}", me, null, true, me to SharingStatus.ACCEPTED, "gus@mail.example" to SharingStatus.ACCEPTED,
            emergency = SharingEmergencyType.BASIC)
        val fragment = home.openSharingCenter()
        val provider = SharingDataProviderImpl(SingletonProvider.getSessionManager())
        assertEquals(listOf(SharingUser("bob@mail.example", 2)), provider.getContacts())
        assertEquals(listOf("Mail", "Recipes"), SharingItemsDataProvider(provider).getItemsForUser("bob@mail.example").map { it.title })
        assertEquals(emptyList<Any>(), SharingItemsDataProvider(provider).getItemsForUser("eve@mail.example"))

        fragment.row("carol@mail.example shares items with you").requireViewById<View>(R.id.sharing_invitation_refuse).performClick()
        waitUntil { "Invitations" !in fragment.texts() }
        assertEquals(SharingStatus.REFUSED, DataDao.getInstance().getSharingGroupMemberObject(null, "{carol}", me).status)
        // The pending, then refused, {carol} member is not a contact, either before or after the
        // refusal.
        assertEquals(listOf(SharingUser("bob@mail.example", 2)), provider.getContacts())
    }
}
