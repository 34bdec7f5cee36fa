/*
 * Shows a Chrome import onboarding screen whose presenter is set up from the "origin" extra and
 * any saved illustration and auto-play state. It forwards every later lifecycle callback to that
 * presenter. While creating the presenter, it also registers the presenter's receiver for the
 * CSV_IMPORT local broadcast. The companion's newIntent is the entry point and returns null when
 * Chrome import is unavailable.
 */
package com.dorlezo.chromeimport;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorlezo.chromeimport.internal.ChromeImportUtils;
import com.dorlezo.chromeimport.internal.onboardingchromeimport.OnboardingActivityView;
import com.dorlezo.chromeimport.internal.onboardingchromeimport.OnboardingChromeImportContract;
import com.dorlezo.chromeimport.internal.onboardingchromeimport.OnboardingChromeImportPresenter;
import com.dorlezo.ui.activities.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingChromeImportActivity extends BaseActivity {

    public static final Companion Companion = new Companion((byte) 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_chrome_import);
        // A missing "origin" extra becomes an empty string, so the presenter and its display log
        // never receive null.
        String origin = getIntent().getStringExtra("origin");
        if (origin == null) {
            origin = "";
        }
        Activity activity = this;
        OnboardingActivityView activityView = new OnboardingActivityView(activity);
        OnboardingChromeImportPresenter presenter = new OnboardingChromeImportPresenter(origin);
        presenter.a((com.b.b.a.a_2.e_2) activityView);
        // The display is logged only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            presenter.logger.logDisplay(presenter.origin);
        }
        // Starts at illustration 0 on a fresh start; Bundle.getInt also yields 0 if the key is
        // absent from a saved bundle.
        presenter.y().setCurrentIllustration(savedInstanceState != null ? savedInstanceState.getInt("current_illustration") : 0);
        // Auto-play defaults to true only on a fresh start; on recreation a missing "auto_play"
        // key reads as false.
        presenter.autoPlay = savedInstanceState != null ? savedInstanceState.getBoolean("auto_play") : true;
        Activity activity1 = presenter.t();
        // The receiver is registered only when both the activity and the broadcast manager are
        // non-null; otherwise CSV_IMPORT broadcasts are not observed by this presenter.
        if (activity1 != null) {
            LocalBroadcastManager broadcastManager = ChromeImportUtils.getBroadcastManager((Context) activity1);
            if (broadcastManager != null)
                broadcastManager.registerReceiver((BroadcastReceiver) presenter.receiver, new IntentFilter("com.dorlezo.chromeimport.action.CSV_IMPORT"));
        }
        // Assigned last in onCreate; each lifecycle override below throws an
        // uninitialized-property error if it runs before this.
        this.presenter = (OnboardingChromeImportContract.Presenter) presenter;
    }

    @Override
    public final void onResume() {
        super.onResume();
        OnboardingChromeImportContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presenter.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        OnboardingChromeImportContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presenter.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        OnboardingChromeImportContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // The bundle is passed on after super has saved view state, so the presenter can add its
        // own entries to it.
        presenter.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        OnboardingChromeImportContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presenter.onDestroy();
    }

    private OnboardingChromeImportContract.Presenter presenter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        /**
         * Returns null when ChromeImportUtils.isAvailable is false, so callers must handle a null
         * Intent; the origin passed here is read back as the "origin" extra in onCreate.
         */
        public static Intent newIntent(Context context, String origin) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(origin, "origin");
            if (!ChromeImportUtils.isAvailable(context)) {
                return null;
            }
            return new Intent(context, OnboardingChromeImportActivity.class).putExtra("origin", origin);
        }
    }
}
