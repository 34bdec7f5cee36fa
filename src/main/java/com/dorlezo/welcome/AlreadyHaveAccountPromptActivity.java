/*
 * Shows a prompt with login and create-account buttons, each bound to a ButtonClickListener along
 * with its target intent, which the launching intent must supply as the extras "login_intent" and
 * "create_account_intent". If either extra is absent, it logs an error and closes without binding
 * any button.
 */
package com.dorlezo.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dorlezo.R;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.logging.Logger;
import com.dorlezo.ui.activities.BaseActivity;

import kotlin.text.StringsKt;

public final class AlreadyHaveAccountPromptActivity extends BaseActivity {
    /**
     * Set in onCreate, so it is null before that runs.
     */
    public WelcomeLogger welcomeLogger;

    public boolean requiresUnlock() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_have_account_prompt);
        this.welcomeLogger = new WelcomeLogger(SingletonProvider.getLogRepository());
        Intent intent = (Intent) getIntent().getParcelableExtra("login_intent");
        Intent intent2 = (Intent) getIntent().getParcelableExtra("create_account_intent");
        if (intent != null && intent2 != null) {
            findViewById(R.id.button_login).setOnClickListener(new ButtonClickListener(0, this, intent));
            findViewById(R.id.button_create_account).setOnClickListener(new ButtonClickListener(1, this, intent2));
            // A saved state is only null on first creation, so recreation such as rotation does
            // not log the entry event and step again.
            if (savedInstanceState == null) {
                this.welcomeLogger.logEvent("91.1.0");
                this.welcomeLogger.logStep(0);
            }
            return;
        }
        // One of the target intents is missing: close the prompt
        String simpleName = AlreadyHaveAccountPromptActivity.class.getSimpleName();
        // Android limits log tags to 23 characters, and older API levels throw from isLoggable for
        // longer tags, so this 32-character class name is cut to its first 23.
        String tag = simpleName.length() > 23 ? StringsKt.take(simpleName, 23) : simpleName;
        // Level 6 is Log.ERROR.
        if (Log.isLoggable(tag, 6)) {
            Logger.error(tag, "Missing params, cannot launch " + simpleName);
        }
        finish();
    }
}
