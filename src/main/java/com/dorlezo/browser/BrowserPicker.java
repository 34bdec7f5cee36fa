/*
 * Routes a browse request to one of two browser screens, then finishes itself with a fade
 * transition. launch can attach the stored default page as a url extra. onCreate sends a request
 * that has only a url to the custom-tab activity, and anything else, including a request with a
 * data URI, to the full browser in a new task.
 */
package com.dorlezo.browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import c0.a.a;

import com.dorlezo.R;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.crash.report.internal.util.ExceptionReporter;
import com.dorlezo.preference.GlobalPreferencesManager;
import com.dorlezo.util.IntentUtils;
import com.dorlezo.util.UrlUtils;

public class BrowserPicker extends Activity {
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, BrowserPicker.class);
        GlobalPreferencesManager preferences = SingletonProvider.getGlobalPreferencesManager();
        // The default page is considered only when the override preference is set; otherwise the
        // picker starts with no url extra.
        if (preferences.getBoolean("overrideDefaultPage")) {
            String defaultPage = preferences.getString("defaultPageBrowser");
            boolean isValid = UrlUtils.isUrlValid(defaultPage);
            a.b.a("testing : " + defaultPage + " is valid : " + isValid, new Object[0]);
            if (!isValid) {
                StringBuilder sb = new StringBuilder();
                sb.append("http://");
                sb.append(defaultPage);
                isValid = UrlUtils.isUrlValid(sb.toString());
                a.b.a("fudurther testing : http://" + defaultPage + " is valid : " + isValid, new Object[0]);
            }
            a.b.a("returning " + isValid, new Object[0]);
            if (isValid) {
                intent.putExtra("url", defaultPage);
            }
        }
        IntentUtils.launch(activity, intent, true);
    }

    @Override
    public void finish() {
        super.finish();
        // Each finish, startActivity and startActivityForResult here applies the same fade
        // animations right after the call they follow.
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Uri data = intent.getData();
        String stringExtra = intent.getStringExtra("url");
        Intent intent2;
        // A data URI takes priority: the url extra is used only when the intent has no data.
        if (data == null && stringExtra != null) {
            intent2 = new Intent(this, DorlezoCustomTabBrowserActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("isUrlEditable", true);
            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
            intent2.putExtras(bundle2);
            try {
                // If parsing throws, the failure is reported and the custom tab still starts, just
                // without data.
                intent2.setData(Uri.parse(stringExtra));
            } catch (Exception e) {
                ExceptionReporter.report(e);
            }
        } else {
            intent2 = new Intent(this, DorlezoBrowserActivity.class);
            intent2.setData(data);
            // Starts the browser in its own task.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent2);
        // Finishes right after handing off, so the picker does not stay on the back stack.
        finish();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }

    @Override
    public void startActivityForResult(Intent intent, int i) {
        super.startActivityForResult(intent, i);
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }
}
