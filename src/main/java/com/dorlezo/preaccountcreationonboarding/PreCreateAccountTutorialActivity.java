/*
 * Serves as the tutorial screen shown after the landing screen's get-started button. It needs the
 * create-account intent as an extra and logs an error and closes without it. On a fresh start it
 * adds a listener to the window's enter transition; on recreation it clears that transition. It
 * then sets the layout and toolbar and builds a tutorial presenter with the intent. Back presses
 * go to that presenter first.
 */
package com.dorlezo.preaccountcreationonboarding;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import core.app.logging.AppLog;
import core.app.logging.DefaultLogger;
import com.dorlezo.logging.Logger;
import core.app.onboarding.OnboardingIds;
import core.app.onboarding.OnboardingLayouts;
import core.app.onboarding.TutorialEnterTransitionListener;
import core.app.onboarding.tutorial.DefaultTutorialPresenter;
import core.app.onboarding.tutorial.TutorialPresenter;
import core.app.onboarding.tutorial.TutorialViewProxy;
import core.app.ui.activity.BaseActivity;

import core.strings.concat.helpers.ToStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class PreCreateAccountTutorialActivity
  extends BaseActivity
{
  /**
   * Assigned only at the end of a successful onCreate; onBackPressed will not go on with it unset.
   */
  public TutorialPresenter presenter;
  /**
   * Returned by requiresSession; it stays false unless set elsewhere.
   */
  public boolean isTransitionEnabled;
  
  @Override
  public final boolean requiresSession()
  {
    return this.isTransitionEnabled;
  }
  
  @Override
  public final void onBackPressed()
  {
    TutorialPresenter localPresenter = this.presenter;
    if (localPresenter == null) {
      Intrinsics.b("presenter");
      throw null;
    }
    // The dispatcher is called only when the presenter returns false for the back press.
    if (!localPresenter.onBackPressed()) {
      mOnBackPressedDispatcher.a();
    }
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    Intent localIntent = (Intent)getIntent().getParcelableExtra("param_create_account_intent");
    if (localIntent == null)
    {
      String tag = ToStringBuilder.simpleName(PreCreateAccountTutorialActivity.class, "T::class.java.simpleName");
      if (((DefaultLogger) AppLog.logger).isLoggable(tag, 6)) {
        Logger localLogger = AppLog.logger;
        String message = ToStringBuilder.begin("Missing params, cannot launch ")
                .append(PreCreateAccountTutorialActivity.class.getSimpleName()).toString();
        ((DefaultLogger) localLogger).logError(tag, message, null);
      }
      finish();
      return;
    }
    // The enter transition only runs on a fresh start, not when restoring state
    if (paramBundle == null)
    {
      Window localWindow = getWindow();
      Intrinsics.a(localWindow, "window");
      Transition enterTransition = localWindow.getEnterTransition();
      if (enterTransition != null) {
        enterTransition.addListener(new TutorialEnterTransitionListener(this));
      }
    }
    else
    {
      Window localWindow = getWindow();
      Intrinsics.a(localWindow, "window");
      // Clearing the transition means a recreated screen appears without the enter transition.
      localWindow.setEnterTransition(null);
    }
    setContentView(OnboardingLayouts.pre_account_creation_onboarding_activity_tutorial);
    // The toolbar from the layout becomes the action bar, and the title is cleared so no text
    // shows in it.
    setSupportActionBar((Toolbar) findViewById(OnboardingIds.toolbar));
    setTitle(null);
    DefaultTutorialPresenter tutorialPresenter = new DefaultTutorialPresenter(localIntent, null, 2);
    tutorialPresenter.a(new TutorialViewProxy(this));
    tutorialPresenter.onCreate(paramBundle);
    // Stored last, after the presenter has its view and has run onCreate.
    this.presenter = tutorialPresenter;
  }
}
