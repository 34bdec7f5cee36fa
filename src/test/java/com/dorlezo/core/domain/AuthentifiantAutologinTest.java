/*
 * Sets a login's URLs step by step and reads the URL that autologin opens, which the native core
 * computes once the library is loaded. Traced: with only url set, url opens. A trusted URL then
 * wins over both url and the user's choice. Once useFixedUrl is "True", the user's choice wins. An
 * empty choice falls back to the trusted URL.
 */
package com.dorlezo.core.domain;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The URL that a login opens, as the native core picks it. */
@RunWith(RobolectricTestRunner.class)
public class AuthentifiantAutologinTest {

    @Before
    public void loadNativeCore() {
        System.loadLibrary("dorlezo");
    }

    @Test
    public void aFixedLoginOpensTheChosenUrlElseTheTrustedOneOrItsOwn() {
        Authentifiant login = new Authentifiant();
        login.setUrl("https://shop.example");
        assertEquals("https://shop.example", login.getAutologinUrl());

        login.setTrustedUrl("https://shop.example/login");
        login.setUserSelectedUrl("https://shop.example/account");
        assertEquals("https://shop.example/login", login.getAutologinUrl());

        login.setUseFixedUrl("True");
        assertEquals("https://shop.example/account", login.getAutologinUrl());

        login.setUserSelectedUrl("");
        assertEquals("https://shop.example/login", login.getAutologinUrl());
    }
}
