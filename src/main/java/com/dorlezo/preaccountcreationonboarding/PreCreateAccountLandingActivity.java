/*
 * Serves as the landing screen before account creation, with one button for logging in and one for
 * getting started. It needs two Intents passed as extras; if either is missing it logs an error
 * and closes. Otherwise it shows the layout and builds a presenter that is bound to a view proxy
 * of this activity. The presenter logs a usage code on a fresh start and on each button press.
 * Negative starts the given login intent; positive opens the tutorial with the create-account
 * intent, using a scene transition. Back closes the screen.
 */
package com.dorlezo.preaccountcreationonboarding;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import core.app.logging.AppLog;
import core.app.logging.DefaultLogger;
import com.dorlezo.logging.Logger;
import core.app.onboarding.OnboardingIds;
import core.app.onboarding.OnboardingLayouts;
import core.app.onboarding.OnboardingLogger;
import core.app.onboarding.OnboardingStrings;
import core.app.onboarding.OnboardingUsageLogger;
import core.app.platform.navigation.intent.builder.IntentFactory;
import core.app.ui.activity.BaseActivity;
import core.app.ui.activity.intro.IntroPresenter;
import core.app.ui.activity.intro.IntroView;
import core.app.ui.activity.intro.IntroViewProxy;

import core.strings.concat.helpers.ToStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class PreCreateAccountLandingActivity
  extends BaseActivity
{
  /**
   * Returned by requiresSession; it stays false unless set elsewhere.
   */
  public boolean isLoginPending;
  
  /**
   * Holds the two target intents and the logger that onCreate and the button handlers use.
   */
  private static final class Presenter
    extends d.o.b.b.b_2<Object, IntroView>
    implements IntroPresenter
  {
    public final Intent loginIntent;
    public final Intent createAccountIntent;
    public final OnboardingLogger logger;
    
    public Presenter(Intent paramIntent1, Intent paramIntent2, OnboardingLogger paramLogger, int defaultsMask)
    {
      super();
      // Bit 4 of the mask means no logger was given, so the default one is used
      if ((defaultsMask & 4) != 0) {
        paramLogger = new OnboardingUsageLogger();
      }
      // Both intents are required; either being null throws before any field is set.
      if (paramIntent1 == null) {
        Intrinsics.a("loginIntent");
        throw null;
      }
      if (paramIntent2 == null) {
        Intrinsics.a("createAccountIntent");
        throw null;
      }
      if (paramLogger == null) {
        Intrinsics.a("logger");
        throw null;
      }
      this.loginIntent = paramIntent1;
      this.createAccountIntent = paramIntent2;
      this.logger = paramLogger;
    }
    
    @Override
    public final void onNegativeButtonClicked()
    {
      ((OnboardingUsageLogger) this.logger).log("91.1.1");
      // If no activity comes back, the click does nothing beyond the log entry already written.
      Activity localActivity = a();
      if (localActivity != null) {
        Intent localLoginIntent = this.loginIntent;
        // The login intent is passed through prepare before it is started.
        IntentFactory.prepare(localLoginIntent);
        localActivity.startActivity(localLoginIntent);
      }
    }
    
    public final void onCreate(Bundle paramBundle)
    {
      // Saved state is null only on a fresh start, so recreating the screen does not log the
      // landing event again.
      if (paramBundle == null) {
        ((OnboardingUsageLogger) this.logger).log("91.1.0");
      }
    }
    
    @Override
    public final void onViewChanged() {}
    
    @Override
    public final void onPositiveButtonClicked()
    {
      ((OnboardingUsageLogger) this.logger).log("91.1.2");
      Activity localActivity = a();
      if (localActivity != null)
      {
        // The extra key matches the one PreCreateAccountTutorialActivity reads; if it changes on
        // one side only, the tutorial finishes at once.
        Intent localIntent = IntentFactory.newInstance(localActivity, PreCreateAccountTutorialActivity.class)
                .putExtra("param_create_account_intent", this.createAccountIntent);
        Intrinsics.a(localIntent, "DorlezoIntent.newInstan\u2026ENT, createAccountIntent)");
        IntentFactory.prepare(localIntent);
        // The positive button view and the named transition string are handed over as the shared
        // element of the scene transition into the tutorial.
        localActivity.startActivity(localIntent,
                ActivityOptions.makeSceneTransitionAnimation(localActivity,
                localActivity.findViewById(OnboardingIds.center_button_positive_button_textview),
                localActivity.getString(OnboardingStrings.pre_account_creation_onboarding_transition_name_get_started)).toBundle());
      }
    }
  }
  
  @Override
  public final boolean requiresSession()
  {
    return this.isLoginPending;
  }
  
  @Override
  public final void onBackPressed()
  {
    // Back closes this screen directly instead of going to any earlier screen.
    finish();
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    Intent localIntent1 = (Intent)getIntent().getParcelableExtra("param_login_intent");
    Intent localIntent2 = (Intent)getIntent().getParcelableExtra("param_create_account_intent");
    // The screen is shown only when both extras are present; otherwise control falls through to
    // the error log and finish.
    if ((localIntent1 != null) && (localIntent2 != null))
    {
      setContentView(OnboardingLayouts.pre_account_creation_onboarding_activity_landing);
      // Passing a null logger with mask 4 makes the constructor use a new OnboardingUsageLogger.
      PreCreateAccountLandingActivity.Presenter localPresenter = new PreCreateAccountLandingActivity.Presenter(localIntent1,
              localIntent2, null, 4);
      // The view is attached before onCreate so the presenter already has its view when it starts.
      localPresenter.a(new IntroViewProxy(this));
      localPresenter.onCreate(paramBundle);
      return;
    }
    String tag = ToStringBuilder.simpleName(PreCreateAccountLandingActivity.class, "T::class.java.simpleName");
    // The tag and message are built only if the tag is loggable at level 6.
    if (((DefaultLogger) AppLog.logger).isLoggable(tag, 6)) {
      Logger localLogger = AppLog.logger;
      String message = ToStringBuilder.begin("Missing params, cannot launch ")
              .append(PreCreateAccountLandingActivity.class.getSimpleName()).toString();
      ((DefaultLogger) localLogger).logError(tag, message, null);
    }
    finish();
  }
}
