package com.dorlezo.util;

import com.dorlezo.core.session.CurrentSession;

/** Logs the user out of the app when the native core logged them out. */
class UserLogoutTask implements Runnable {

    @Override
    public void run() {
        CredentialsManager.logout(CurrentSession.getContext(), true);
    }
}
