/*
 * Routes app start to one of two screens: when the stored browser preference is empty it opens
 * BrowserPicker, otherwise SplashScreen. onCreate calls launchNextScreen at once, which builds the
 * intent, starts it and finishes, so this activity never shows content of its own. The overrides
 * of startActivity, startActivityForResult and finish each apply the same fade transition when
 * AlphabetConstants.animationsEnabled is set.
 */
package com.dorlezo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorlezo.R;
import com.dorlezo.browser.BrowserPicker;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.StringUtils;

public class BrowserLaucherDispatcher extends Activity {

    private void launchNextScreen() {
            // The picker is chosen only when StringUtils.isEmpty reports the preference as empty;
            // any other value leads to the splash screen.
            Intent intent = StringUtils.isEmpty(PreferenceStore.getBrowserPreference(this)) ? createBrowserPickerIntent() : createSplashIntent();
            startActivity(intent);
            finish();
    }

    private Intent createSplashIntent() {
        Intent myIntent = new Intent(this, SplashScreen.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK together with CLEAR_TASK makes the target the root of a fresh task, so this
        // dispatcher and anything under it are removed.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return myIntent;
    }

    private Intent createBrowserPickerIntent() {
        Intent myIntent = new Intent(this, BrowserPicker.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Unlike the splash intent, the picker is also kept out of recents and, with NO_HISTORY,
        // out of the back stack once the user leaves it.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return myIntent;
    }


    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to follow the finish or start call it applies to, which is
        // why it runs after super.
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchNextScreen();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }
}
