/*
 * An intro screen that needs the login, uki and origin string extras and finishes at once if any
 * is missing. Otherwise it builds an M2dIntroPresenter from those values, with an M2dIntroLogger
 * tied to origin, and connects it to the layout through IntroViewProxy. It logs "see" only on
 * first creation and "return" on back press. A RESULT_OK for request code 5940 is passed straight
 * back to the caller and closes this screen, and a new intent with finish=true also closes it.
 */
package com.dorlezo.m2d;

import android.content.Intent;
import android.os.Bundle;

import com.core.m2d.M2dIntroLogger;
import com.core.m2d.M2dIntroPresenter;
import com.core.m2d.M2dLogger;
import com.core.m2d.R;
import com.core.ui.activity.BaseActivity;
import com.core.ui.activity.intro.IntroViewProxy;

import kotlin.jvm.internal.Intrinsics;

public final class M2dIntroActivity extends BaseActivity {
    /**
     * Assigned in onCreate only after all three extras are read. Methods that read it throw
     * Kotlin's uninitialized-property exception while it is unset.
     */
    public M2dIntroPresenter presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK. Other request codes, or a canceled result, leave this screen open.
        if (requestCode == 5940 && resultCode == -1) {
            setResult(resultCode, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        M2dIntroPresenter introPresenter = this.presenter;
        if (introPresenter != null) {
            M2dLogger logger = introPresenter.getLogger();
            if (logger != null) {
                ((M2dIntroLogger) logger).logAction("return");
            }
            // After logging, back handling goes to the dispatcher, so registered callbacks or the
            // default finish still run.
            this.mOnBackPressedDispatcher.onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro);
        String login;
        String uki;
        String origin;
        try {
            Intent intent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            login = intent.getStringExtra("login");
            if (login == null) {
                // Each missing extra throws, and the catch below turns any of them into finish()
                // before a presenter is created.
                throw new IllegalStateException("login not provided".toString());
            }
            Intent intent2 = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent2, "intent");
            uki = intent2.getStringExtra("uki");
            if (uki == null) {
                throw new IllegalStateException("uki not provided".toString());
            }
            Intent intent3 = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent3, "intent");
            origin = intent3.getStringExtra("origin");
            if (origin == null) {
                throw new IllegalStateException("Origin not specified".toString());
            }
        } catch (IllegalStateException unused) {
            finish();
            return;
        }
        M2dIntroPresenter introPresenter = new M2dIntroPresenter();
        introPresenter.setLogger(new M2dIntroLogger(origin));
        introPresenter.setLogin(login);
        introPresenter.setUki(uki);
        introPresenter.setOrigin(origin);
        this.presenter = introPresenter;
        M2dIntroPresenter introPresenter2 = this.presenter;
        if (introPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        introPresenter2.setView(new IntroViewProxy(this));
        // bundle is null only on first creation, so "see" is not logged again after recreation.
        if (bundle == null) {
            M2dIntroPresenter introPresenter3 = this.presenter;
            if (introPresenter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            M2dLogger logger = introPresenter3.getLogger();
            if (logger != null) {
                ((M2dIntroLogger) logger).logAction("see");
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (intent != null) {
            super.onNewIntent(intent);
            // Only a relaunch with finish=true closes the screen. Other new intents are ignored.
            if (intent.getBooleanExtra("finish", false)) {
                finish();
                return;
            }
            return;
        }
        Intrinsics.throwParameterIsNullException("intent");
        throw null;
    }
}
