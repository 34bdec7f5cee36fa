/*
 * Shows the in-app login explanation with two buttons. One opens the system screen for choosing
 * the autofill service, and the other goes home.
 */
package com.dorlezo.ui.activities.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.dorlezo.R;
import com.dorlezo.navigation.Navigator;
import com.dorlezo.notification.creator.AutoFillNotificationCreator;
import com.dorlezo.preference.GlobalPreferencesManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Explains in-app login: the user turns the app's autofill service on in the system's settings,
 * or returns home.
 */
@AndroidEntryPoint
public class InAppLoginIntroActivity extends Hilt_InAppLoginIntroActivity {
    @Inject
    GlobalPreferencesManager globalPreferencesManager;
    /**
     * Hilt fills these fields during super.onCreate, so they are set before any click can arrive.
     */
    @Inject
    Navigator navigator;
    @Inject
    AutoFillNotificationCreator autoFillNotificationCreator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_login_intro);
        // The package URI names this app, as this settings action expects; nothing here checks
        // whether the user accepted.
        findViewById(R.id.button_activate).setOnClickListener(view -> startActivity(
                new Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, Uri.parse("package:" + getPackageName()))));
        findViewById(R.id.button_later).setOnClickListener(view -> navigator.goToHome());
    }
}
