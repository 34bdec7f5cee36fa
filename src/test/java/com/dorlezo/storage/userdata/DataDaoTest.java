package com.dorlezo.storage.userdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.util.CredentialsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataDaoTest {

    @Test
    public void itemSavedInTheUsersDatabaseIsReadBackAndDeleted() {
        System.loadLibrary("dorlezo");
        Context context = RuntimeEnvironment.getApplication();
        CredentialsManager.login(context, "Ann@example.com", "master password");
        // the server's key completes the login and opens the user's database
        CredentialsManager.saveServerKey(context, "");

        Authentifiant login = new Authentifiant();
        login.setUid("{item-1}");
        login.setLogin("ann");
        login.setPassword("s3cret");
        assertTrue(DataDao.getInstance().saveItemFromLocalEdit(login));

        Authentifiant read = (Authentifiant) DataDao.getInstance().getItemFromDb(ItemType2.Authentifiant, "{item-1}");
        assertEquals("ann", read.getLogin());
        assertEquals("s3cret", read.getPassword());

        DataDao.getInstance().deleteItem("{item-1}", ItemType2.Authentifiant);
        assertNull(DataDao.getInstance().getItemFromDb(ItemType2.Authentifiant, "{item-1}"));
    }
}
