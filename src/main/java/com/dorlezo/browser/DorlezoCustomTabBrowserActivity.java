/*
 * Custom-tab variant of the browser activity. Its nested factory builds a VIEW intent that carries
 * the custom-tab session, title visibility and instant-app extras, and points it at this class
 * with the given URL.
 */
package com.dorlezo.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import p.a.b.b.h.j;

import q.e.b.c;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DorlezoCustomTabBrowserActivity extends DorlezoBrowserActivity {
    public static final CustomTabIntentFactory companion = new CustomTabIntentFactory(null);

    public static final class CustomTabIntentFactory {
        public CustomTabIntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final Intent createIntent(Context context, String url) {
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle bundle = new Bundle();
            j.a(bundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // The configured intent is passed to c, and that object's field a becomes the result.
            // Data and target class are set last, so the returned intent opens this activity on
            // url.
            Intent customTabIntent = new c(intent, null).a;
            customTabIntent.setData(Uri.parse(url));
            customTabIntent.setClass(context, DorlezoCustomTabBrowserActivity.class);
            return customTabIntent;
        }
    }
}
