package com.dorlezo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorlezo.crypto.keys.AppKey;
import com.dorlezo.crypto.keys.LocalKey;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.server.api.Authorization;
import com.dorlezo.user.Username;
import com.dorlezo.util.SessionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void theOpenSessionIsSharedAppWideAndSignsTheUsersCalls() {
        SessionManager sessionManager = SingletonProvider.getSessionManager();
        assertFalse(SessionUtils.hasSession());

        Session session = new Session(Username.of("ada@example.com"), "device-access", "device-secret",
                new AppKey(new byte[] {1}), new LocalKey(new byte[] {2}));
        sessionManager.setSession(session);

        assertSame(sessionManager, SingletonProvider.getSessionManager());
        assertTrue(SessionUtils.hasSession());
        Authorization.User user = SessionAuthorizationKt.userAuthorization(session);
        assertEquals("ada@example.com", user.getLogin());
        assertEquals("device-access", user.getAccessKey());
        assertEquals("device-secret", user.getSecretKey());
    }
}
