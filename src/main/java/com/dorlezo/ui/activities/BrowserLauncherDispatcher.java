/*
 * Routes a launcher entry to the browser picker when the session username has text, or to the
 * splash screen otherwise, then finishes itself. Each start and finish made through this
 * activity's overrides plays the fade-in/fade-out animation pair. A browser launch also sends a
 * usage log describing the open and whether the app is the default browser.
 */
package com.dorlezo.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorlezo.R;
import com.dorlezo.browser.BrowserPicker;

import app.modules.analytics.usage.logs.entries.UsageLog;
import app.modules.core.di.AppServices;
import app.modules.text.StringUtils;
import app.modules.util.android.content.intents.IntentUtils;

public class BrowserLauncherDispatcher extends Activity {
    /**
     * NEW_TASK with CLEAR_TASK replaces the whole task with the started activity.
     * EXCLUDE_FROM_RECENTS and NO_HISTORY keep that activity out of the recents list and out of
     * the back stack once the user leaves it.
     */
    public void launchBrowser(Intent intent, UsageLog usageLog) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        // Checked after the browser has been started; the result only feeds the log's subtype.
        String browserState = IntentUtils.isDefaultBrowser((Context) this) ? "is_default_browser" : "not_default_browser";
        usageLog.put(usageLog.values, "Browser", "type");
        usageLog.setAction("open");
        usageLog.setOrigin("fromLauncher");
        usageLog.setSubtype(browserState);
        usageLog.setDetails(null);
        usageLog.send(false);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to come right after finish, or after startActivity in the
        // overrides below, to replace the transition for that change.
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the username has no text, control falls through to the splash screen branch.
        if (StringUtils.hasText((CharSequence) AppServices.getSession().getUsername())) {
            launchBrowser(new Intent(this, BrowserPicker.class), UsageLog.create());
            return;
        }
        // Unlike the browser path, this one leaves the splash screen in recents and history and
        // sends no usage log.
        Intent intent = new Intent(this, SplashScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }
}
