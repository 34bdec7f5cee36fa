/*
 * Runs the intro screen of the inbox scan flow. onCreate checks the launching intent's origin,
 * login and uki extras, keeps a session id across recreation, and wires an InboxScanIntroView and
 * an InboxScanIntroPresenter to the root view. The session id is shared by the logger, the view
 * and the repository, and is saved under "session_id" so a recreated activity continues the same
 * session. Activity results, permission results and destruction are passed to the presenter once
 * it exists. A new intent carrying the restart flag closes the screen and returns the origin and
 * an import count to the caller.
 */
package com.dorlezo.mail.inboxscan.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dorlezo.core.timer.ActivityTimerProviderImpl;
import com.dorlezo.dagger.singleton.AppComponent;
import com.dorlezo.inboxscan.data.InboxScanRepository;
import com.dorlezo.inboxscan.flow.navigation.InboxScanNavigation;
import com.dorlezo.inboxscan.screens.intro.InboxScanIntroPresenter;
import com.dorlezo.inboxscan.screens.intro.InboxScanIntroView;
import com.dorlezo.inboxscan.screens.intro.InboxScanLogger;
import com.dorlezo.inboxscan.screens.intro.InboxScanPresenter;
import com.dorlezo.timer.ActivityTimerProvider;
import com.dorlezo.ui.R;
import com.dorlezo.ui.activities.BaseActivity;
import com.dorlezo.ui.theme.statusbar.StatusBarColorizer;
import com.dorlezo.dagger.singleton.SingletonProvider;

import d.j.c.f.c0_2;

import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Duration;

import q.o.n_2;

public final class InboxScanIntroActivity extends BaseActivity {
    public static final Companion companion = new Companion(null);
    /**
     * These are the launch extras read in onCreate: origin must be "onboarding" or "leftMenu", and
     * login and uki must both be present.
     */
    public static final String KEY_LOGIN = "login";
    public static final String KEY_ORIGIN = "origin";
    public static final String KEY_UKI = "uki";
    /**
     * RESULT_KEY_ORIGIN uses the same "origin" string as KEY_ORIGIN, and RESULT_KEY_RESTART is
     * read from an incoming new intent, not written into the result.
     */
    public static final String RESULT_KEY_IMPORT_COUNT = "import_count";
    public static final String RESULT_KEY_ORIGIN = "origin";
    public static final String RESULT_KEY_RESTART = "finish";
    /**
     * isLanguageSupported passes these codes to c0_2.a together with the device's language string.
     */
    public static final String[] supportedLanguages = {"EN", "FR"};
    /**
     * It is generated or restored in onCreate before the origin is checked, so it is set even when
     * onCreate returns early; later reads throw if it was never set.
     */
    public String sessionId;
    /**
     * It stays null when onCreate finishes early on a bad origin, which is why each forwarding
     * callback checks it before use.
     */
    public InboxScanPresenter presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {

        }

