package com.dorlezo.util;

/** Tells the native core that the user logged out. */
class LogoutTask implements Runnable {

    @Override
    public void run() {
        CredentialsManager.jniUserLogout();
    }
}
