/*
 * Shows a short onboarding screen after account creation and then moves on to the next screen.
 * onCreate reads the account-creation result from the shared flow state. A COMPLETED result puts
 * the presenter into post-create mode, which picks the post-create texts and exits as soon as the
 * view is created. Otherwise onStart schedules the exit after 3.2 seconds and onStop cancels it.
 * Each exit logs a usage entry, navigates to the next screen and finishes. Starts and finishes use
 * fade animations.
 */
package com.dorlezo.ui.activities.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dorlezo.R;

import app.core.analytics.AnalyticsComponent;
import app.core.di.component.AppComponent;
import app.core.di.component.AppServices;
import app.core.flow.FlowConfig;
import app.core.flow.FlowConfigBuilder;
import app.core.flow.FlowResult;
import app.core.flow.FlowState;
import app.core.flow.FlowType;
import app.core.logging.events.page.tracking.PageViewTracker;
import app.core.logging.events.usage.UsageLogEntry;
import app.core.logging.events.usage.UsageLogFactory;
import app.core.ui.ViewIds;
import app.core.ui.activity.BaseActivity;
import app.core.ui.activity.navigation.next.NextScreenNavigator;
import app.core.ui.activity.onboarding.OnboardingPostCreateContract;
import app.core.ui.activity.onboarding.OnboardingPostCreateMvpView;
import app.core.ui.activity.onboarding.OnboardingPostCreateViewImpl;

public class OnboardingPostCreateActivity extends BaseActivity {
    public FlowState flowState;
    public OnboardingPostCreatePresenter presenter = new OnboardingPostCreatePresenter();

    @Override
    public boolean isMenuEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flow state must be fetched before getResult and getConfig below use it.
        flowState = ((AppComponent) AppServices.instance.componentHolder.component).flowStateProvider.get();
        // Logs the display only on first creation, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) {
            AppServices.getUsageLogger().logDisplay();
        }
        setContentView(R.layout.activity_intro);
        // A null result leaves postCreate false, so the screen takes the timed-exit path.
        FlowResult flowResult = flowState.getResult(FlowType.ACCOUNT_CREATION);
        if (flowResult != null) {
            FlowConfig originalFlowConfig = flowState.getConfig(FlowType.ACCOUNT_CREATION);
            new FlowConfigBuilder().complete(originalFlowConfig, true);
            // Only this result switches on post-create mode; any other non-null result keeps the
            // timed exit.
            if (flowResult == FlowType.COMPLETED) {
                presenter.setPostCreate(true);
            }
        }
        presenter.a(new OnboardingPostCreateViewImpl(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        super.finish();
        // The fade is applied after super.finish so that the closing transition uses it.
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsComponent component = ((AppComponent) AppServices.instance.componentHolder.component).analyticsComponent();
        q.y.c.a(PageViewTracker.getInstance(), component);
        OnboardingPostCreatePresenter presenter = this.presenter;
        // Leave the screen automatically after a delay unless the post-create content waits for the user
        if (!presenter.postCreate) {
            // postDelayed takes milliseconds, so 3200 is 3.2 s. If the activity stops before then,
            // onStop removes the runnable and the next onStart posts a fresh 3.2 s delay.
            presenter.handler.postDelayed(presenter.finishRunnable, 3200L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        OnboardingPostCreatePresenter presenter = this.presenter;
        // This uses the same check as onStart so that posting and removal stay paired. In the
        // shown code postCreate is only set during onCreate, so it cannot differ between start and
        // stop.
        if (!presenter.postCreate) {
            presenter.handler.removeCallbacks(presenter.finishRunnable);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }

    /**
     * Holds the post-create flag and the delayed-exit runnable that the activity's start and stop
     * callbacks use. It fills the view's texts according to the flag, and finishWithTracking does
     * the logging, navigation and finish.
     */
    public static class OnboardingPostCreatePresenter extends d.o.b.c.b<Object, OnboardingPostCreateMvpView> implements OnboardingPostCreateContract {
        /**
         * Bound to the main looper, so the delayed exit runs on the UI thread where navigation and
         * finish happen.
         */
        public Handler handler = new Handler(Looper.getMainLooper());
        public boolean postCreate = false;
        /**
         * A single Runnable instance is created once. removeCallbacks matches by identity, so a
         * new method reference in onStop would not cancel the one posted in onStart.
         */
        public Runnable finishRunnable = this::finishWithTracking;

        public void setPostCreate(boolean postCreate) {
            this.postCreate = postCreate;
        }

        @Override
        public void onViewCreated() {
            // In post-create mode the exit runs at once, with no timer.
            if (postCreate) {
                finishWithTracking();
            }
        }

        @Override
        public void onViewAttached() {
            // Do nothing
        }

        @Override
        public void onViewDetached() {
            // Do nothing
        }

        @Override
        public void r1() {
            OnboardingPostCreateViewImpl view = (OnboardingPostCreateViewImpl) p1();
            view.setIcon(R.drawable.onboarding_post_create_icon);
            // The post-create case also sets the positive button text; the other case sets only
            // the title and description.
            if (postCreate) {
                view.b(ViewIds.title_textview, R.string.onboarding_post_create_title);
                view.b(ViewIds.description_textview, R.string.onboarding_post_create_subtitle);
                view.b(ViewIds.positive_button_textview, R.string.onboarding_post_create_positive);
            } else {
                view.b(ViewIds.title_textview, R.string.premium_onboarding_title);
                view.b(ViewIds.description_textview, R.string.premium_onboarding_subtitle);
            }
        }

        public final void finishWithTracking() {
            Activity activity = a();
            // With no activity, nothing is logged or navigated.
            if (activity == null) {
                return;
            }

            UsageLogEntry uploadPage = UsageLogFactory.INSTANCE.create();
            uploadPage.setCode("31");
            uploadPage.send(false);

            // Navigation comes before finish so the next screen is started while this one closes;
            // both pass through the fade overrides above.
            NextScreenNavigator.navigate(activity);
            activity.finish();
        }
    }
}