        /**
         * The context must be non-null. The method reads the language_iso_639_1 string resource
         * and returns what c0_2.a reports for it and supportedLanguages.
         */
        public final boolean isLanguageSupported(Context context) {
            if (context != null) {
                return c0_2.a(InboxScanIntroActivity.supportedLanguages, (Object) context.getString(R.string.language_iso_639_1));
            }
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InboxScanPresenter inboxScanPresenter = this.presenter;
        if (inboxScanPresenter != null) {
            inboxScanPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        String restoredSessionId;
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro);
        StatusBarColorizer statusBarColorizer = ((AppComponent) SingletonProvider.getComponent(this)).getStatusBarColorizer();
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        statusBarColorizer.apply(window);
        // A saved bundle that holds a session id keeps the earlier id. A first launch, or a bundle
        // without that key, gets a fresh random UUID.
        if (bundle == null || (restoredSessionId = bundle.getString("session_id")) == null) {
            restoredSessionId = UUID.randomUUID().toString();
            Intrinsics.checkExpressionValueIsNotNull(restoredSessionId, "UUID.randomUUID().toString()");
        }
        this.sessionId = restoredSessionId;
        String origin;
        // A missing or unrecognized origin is caught below and just finishes the activity, so the
        // rest of onCreate is skipped and presenter stays null.
        try {
            Intent intent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            if (intent == null) {
                Intrinsics.throwParameterIsNullException("intent");
                throw null;
            }
            origin = intent.getStringExtra(KEY_ORIGIN);
            if (origin == null) {
                throw new IllegalStateException("Origin not specified".toString());
            }
            if (!Intrinsics.areEqual(origin, "onboarding") && !Intrinsics.areEqual(origin, "leftMenu")) {
                throw new IllegalStateException(("Unrecognized origin " + origin).toString());
            }
        } catch (IllegalStateException unused) {
            finish();
            return;
        }
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        if (intent == null) {
            Intrinsics.throwParameterIsNullException("intent");
            throw null;
        }
        // Unlike the origin, a missing login or uki is not caught, and the exception leaves
        // onCreate.
        String loginExtra = intent.getStringExtra(KEY_LOGIN);
        if (loginExtra == null) {
            throw new IllegalStateException("Login not provided".toString());
        }
        String ukiExtra = intent.getStringExtra(KEY_UKI);
        if (ukiExtra == null) {
            throw new IllegalStateException("Uki not provided".toString());
        }
        Pair<String, String> loginAndUki = new Pair<>(loginExtra, ukiExtra);
        String login = loginAndUki.getFirst();
        String uki = loginAndUki.getSecond();
        String loggerSessionId = this.sessionId;
        if (loggerSessionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionId");
            throw null;
        }
        // The logger is tagged with the session id and origin. "show" is logged only when there is
        // no saved state, so a restore after rotation does not log it again.
        InboxScanLogger inboxScanLogger = new InboxScanLogger(loggerSessionId, origin);
        if (bundle == null) {
            inboxScanLogger.log("show");
        }
        View rootView = findViewById(R.id.view_root);
        Intrinsics.checkExpressionValueIsNotNull(rootView, "view");
        String viewSessionId = this.sessionId;
        if (viewSessionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionId");
            throw null;
        }
        // The last argument is true only when the screen was opened from leftMenu.
        InboxScanIntroView inboxScanIntroView = new InboxScanIntroView(rootView, viewSessionId, login, uki, inboxScanLogger, Intrinsics.areEqual(origin, "leftMenu"));
        // Navigation and the repository both receive this activity and n_2.a(this), and the
        // repository gets the same session id that the view uses.
        InboxScanIntroPresenter inboxScanIntroPresenter = new InboxScanIntroPresenter(new InboxScanNavigation(this, n_2.a(this), inboxScanLogger), new InboxScanRepository(this, n_2.a(this), viewSessionId));
        // The presenter gets its view before it is stored in the field that the lifecycle
        // callbacks forward to.
        inboxScanIntroPresenter.setView(inboxScanIntroView);
        this.presenter = inboxScanIntroPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InboxScanPresenter inboxScanPresenter = this.presenter;
        if (inboxScanPresenter != null) {
            inboxScanPresenter.onDestroy();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (intent != null) {
            super.onNewIntent(intent);
            // Only a new intent with the finish flag set does anything beyond the superclass call.
            // The origin is taken from the original launching intent, not from the new one.
            if (intent.getBooleanExtra(RESULT_KEY_RESTART, false)) {
                Intent resultIntent = new Intent();
                Intent currentIntent = getIntent();
                Intrinsics.checkExpressionValueIsNotNull(currentIntent, "getIntent()");
                if (currentIntent != null) {
                    String stringExtra = currentIntent.getStringExtra(KEY_ORIGIN);
                    if (stringExtra == null) {
                        throw new IllegalStateException("Origin not specified".toString());
                    } else if (Intrinsics.areEqual(stringExtra, "onboarding") || Intrinsics.areEqual(stringExtra, "leftMenu")) {
                        resultIntent.putExtra(RESULT_KEY_ORIGIN, stringExtra);
                        // An import count absent from the new intent is reported as 0. The -1
                        // passed next is Activity.RESULT_OK.
                        resultIntent.putExtra(RESULT_KEY_IMPORT_COUNT, intent.getIntExtra(RESULT_KEY_IMPORT_COUNT, 0));
                        setResult(-1, resultIntent);
                        finish();
                    } else {
                        throw new IllegalStateException(("Unrecognized origin " + stringExtra).toString());
                    }
                } else {
                    Intrinsics.throwParameterIsNullException("intent");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwParameterIsNullException("intent");
            throw null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null) {
            Intrinsics.throwParameterIsNullException("permissions");
            throw null;
        } else if (grantResults != null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            InboxScanPresenter inboxScanPresenter = this.presenter;
            if (inboxScanPresenter != null) {
                inboxScanPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else {
            Intrinsics.throwParameterIsNullException("grantResults");
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            super.onSaveInstanceState(bundle);
            String str = this.sessionId;
            if (str != null) {
                // Storing the id lets onCreate restore the same session after recreation.
                bundle.putString("session_id", str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sessionId");
                throw null;
            }
        } else {
            Intrinsics.throwParameterIsNullException("outState");
            throw null;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A requestCode of -1 means no result is expected, so the timer starts only when this
        // screen will wait for a result.
        if (requestCode != -1) {
            // Keeps the activity timer running for two minutes while another screen is awaited
            ActivityTimerProvider activityTimerProvider = getActivityTimerProvider();
            Duration duration = Duration.ofMinutes(2L);
            Intrinsics.checkExpressionValueIsNotNull(duration, "Duration.ofMinutes(2)");
            ((ActivityTimerProviderImpl) activityTimerProvider).start(duration);
        }
        super.startActivityForResult(intent, requestCode);
    }
}
