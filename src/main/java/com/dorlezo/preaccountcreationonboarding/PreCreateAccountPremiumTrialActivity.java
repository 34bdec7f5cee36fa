/*
 * Hosts the premium trial screen shown before account creation, and needs a nested Intent passed
 * in as an extra. onCreate reads that extra first; without it, the screen logs an error and closes
 * at once. With it, the screen inflates its layout, installs the toolbar as the action bar with no
 * title, and builds a presenter from the nested Intent. The presenter is then joined to a view
 * built on this activity.
 */
package com.dorlezo.preaccountcreationonboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.dorlezo.R;
import com.dorlezo.logging.Logger;
import com.dorlezo.preaccountcreationonboarding.ui.PreCreateAccountPresenter;
import com.dorlezo.preaccountcreationonboarding.ui.PreCreateAccountView;
import com.dorlezo.ui.activities.DorlezoActivity;

import kotlin.text.StringsKt;

public final class PreCreateAccountPremiumTrialActivity extends DorlezoActivity {
    public static final Companion companion = new Companion((byte) 0);
    @Override
    public final boolean isPremiumTrial() {
        return this.premiumTrial;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extra is itself an Intent, and the presenter is built from it, so the screen cannot
        // run without it.
        Intent intent = (Intent)getIntent().getParcelableExtra("param_create_account_intent");
        if (intent == null) {
            String simpleName = PreCreateAccountPremiumTrialActivity.class.getSimpleName();
            // Log tags are limited to 23 characters
            String tag = StringsKt.take(simpleName, 23);
            // Level 6 is Log.ERROR, so the message is written only when error logging is on for
            // the tag.
            if (Log.isLoggable(tag, 6)) {
                Logger.error(tag, "Missing params, cannot launch " + PreCreateAccountPremiumTrialActivity.class.getSimpleName());
            }
            // finish followed by return stops before setContentView, so no layout, toolbar or
            // presenter is set up.
            finish();
            return;
        }
        setContentView(R.layout.pre_account_creation_onboarding_activity_premium_trial);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        setTitle(null);
        PreCreateAccountPresenter preCreateAccountPresenter = new PreCreateAccountPresenter(intent);
        preCreateAccountPresenter.setView(new PreCreateAccountView((Activity)this));
        if (bundle == null) {
            // The display is logged only on a fresh start; when the activity is recreated with
            // saved state, bundle is non-null and the display is not counted twice.
            preCreateAccountPresenter.logger.logDisplay();
        }
    }

    private boolean premiumTrial;

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
