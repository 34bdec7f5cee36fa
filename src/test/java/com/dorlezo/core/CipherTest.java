/*
 * Checks the native string cipher through Cipher's singleton, with the native library loaded
 * before each test. Text sealed with a key opens only with that key. App data is sealed without a
 * caller's key and comes back whole, unless one character of the sealed text is altered.
 */
package com.dorlezo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherTest {

    @Before
    public void loadNativeCore() {
        // as JniWrapper.init does at start
        System.loadLibrary("dorlezo");
    }

    @Test
    public void textSealedWithAKeyOpensOnlyWithThatKey() {
        Cipher cipher = Cipher.getInstance();
        String sealed = cipher.encryptString("my secret note", "key one");
        assertNotEquals("my secret note", sealed);
        assertEquals("my secret note", cipher.decryptString(sealed, "key one"));
        assertNull(cipher.decryptString(sealed, "key two"));
    }

    @Test
    public void appDataOpensAndTamperedAppDataDoesNot() {
        Cipher cipher = Cipher.getInstance();
        String sealed = cipher.encryptAppDataString("premium=true");
        assertEquals("premium=true", cipher.decryptAppDataString(sealed));
        // The middle character becomes 'A', or 'B' when it already is 'A', so the tampered text
        // differs from the sealed one in exactly one place.
        int middle = sealed.length() / 2;
        String tampered = sealed.substring(0, middle) + (sealed.charAt(middle) == 'A' ? 'B' : 'A') + sealed.substring(middle + 1);
        assertNull(cipher.decryptAppDataString(tampered));
    }
}
