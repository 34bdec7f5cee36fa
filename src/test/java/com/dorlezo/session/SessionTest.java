/*
 * Checks under Robolectric that the app-wide session manager and the older helper classes agree on
 * who is logged in. The first test sets a session directly on the manager from SingletonProvider,
 * reads it back through SessionUtils, and reads the signing credentials from the user
 * authorization. The second test registers a device through the login entry point's user storage
 * and starts the authentication service to read the user. It then logs out through LogoutHandler
 * and checks that the service and each older holder find no user.
 */
package com.dorlezo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dorlezo.authentication.service.AuthenticationService;
import com.dorlezo.crypto.keys.AppKey;
import com.dorlezo.crypto.keys.LocalKey;
import com.dorlezo.cryptography.ObfuscatedByteArrayKt;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.login.LoginActivity;
import com.dorlezo.server.api.Authorization;
import com.dorlezo.ui.screens.settings.list.LogoutHandler;
import com.dorlezo.user.Username;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.SessionState;
import com.dorlezo.util.SessionUtils;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void theOpenSessionIsSharedAppWideAndSignsTheUsersCalls() {
        SessionManager sessionManager = SingletonProvider.getSessionManager();
        // No session is open before the test sets one, so hasSession changes only because of
        // setSession below.
        assertFalse(SessionUtils.hasSession());

        // Both keys are one-byte arrays; only the login and the two device keys are checked below.
        Session session = new Session(Username.of("ada@example.com"), "device-access", "device-secret",
                new AppKey(new byte[] {1}), new LocalKey(new byte[] {2}));
        sessionManager.setSession(session);

        // The provider still returns the same manager instance once a session is set, so every
        // reader shares that one session.
        assertSame(sessionManager, SingletonProvider.getSessionManager());
        assertTrue(SessionUtils.hasSession());
        // The user authorization takes the login and both device keys from the session unchanged,
        // as the three assertions show.
        Authorization.User user = SessionAuthorizationKt.userAuthorization(session);
        assertEquals("ada@example.com", user.getLogin());
        assertEquals("device-access", user.getAccessKey());
        assertEquals("device-secret", user.getSecretKey());
    }

    /** The program's login and logout open and close the older classes' session too, which their readers take. */
    @Test
    public void theOlderReadersTakeTheLoggedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        EntryPointAccessors.fromApplication(app, LoginActivity.LoginEntryPoint.class).userStorage().saveRegisteredUserDevice(
                "ada@example.com", "access", "secret", ObfuscatedByteArrayKt.toObfuscatedByteArray("master password"));
        Intent start = new Intent(app, AuthenticationService.class);
        // Building the service, creating it and sending one start command is enough for it to read
        // the stored user; get returns the service instance.
        assertEquals("ada@example.com", Robolectric.buildService(AuthenticationService.class, start).create().startCommand(0, 1).get().getUsername());
        // The older holders now report the same user and master password that registration was
        // given.
        assertTrue(CredentialsManager.isLoggedIn());
        assertEquals("master password", CredentialsManager.getMasterPassword());
        assertEquals("ada@example.com", SessionState.login);

        // Logout gets the manager from the provider, so it closes the same session that
        // registration opened.
        new LogoutHandler(SingletonProvider.getSessionManager()).logout(app);
        // A new service instance, started with the same intent, now finds no credentials.
        assertFalse(Robolectric.buildService(AuthenticationService.class, start).create().startCommand(0, 1).get().hasCredentials());
        assertFalse(CredentialsManager.isLoggedIn());
        assertNull(SessionState.login);
    }
}
