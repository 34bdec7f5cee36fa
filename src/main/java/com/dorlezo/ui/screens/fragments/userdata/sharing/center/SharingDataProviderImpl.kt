package com.dorlezo.ui.screens.fragments.userdata.sharing.center

import android.database.Cursor
import com.dorlezo.core.domain.Authentifiant
import com.dorlezo.core.domain.CallaFen
import com.dorlezo.core.domain.sharing.SharedItem
import com.dorlezo.core.domain.sharing.SharingGroup
import com.dorlezo.core.domain.sharing.SharingGroupMember
import com.dorlezo.core.domain.sharing.SharingStatus
import com.dorlezo.session.SessionManager
import com.dorlezo.storage.userdata.DataDao
import com.dorlezo.storage.userdata.UserDataStorage
import com.dorlezo.util.CursorUtils
import javax.inject.Inject

/** A person that the user shares with, and the number of items that they share. */
data class SharingUser(val email: String, val itemCount: Int)

/** A shared item of the vault, with the title that its row shows. */
data class SharedVaultItem(val uid: String, val title: String)

/**
 * Reads the sharings that the user takes part in from the sharing tables of the user's database:
 * the groups that are shown (emergency ones aside: the emergency center lists those), their
 * members and the items that they share.
 */
class SharingDataProviderImpl @Inject constructor(private val sessionManager: SessionManager) {

    val userEmail: String
        get() = sessionManager.session?.username?.email.orEmpty()

    fun getGroups(): List<SharingGroup> = read(
        UserDataStorage.getInstance().query(
            SharingGroup.TABLE_NAME, null,
            SharingGroup.VISIBLE_STATE_SELECTION + "AND" + SharingGroup.NO_EMERGENCY_SELECTION, null, null
        ), SharingGroup::fromCursor
    )

    fun getMembers(groupUid: String): List<SharingGroupMember> =
        read(DataDao.getInstance().getSharingGroupMembers(null, groupUid), SharingGroupMember::fromCursor)

    /** The members who have neither refused the sharing nor been taken out of it. */
    fun getActiveMembers(groupUid: String): List<SharingGroupMember> = getMembers(groupUid)
        .filter { it.status != SharingStatus.REFUSED && it.status != SharingStatus.REVOKED }

    fun getSharedItems(groupUid: String): List<SharedItem> = read(
        UserDataStorage.getInstance().query(
            SharedItem.TABLE_NAME, null, "shared_item_sharing_group_uid = ? AND" + SharedItem.VISIBLE_CONDITION,
            arrayOf(groupUid), null
        ), SharedItem::fromCursor
    )

    private fun statusOf(groupUid: String): SharingStatus? =
        getMembers(groupUid).firstOrNull { it.email.equals(userEmail, ignoreCase = true) }?.status

    /** The sharings that the user was invited to and has not answered yet. */
    fun getPendingInvitations(): List<SharingGroup> = getGroups().filter { statusOf(it.uid) == SharingStatus.PENDING }

    fun getAcceptedGroups(): List<SharingGroup> = getGroups().filter { statusOf(it.uid) == SharingStatus.ACCEPTED }

    /** The named groups that the user belongs to, by name. */
    fun getUserGroups(): List<SharingGroup> =
        getAcceptedGroups().filterNot { it.isAutoCreated }.sortedBy { it.groupName.orEmpty().lowercase() }

    /**
     * The people that the user shares with one to one (the other members of the sharings for two
     * that the user accepted), each with the number of distinct items shared with them.
     */
    fun getContacts(): List<SharingUser> {
        val items = sortedMapOf<String, MutableSet<String>>()
        getAcceptedGroups().filter { it.isAutoCreated }.forEach { group ->
            val shared = getSharedItems(group.uid).map { it.itemUid }
            getActiveMembers(group.uid).filterNot { it.email.equals(userEmail, ignoreCase = true) }.forEach {
                items.getOrPut(it.email.lowercase()) { mutableSetOf() }.addAll(shared)
            }
        }
        return items.map { (email, uids) -> SharingUser(email, uids.size) }
    }

    /** Accepts or refuses the invitation to the sharing: the user's own member row takes the answer. */
    fun answerInvitation(groupUid: String, accept: Boolean) {
        val member = DataDao.getInstance().getSharingGroupMemberObject(null, groupUid, userEmail) ?: return
        member.setStatus(if (accept) SharingStatus.ACCEPTED else SharingStatus.REFUSED)
        member.save()
    }

    /** The shared items as the vault holds them, by title; one the vault no longer holds is left out. */
    fun toVaultItems(shared: List<SharedItem>): List<SharedVaultItem> = shared.distinctBy { it.itemUid }
        .mapNotNull { item ->
            when (val data = DataDao.getInstance().getItemFromDb(item.itemType, item.itemUid)) {
                null -> null
                is Authentifiant -> SharedVaultItem(item.itemUid, data.title.orEmpty())
                is CallaFen -> SharedVaultItem(item.itemUid, data.title.orEmpty())
                else -> SharedVaultItem(item.itemUid, item.itemType.name)
            }
        }
        .sortedBy { it.title.lowercase() }

    private fun <T> read(cursor: Cursor?, row: (Cursor) -> T): List<T> {
        val rows = mutableListOf<T>()
        while (cursor != null && cursor.moveToNext()) rows.add(row(cursor))
        CursorUtils.close(cursor)
        return rows
    }
}
