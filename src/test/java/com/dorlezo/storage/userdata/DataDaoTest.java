/*
 * Checks the item storage behind the DataDao singleton against a real user database under
 * Robolectric. Each test first opens a database by logging a user in, either through
 * CredentialsManager plus the server key or through UserStorageImpl's device registration. Only
 * then does it save and read items. The first test also covers saving under the same uid again,
 * finding a credential by URL and login, the reused-password array, and deletion. The other two
 * tests check that an item saved after device registration reads back, and that a synced item's
 * extra data reads back.
 */
package com.dorlezo.storage.userdata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.FiscalStatement;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.cryptography.ObfuscatedByteArray;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.login.UserStorageImpl;
import com.dorlezo.util.CredentialsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataDaoTest {

    @Test
    public void itemSavedInTheUsersDatabaseIsReadBackAndDeleted() {
        // Loads the native library first, before any credentials or database call in this test.
        System.loadLibrary("dorlezo");
        Context context = RuntimeEnvironment.getApplication();
        CredentialsManager.login(context, "Ann@example.com", "master password");
        // the server's key completes the login and opens the user's database
        CredentialsManager.saveServerKey(context, "");

        Authentifiant login = new Authentifiant();
        login.setUid("{item-1}");
        login.setLogin("ann");
        login.setPassword("s3cret");
        login.setReused("1");
        // A new credential saved as a local edit; saveItemFromLocalEdit returns true when the save
        // succeeds.
        assertTrue(DataDao.getInstance().saveItemFromLocalEdit(login));

        // The read returns the base item type, so it is cast; the login, password and reuse flag
        // come back as they were saved.
        Authentifiant read = (Authentifiant) DataDao.getInstance().getItemFromDb(ItemType2.Authentifiant, "{item-1}");
        assertEquals("ann", read.getLogin());
        assertEquals("s3cret", read.getPassword());
        assertEquals("1", read.getReused());

        login.setUrl("https://mail.example.com");
        // Saving under the same uid again stores the URL with the item, and the existence check
        // then finds it by URL and login together.
        DataDao.getInstance().saveItemFromLocalEdit(login);
        assertTrue(DataDao.getInstance().isCredentialAlreadyExisting(context, "https://mail.example.com", "ann"));
        Authentifiant other = new Authentifiant();
        other.setUid("{item-2}");
        other.setPassword("s3cret");
        DataDao.getInstance().saveItemFromLocalEdit(other);
        // Two saved credentials now share one password, and the reuse array for them must be {2,
        // 1}.
        assertArrayEquals(new int[]{2, 1}, DataDao.getInstance().getReusedPasswordArray(context));

        DataDao.getInstance().deleteItem("{item-1}", ItemType2.Authentifiant);
        // After a delete by uid and type, a read by that uid returns null rather than throwing.
        assertNull(DataDao.getInstance().getItemFromDb(ItemType2.Authentifiant, "{item-1}"));
    }

    @Test
    public void theProgramsLoginOpensItsUsersDatabase() {
        // Closes any database left open, so the device registration below has to open one for this
        // user.
        UserDataStorage.close();
        // The manager passed in comes from the provider, the same one the rest of the app reads.
        UserStorageImpl userStorage = new UserStorageImpl(RuntimeEnvironment.getApplication(), SingletonProvider.getSessionManager());
        userStorage.saveRegisteredUserDevice("bob@example.com", "access", "secret",
                new ObfuscatedByteArray("master password".getBytes()));

        Authentifiant login = new Authentifiant();
        login.setUid("{item-3}");
        login.setLogin("bob");
        // Saved without a password or URL; a login alone is enough to read it back by uid.
        DataDao.getInstance().saveItemFromLocalEdit(login);
        assertEquals("bob", ((Authentifiant) DataDao.getInstance().getItemFromDb(ItemType2.Authentifiant, "{item-3}")).getLogin());
    }

    @Test
    public void aSyncedItemsExtraDataIsReadBack() {
        // As above, the open database is closed first, so this user's registration opens a new
        // one.
        UserDataStorage.close();
        new UserStorageImpl(RuntimeEnvironment.getApplication(), SingletonProvider.getSessionManager())
                .saveRegisteredUserDevice("cy@example.com", "access", "secret", new ObfuscatedByteArray("master password".getBytes()));

        FiscalStatement statement = new FiscalStatement();
        statement.setUid("{item-4}");
        statement.setExtraData("<extra/>");
        // A save from personal sync reports success, and the extra data comes back unchanged from
        // a read by type and uid.
        assertTrue(DataDao.getInstance().saveItemFromPersonalSync(statement));
        assertEquals("<extra/>", DataDao.getInstance().getItemFromDb(ItemType2.FiscalStatement, "{item-4}").getExtraData());
    }
}
