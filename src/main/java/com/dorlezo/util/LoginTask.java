package com.dorlezo.util;

/** Tells the native core that the user logged in; it reads the credentials through CredentialsManager's jniGet* methods. */
class LoginTask implements Runnable {

    @Override
    public void run() {
        CredentialsManager.jniUserLogin();
    }
}
