/*
 * Shows an onboarding screen for a Chrome import, driven by an OnboardingChromeImportPresenter
 * built from the launch origin and the user preferences manager. onCreate creates the view and
 * presenter, passes the view to the presenter's a method, and starts the presenter with the saved
 * bundle. After that the activity forwards its pause, resume and save-state callbacks to the
 * stored presenter, each after the superclass call.
 */
package com.dorlezo.csvimport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorlezo.csvimport.internal.onboardingchromeimport.OnboardingChromeImportPresenter;
import com.dorlezo.csvimport.internal.onboardingchromeimport.OnboardingChromeImportPresenterContract;
import com.dorlezo.csvimport.internal.onboardingchromeimport.OnboardingChromeImportView;
import com.dorlezo.inject.component.ApplicationComponentImpl;
import com.dorlezo.preference.DorlezoPreferencesComponent;
import com.dorlezo.preference.UserPreferencesManager;
import com.dorlezo.ui.activities.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class OnboardingChromeImportActivity extends BaseActivity {

    public static final OnboardingChromeImportIntentFactory intentFactory = new OnboardingChromeImportIntentFactory();
    public OnboardingChromeImportPresenterContract presenter;
    /**
     * Built from this activity on first use without locking, so it is read only from lifecycle
     * callbacks on one thread.
     */
    public final Lazy<DorlezoPreferencesComponent> component$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<DorlezoPreferencesComponent>() {
        @Override
        public DorlezoPreferencesComponent invoke() {
            return DorlezoPreferencesComponent.Companion.create(OnboardingChromeImportActivity.this);
        }
    });

    private DorlezoPreferencesComponent getComponent() {
        Lazy<DorlezoPreferencesComponent> lazy = this.component$delegate;
        return (DorlezoPreferencesComponent) lazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layouts.activity_onboarding_chrome_import);
        // A missing origin extra becomes an empty string before reaching the presenter.
        String origin = getIntent().getStringExtra("origin");
        if (origin == null) {
            origin = "";
        }
        OnboardingChromeImportView onboardingChromeImportView = new OnboardingChromeImportView(this);
        // Reaching the user preferences manager needs a cast to ApplicationComponentImpl, so the
        // created component must be that class at runtime or a ClassCastException follows.
        UserPreferencesManager userPreferencesManager = ((ApplicationComponentImpl) getComponent()).getUserPreferencesManager();
        OnboardingChromeImportPresenter onboardingChromeImportPresenter = new OnboardingChromeImportPresenter(origin, userPreferencesManager);
        onboardingChromeImportPresenter.a(onboardingChromeImportView);
        // The view goes in through a before onCreate runs. The presenter is stored only
        // afterwards, so the forwarding callbacks below rely on onCreate having completed.
        onboardingChromeImportPresenter.onCreate(bundle);
        this.presenter = onboardingChromeImportPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OnboardingChromeImportPresenterContract onboardingChromeImportPresenterContract = this.presenter;
        onboardingChromeImportPresenterContract.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        OnboardingChromeImportPresenterContract onboardingChromeImportPresenterContract = this.presenter;
        onboardingChromeImportPresenterContract.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        OnboardingChromeImportPresenterContract onboardingChromeImportPresenterContract = this.presenter;
        onboardingChromeImportPresenterContract.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        OnboardingChromeImportPresenterContract onboardingChromeImportPresenterContract = this.presenter;
        // Lets the presenter write its own state into the bundle, which onCreate later passes back
        // to presenter.onCreate.
        onboardingChromeImportPresenterContract.onSaveInstanceState(bundle);
    }

    public static final class OnboardingChromeImportIntentFactory {
        private OnboardingChromeImportIntentFactory() {
        }

        public final Intent createIntent(Context context, String str) {
            // The origin goes under the "origin" extra that onCreate reads, where null becomes an
            // empty string.
            return new Intent(context, OnboardingChromeImportActivity.class).putExtra("origin", str);
        }
    }
}
