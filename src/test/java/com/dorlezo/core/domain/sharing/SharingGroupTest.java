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
        SharingGroupMember member = SharingGroupMember.fromStringArray(new String[]{"", email,
                String.valueOf(permission.ordinal()), String.valueOf(SharingStatus.ACCEPTED.ordinal()), "0", null, null, "0"});
        member.setSharingGroupUid("{group-1}");
        return member;
    }

    @Test
    public void loginSharedWithAnotherUserIsMarkedSharedAndCountedInTheirGroup() {
        System.loadLibrary("dorlezo");
        Context context = RuntimeEnvironment.getApplication();
        CredentialsManager.login(context, "ann@example.com", "master password");
        CredentialsManager.saveServerKey(context, "");

        Authentifiant login = new Authentifiant();
        login.setUid("{item-1}");
        login.setTitle("Mail");
        DataDao.getInstance().saveItemFromLocalEdit(login);

        SharingGroup group = new SharingGroup();
        group.setUid("{group-1}");
        group.setGroupCreator("ann@example.com").setAutoCreated(true).setBackupAction(SharingBackupAction.KWBackupAction_NO_TYPE);
        DataDao.getInstance().saveItem(group, false);
        member("ann@example.com", SharingPermission.ADMIN).save();
        member("bob@example.com", SharingPermission.LIMITED).save();
        SharedItem shared = SharedItem.fromStringArray(new String[]{"", "{item-1}", "0",
                String.valueOf(ItemType2.Authentifiant.ordinal()), null});
        shared.setSharingGroupUid("{group-1}");
        shared.save();

        Authentifiant read = (Authentifiant) DataDao.getInstance().getItemFromDb(ItemType2.Authentifiant, "{item-1}");
        assertTrue(read.isShared());
        assertEquals("Mail", read.getTitle());
        assertTrue(SharingGroupMember.isAdmin("ann@example.com", "{group-1}"));
        assertFalse(SharingGroupMember.isAdmin("bob@example.com", "{group-1}"));
        assertEquals(2, group.getSharingGroupMembersCount2());
        assertEquals(1, group.getDefaultSharedItemCounts().get(ItemType2.Authentifiant));
        assertEquals(0, group.getDefaultSharedItemCounts().get(ItemType2.CallaFen));
        assertFalse(DataDao.getInstance().shouldDisplayEmptyScreenForSharing(context, "bob@example.com"));
        assertTrue(DataDao.getInstance().shouldDisplayEmptyScreenForSharing(context, "carol@example.com"));
    }
}
