/*
 * Forwards its launching intent, with action, data and extras copied, to the custom-tab browser
 * when CustomTabAvailability reports it is available, and to the full browser otherwise, then
 * finishes.
 */
package com.dorlezo.browser;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlezo.feature.browser.util.CustomTabAvailability;

public final class DorlezoMaverickChooserActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = new Intent(getIntent());
        if (CustomTabAvailability.isAvailable(this)) {
            intent.setClass(getApplicationContext(), DorlezoCustomTabBrowserActivity.class);
        } else {
            intent.setClass(getApplicationContext(), DorlezoBrowserActivity.class);
        }
        startActivity(intent);
        // Finishing here keeps this forwarding screen off the back stack.
        finish();
    }
}
