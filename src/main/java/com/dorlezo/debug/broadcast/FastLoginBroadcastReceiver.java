package com.dorlezo.debug.broadcast;

import android.content.Context;
import android.content.Intent;

import com.dorlezo.debug.services.DaDaDaLogin;

import javax.inject.Inject;

/**
 * Takes the debug credentials (extras "login" and "password") that the login and account creation
 * forms prefill; a broadcast without a password turns them off.
 */
public class FastLoginBroadcastReceiver extends Hilt_FastLoginBroadcastReceiver {

    @Inject
    DaDaDaLogin loginService;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        loginService.setLogin(intent.getStringExtra("login"));
        loginService.setPassword(intent.getStringExtra("password"));
    }
}
