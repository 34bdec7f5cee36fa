/*
 * Runs an onboarding screen that shows a series of illustrations and sends the user to Chrome's
 * import link. The view returned by g_4() holds currentPage and draws it. The presenter advances
 * pages every 3000 ms through a main-thread Handler while autoPlay is true, and any manual
 * navigation or opening Chrome stops that. onCreate restores the page and autoPlay from saved
 * state and registers csvImportReceiver for the CSV_IMPORT broadcast, whose result extra either
 * finishes the activity or shows an error dialog. Analytics events tagged with origin are tracked
 * for each user action.
 */
package com.dorlezo.csvimport.internal.onboardingchromeimport;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dorlezo.csvimport.OnboardingChromeImportActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorlezo.csvimport.ChromeImportAnalytics;
import com.dorlezo.csvimport.ChromeImportLinks;
import com.dorlezo.preference.UserPreferencesManager;

import d.o.b.c.b;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingChromeImportPresenter extends b<Object, OnboardingChromeImportViewBase> implements OnboardingChromeImportPresenterContract {
    /**
     * Handles the CSV import broadcast. It first relaunches the onboarding activity with the same
     * origin, then maps the "result" extra to a finish or to the error dialog.
     */
    public final BroadcastReceiver csvImportReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            }
            if (intent == null) {
                Intrinsics.checkParameterIsNotNull(null, "intent");
                throw null;
            }
            // Brings this onboarding screen back to the front; FLAG_ACTIVITY_NEW_TASK is needed since
            // the receiver's context may not be an activity.
            context.startActivity(OnboardingChromeImportActivity.intentFactory.createIntent(context,
                    OnboardingChromeImportPresenter.this.origin).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // a() gives the attached activity or null. When it is null the relaunch above has
            // still happened, but no result is applied.
            Activity activity = OnboardingChromeImportPresenter.this.a();
            if (activity != null) {
                String result = intent.getStringExtra("result");
                // A missing extra, or a value other than the three cases, does nothing.
                if (result != null) {
                    switch (result) {
                        case "failure": {
                            ChromeImportAnalytics chromeImportAnalytics = ChromeImportAnalytics.INSTANCE;
                            String origin = OnboardingChromeImportPresenter.this.origin;
                            if (origin == null) {
                                Intrinsics.checkParameterIsNotNull(null, "origin");
                                throw null;
                            }
                            // On failure the screen stays open and the view's error dialog is
                            // shown instead of finishing.
                            chromeImportAnalytics.track("chrome_android_csv", "show_error_onboarding_screen", null, origin);
                            ((OnboardingChromeImportView) OnboardingChromeImportPresenter.this.g_4()).errorDialog.show();
                            break;
                        }
                        case "cancel":
                            // 0 is RESULT_CANCELED and -1 is RESULT_OK, handed back to whatever
                            // started this activity.
                            activity.setResult(0);
                            activity.finish();
                            break;
                        case "success":
                            activity.setResult(-1);
                            activity.finish();
                            break;
                    }
                }
            }
        }
    };
    /**
     * Bound to the main looper so the auto-advance runnable changes the view on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Advances to the next illustration and stops auto play on the last one.
    public final Runnable autoAdvanceRunnable = new Runnable() {
        @Override
        public final void run() {
            // With 4 pages at index 3, 3+1 equals 4, so auto play stops and the page stays where
            // it is. Otherwise the page moves forward one.
            if (((OnboardingChromeImportView) OnboardingChromeImportPresenter.this.g_4()).currentPage + 1 == ((OnboardingChromeImportView) OnboardingChromeImportPresenter.this.g_4()).getPages()) {
                OnboardingChromeImportPresenter.this.stopAutoPlay();
                return;
            }
            OnboardingChromeImportView onboardingChromeImportView = (OnboardingChromeImportView) OnboardingChromeImportPresenter.this.g_4();
            onboardingChromeImportView.currentPage++;
            onboardingChromeImportView.showCurrentPage();
            // autoPlay is checked again before reposting. One shared runnable instance is used, so
            // removeCallbacks in stopAutoPlay and onPause can cancel the pending post.
            if (OnboardingChromeImportPresenter.this.autoPlay) {
                OnboardingChromeImportPresenter.this.handler.postDelayed(OnboardingChromeImportPresenter.this.autoAdvanceRunnable, 3000);
            }
        }
    };
    /**
     * Starts true on a fresh screen and is restored from saved state otherwise. In this class only
     * onCreate can set it true.
     */
    public boolean autoPlay;

    @Override
    public void onOpenChrome() {
        // Opening Chrome ends auto play, logs the click and turns on the education-dot preference
        // before launching.
        stopAutoPlay();
        ChromeImportAnalytics chromeImportAnalytics = ChromeImportAnalytics.INSTANCE;
        String origin = this.origin;
        if (origin != null) {
            chromeImportAnalytics.track("chrome_android_csv", "click_open_chrome_on_onboarding_screen", null, origin);
            UserPreferencesManager userPreferencesManager = this.userPreferencesManager;
            userPreferencesManager.setShouldShowChromeImportEducationDot(true);
            Context context = a();
            if (context != null) {
                // The intent is pinned to the Chrome package
                // so only Chrome can open the import link.
                Intent intent = new Intent("android.intent.action.VIEW", ChromeImportLinks.getInstance().getImportUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setPackage("com.android.chrome");
                Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_VIE…kage(CHROME_PACKAGE_NAME)");
                // resolveActivity is null when no Chrome activity can handle the link. The method
                // then returns without starting anything.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "origin");
        throw null;
    }

    @Override
    public void onStart() {
        Activity activity = a();
        if (activity != null) {
            try {
                // Unregistering is wrapped so that any exception, for example from a receiver that
                // is not registered, is turned into a Kotlin failure value and dropped.
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(this.csvImportReceiver);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    @Override
    public void onSkip() {
        // Skipping logs the click, then finishes with RESULT_CANCELED if an activity is attached.
        ChromeImportAnalytics chromeImportAnalytics = ChromeImportAnalytics.INSTANCE;
        String origin = this.origin;
        if (origin != null) {
            chromeImportAnalytics.track("chrome_android_csv", "click_skip_on_onboarding_screen", null, origin);
            Activity activity = a();
            if (activity != null) {
                activity.setResult(0);
                activity.finish();
                return;
            }
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "origin");
        throw null;
    }

    /**
     * Repeated calls are harmless, because only the first clears the flag and removes the pending
     * advance.
     */
    public final void stopAutoPlay() {
        if (this.autoPlay) {
            this.autoPlay = false;
            this.handler.removeCallbacks(this.autoAdvanceRunnable);
        }
    }

    /**
     * Sent with every analytics event and used to relaunch the activity. The constructor rejects
     * null, so the later null checks in the methods do not trigger.
     */
    public final String origin;

    /**
     * Used here only to turn on the Chrome import education dot when Chrome is opened.
     */
    public final UserPreferencesManager userPreferencesManager;

    @Override
    public void onNext() {
        stopAutoPlay();
        OnboardingChromeImportView onboardingChromeImportView = (OnboardingChromeImportView) g_4();
        // The result is clamped to the last index. With 4 pages at index 3, 4 > 3, so it stays at
        // 3.
        int currentPage = onboardingChromeImportView.currentPage + 1;
        int pages = onboardingChromeImportView.getPages() - 1;
        if (currentPage > pages) {
            currentPage = pages;
        }
        onboardingChromeImportView.currentPage = currentPage;
        onboardingChromeImportView.showCurrentPage();
    }

    @Override
    public void onPrevious() {
        stopAutoPlay();
        OnboardingChromeImportView onboardingChromeImportView = (OnboardingChromeImportView) g_4();
        // At index 0 this gives -1, which the next line clamps back to 0.
        int currentPage = onboardingChromeImportView.currentPage - 1;
        onboardingChromeImportView.currentPage = currentPage >= 0 ? currentPage : 0;
        onboardingChromeImportView.showCurrentPage();
    }

    @Override
    public void onPageSelected(int page) {
        stopAutoPlay();
        OnboardingChromeImportView onboardingChromeImportView = (OnboardingChromeImportView) g_4();
        // The page taken from the view is stored without a range check.
        onboardingChromeImportView.currentPage = page;
        onboardingChromeImportView.showCurrentPage();
    }

    public OnboardingChromeImportPresenter(String origin, UserPreferencesManager userPreferencesManager) {
        if (origin == null) {
            Intrinsics.checkParameterIsNotNull(null, "origin");
            throw null;
        }
        if (userPreferencesManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "userPreferencesManager");
            throw null;
        }
        this.origin = origin;
        this.userPreferencesManager = userPreferencesManager;
    }

    @Override
    public void onRetryAfterError() {
        ChromeImportAnalytics chromeImportAnalytics = ChromeImportAnalytics.INSTANCE;
        String origin = this.origin;
        if (origin != null) {
            chromeImportAnalytics.track("chrome_android_csv", "click_retry_after_errror_message_onboarding_screen", null, origin);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "origin");
            throw null;
        }
    }

    @Override
    public void onSkipAfterError() {
        // Does the same as onSkip, but logs the post-error event.
        ChromeImportAnalytics chromeImportAnalytics = ChromeImportAnalytics.INSTANCE;
        String origin = this.origin;
        if (origin != null) {
            chromeImportAnalytics.track("chrome_android_csv", "click_skip_after_errror_message_onboarding_screen", null, origin);
            Activity activity = a();
            if (activity != null) {
                activity.setResult(0);
                activity.finish();
                return;
            }
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "origin");
        throw null;
    }

    public void onCreate(Bundle bundle) {
        // bundle is null only on first creation, so the show event is not tracked again when the
        // activity is recreated.
        if (bundle == null) {
            ChromeImportAnalytics chromeImportAnalytics = ChromeImportAnalytics.INSTANCE;
            String origin = this.origin;
            if (origin != null) {
                chromeImportAnalytics.track("chrome_android_csv", "show_onboarding_screen", null, origin);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "origin");
                throw null;
            }
        }
        OnboardingChromeImportView onboardingChromeImportView = (OnboardingChromeImportView) g_4();
        // The keys must match onSaveInstanceState. The defaults are page 0 with auto play on.
        onboardingChromeImportView.currentPage = bundle != null ? bundle.getInt("current_illustration") : 0;
        onboardingChromeImportView.showCurrentPage();
        this.autoPlay = bundle != null ? bundle.getBoolean("auto_play") : true;
        Activity activity = a();
        if (activity != null) {
            LocalBroadcastManager localBroadcasts = LocalBroadcastManager.getInstance(activity);
            if (localBroadcasts != null) {
                // The receiver stays registered until the unregister call in onStart.
                localBroadcasts.registerReceiver(this.csvImportReceiver, new IntentFilter("com.dorlezo.chromeimport.action.CSV_IMPORT"));
            }
        }
    }

    @Override
    public void onPause() {
        // Cancels the pending advance but keeps autoPlay, so onResume schedules it again.
        this.handler.removeCallbacks(this.autoAdvanceRunnable);
    }

    @Override
    public void onResume() {
        if (this.autoPlay) {
            // The first advance after resuming comes 3000 ms later.
            this.handler.postDelayed(this.autoAdvanceRunnable, 3000);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            // Saves under the keys that onCreate reads back.
            bundle.putInt("current_illustration", ((OnboardingChromeImportView) g_4()).currentPage);
            bundle.putBoolean("auto_play", this.autoPlay);
        }
    }
}
