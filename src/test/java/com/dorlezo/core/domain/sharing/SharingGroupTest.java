/*
 * Builds sharing data as positional string arrays, the form the native core hands over, and reads
 * it back through DataDao. Each test first calls logIn, which loads the native library and logs a
 * user in through CredentialsManager before anything is saved. The first test ties a saved login
 * to a group of one admin and one limited member through a shared item. It then checks the login's
 * shared flag, admin rights, counts and empty-screen choices. The second saves an emergency
 * contact group and checks that it counts for emergency but not for sharing.
 */
package com.dorlezo.core.domain.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.util.CredentialsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharingGroupTest {

    /** A member as the native core hands it over: email, permission, status, action, xml, referer, key status. */
    private static SharingGroupMember member(String email, SharingPermission permission) {
        return member(email, permission, "{group-1}");
    }

    /**
     * Permission and status travel as enum ordinals, so reordering either enum changes what these
     * arrays mean. The group uid is set on the member after parsing.
     */
    private static SharingGroupMember member(String email, SharingPermission permission, String groupUid) {
        SharingGroupMember member = SharingGroupMember.fromStringArray(new String[]{"", email,
                String.valueOf(permission.ordinal()), String.valueOf(SharingStatus.ACCEPTED.ordinal()), "0", null, null, "0"});
        member.setSharingGroupUid(groupUid);
        return member;
    }

    private static Context logIn() {
        System.loadLibrary("dorlezo");
        Context context = RuntimeEnvironment.getApplication();
        CredentialsManager.login(context, "ann@example.com", "master password");
        CredentialsManager.saveServerKey(context, "");
        return context;
    }

    @Test
    public void loginSharedWithAnotherUserIsMarkedSharedAndCountedInTheirGroup() {
        Context context = logIn();

        Authentifiant login = new Authentifiant();
        login.setUid("{item-1}");
        login.setTitle("Mail");
        // isShared is never set on this object; the later read reports it as shared because of the
        // shared item that names this uid.
        DataDao.getInstance().saveItemFromLocalEdit(login);

        SharingGroup group = new SharingGroup();
        group.setUid("{group-1}");
        group.setGroupCreator("ann@example.com").setAutoCreated(true).setBackupAction(SharingBackupAction.KWBackupAction_NO_TYPE);
        DataDao.getInstance().saveItem(group, false);
        member("ann@example.com", SharingPermission.ADMIN).save();
        member("bob@example.com", SharingPermission.LIMITED).save();
        // The shared item's type slot holds the ordinal of the login type, so the item is counted
        // under Authentifiant.
        SharedItem shared = SharedItem.fromStringArray(new String[]{"", "{item-1}", "0",
                String.valueOf(ItemType2.Authentifiant.ordinal()), null});
        shared.setSharingGroupUid("{group-1}");
        shared.save();

        Authentifiant read = (Authentifiant) DataDao.getInstance().getItemFromDb(ItemType2.Authentifiant, "{item-1}");
        assertTrue(read.isShared());
        assertEquals("Mail", read.getTitle());
        assertTrue(SharingGroupMember.isAdmin("ann@example.com", "{group-1}"));
        assertFalse(SharingGroupMember.isAdmin("bob@example.com", "{group-1}"));
        // Two members were saved, so the count is 2. The counts map gives 1 login and 0 CallaFen
        // items, so a type without shared items still reads as zero.
        assertEquals(2, group.getSharingGroupMembersCount2());
        assertEquals(1, group.getDefaultSharedItemCounts().get(ItemType2.Authentifiant));
        assertEquals(0, group.getDefaultSharedItemCounts().get(ItemType2.CallaFen));
        // The limited member of a group with shared items gets the non-empty sharing screen, while
        // an address in no group gets the empty one.
        assertFalse(DataDao.getInstance().shouldDisplayEmptyScreenForSharing(context, "bob@example.com"));
        assertTrue(DataDao.getInstance().shouldDisplayEmptyScreenForSharing(context, "carol@example.com"));
    }

    @Test
    public void emergencyContactIsStoredWithItsNoticeAndKeptApartFromSharing() {
        Context context = logIn();
        // As the native core hands it over: uid, name, creator, made for two, backup action, meta data, extra data,
        // emergency type, notice in seconds, emergency status, state, access request date, bundle uids, anonymous uid.
        SharingGroup contact = SharingGroup.fromStringArray(new String[]{"{group-2}", "", "ann@example.com", "1", "0",
                null, null, "advanced", "172800", "accepted", "0", "-1", "", "", ""});
        DataDao.getInstance().saveItem(contact, false);
        member("ann@example.com", SharingPermission.ADMIN, "{group-2}").save();
        member("dan@example.com", SharingPermission.LIMITED, "{group-2}").save();

        SharingGroup read = DataDao.getInstance().getSharingGroup(context, "{group-2}");
        assertEquals(SharingEmergencyType.ADVANCED, read.getEmergencyType());
        assertEquals(SharingEmergencyStatus.ACCEPTED, read.getEmergencyStatus());
        assertEquals("Can access your data 2 days after asking", read.getEmergencyNoticeText(context, true));
        assertFalse(DataDao.getInstance().shouldDisplayEmptyScreenForEmergency(context, "dan@example.com"));
        // The limited member of the emergency group still sees the empty sharing screen. The
        // auto-groups lookup returns that group only when its last argument is true.
        assertTrue(DataDao.getInstance().shouldDisplayEmptyScreenForSharing(context, "dan@example.com"));
        assertTrue(DataDao.getInstance().getSharingAutogroupsForUser(context, "dan@example.com", false).isEmpty());
        assertEquals("{group-2}", DataDao.getInstance().getSharingAutogroupsForUser(context, "dan@example.com", true).get(0));
    }
}
