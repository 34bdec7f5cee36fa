/*
 * Shows a premium prompt in the intro layout, offering either a getpremium deep link or closing.
 * onCreate reads an optional has-already-emails flag and an origin from the intent, with dark_web
 * as the default origin. It creates a PremiumPromptPresenter with a new logger and passes it an
 * IntroScreenViewProxy. The presenter picks the description text from the flag. Its positive
 * button navigates to a deep link carrying the origin through the host BaseActivity's navigator,
 * then finishes. The class also exposes a static deep-link URI for reaching this screen.
 */
package com.dorlezo.security.identitydashboard.premium;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorlezo.R;

import com.dorlezo.deeplink.DeepLinkBuilder;
import com.dorlezo.navigation.Navigator;
import com.dorlezo.navigation.NavigatorImpl;
import com.dorlezo.ui.activities.BaseActivity;
import com.dorlezo.ui.activities.intro.IntroScreenPresenter;
import com.dorlezo.ui.activities.intro.IntroScreenView;
import com.dorlezo.ui.activities.intro.IntroScreenViewProxy;

import d.o.b.c.b;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IxroLixPremiumPromptActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Built once in the static initializer from a DeepLinkBuilder with host
     * dark-web-monitoring-premium-prompt, and returned by Companion.getUri.
     */
    public static final Uri premiumPromptUri;
    public PremiumPromptPresenter presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Uri getUri() {
            return IxroLixPremiumPromptActivity.premiumPromptUri;
        }
    }

    static {
        DeepLinkBuilder builder = new DeepLinkBuilder();
        builder.setHost("dark-web-monitoring-premium-prompt");
        premiumPromptUri = builder.build();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro);
        PremiumPromptLoggerImpl logger = new PremiumPromptLoggerImpl();
        Intent intent = getIntent();
        // Set to 1 only when bundle is null. While it stays 0, the local logger reference is
        // cleared below, which skips the display log. The presenter keeps its own reference to the
        // same logger, so click logging is unaffected.
        int firstCreate = 0;
        // A missing intent or extra counts as no emails, which selects the "not available anymore"
        // description in onViewChanged.
        boolean hasAlreadyEmails = intent != null ? intent.getBooleanExtra("_param_has_already_emails", false) : false;
        Intent originIntent = getIntent();
        // Falls back to dark_web when the intent is null or has no origin extra; the positive
        // click later sends this value as the deep link's origin.
        String origin = originIntent != null ? originIntent.getStringExtra("origin") : null;
        if (origin == null) {
            origin = "dark_web";
        }
        this.presenter = new PremiumPromptPresenter(origin, logger, hasAlreadyEmails);
        b presenter = this.presenter;
        if (presenter != null) {
            presenter.a(new IntroScreenViewProxy(this));
            // the display is only logged on the first creation, not on recreation
            if (bundle == null) {
                firstCreate = 1;
            }
            if (firstCreate == 0) {
                logger = null;
            }
            if (logger != null) {
                logger.log("premium_prompt", null, "display", null);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public static final class PremiumPromptPresenter extends b<Object, IntroScreenView> implements IntroScreenPresenter {

        public final PremiumPromptLogger logger;
        public final String origin;
        public final boolean hasAlreadyEmails;

        /**
         * Rejects a null origin or logger with a NullPointerException naming the argument. Origin
         * is checked first, so if both are null the message is origin.
         */
        public PremiumPromptPresenter(String origin, PremiumPromptLogger logger, boolean hasAlreadyEmails) {

            if (origin == null) {
                throw new NullPointerException("origin");
            } else if (logger != null) {
                this.origin = origin;
                this.logger = logger;
                this.hasAlreadyEmails = hasAlreadyEmails;
            } else {
                throw new NullPointerException("logger");
            }
        }

        @Override
        public void onViewChanged() {
            // The value from g_4() is cast to IntroScreenViewProxy, so another IntroScreenView
            // type there throws a ClassCastException.
            IntroScreenView view = g_4();
            IntroScreenViewProxy viewProxy = (IntroScreenViewProxy) view;
            viewProxy.setImage(R.drawable.logo_ixrolix);
            viewProxy.setText(R.id.title_textview, R.string.ixrolix_not_available_title);
            // true selects ixrolix_not_available_description and false selects the _anymore
            // variant; the title, image and both buttons are the same either way.
            if (this.hasAlreadyEmails) {
                viewProxy.setText(R.id.description_textview, R.string.ixrolix_not_available_description);
            } else {
                viewProxy.setText(R.id.description_textview, R.string.ixrolix_not_available_anymore_description);
            }
            viewProxy.setText(R.id.positive_button_textview, R.string.ixrolix_not_available_positive_cta);
            viewProxy.setText(R.id.negative_button_textview, R.string.ixrolix_not_available_negative_cta);
        }


        /**
         * Logs, then finishes the activity from a() if there is one; no navigation happens on this
         * path.
         */
        @Override
        public void onClickNegativeButton() {
            ((PremiumPromptLoggerImpl) this.logger).logNegativeClicked();
            Activity activity = a();
            if (activity != null) {
                activity.finish();
            }
        }


        @Override
        public void onClickPositiveButton() {
            PremiumPromptLogger logger = this.logger;
            ((PremiumPromptLoggerImpl) logger).logPositiveClicked();
            Activity activity = a();
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity ?: return");
                // The link gets host getpremium, the stored origin, and the path segments defaults
                // then 2, appended in that order.
                DeepLinkBuilder builder = new DeepLinkBuilder();
                builder.setHost("getpremium");
                builder.setOrigin(this.origin);
                builder.appendPath("defaults");
                builder.appendPath("2");
                Uri uri = builder.build();
                // The navigator is reached only through BaseActivity. If the activity is another
                // type or has no navigator, the deep link is skipped, but the activity is still
                // finished.
                BaseActivity baseActivity = (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
                if (baseActivity != null) {
                    Navigator navigator = baseActivity.getNavigator();
                    if (navigator != null) {
                        Intrinsics.checkExpressionValueIsNotNull(uri, "goPremium");
                        ((NavigatorImpl) navigator).goToDeepLink(uri);
                    }
                }
                activity.finish();
            }
        }

        public void unbindView() {
        }

        /**
         * Empty because this prompt has no link action.
         */
        @Override
        public void onClickLink() {
        }
    }
}
