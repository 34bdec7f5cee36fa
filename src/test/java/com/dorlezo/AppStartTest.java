/*
 * Starts the app through the manifest's launcher. Checks that the application class and the splash
 * screen come up with the splash colour as background. With no user logged in, the splash must
 * finish and start the welcome screen, which carries the login and account-creation intents.
 */
package com.dorlezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.dorlezo.login.LoginActivity;
import com.dorlezo.ui.activities.SplashScreenActivity;
import com.dorlezo.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void launcherShowsTheSplashScreen() throws Exception {
    Activity activity = AppLauncher.launch();

    assertTrue(activity.getApplication() instanceof DorlezoApplication);
    assertTrue(activity instanceof SplashScreenActivity);
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The first child of the content view carries the splash background; the cast fails the test
    // if that background is not a plain colour.
    ColorDrawable background = (ColorDrawable) content.getChildAt(0).getBackground();
    assertEquals(activity.getColor(R.color.splash_background), background.getColor());

    // No one has logged in on this device: the splash hands over to the welcome screen, which
    // offers login and account creation.
    assertTrue(activity.isFinishing());
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    // The welcome screen receives the screens it opens next as nested intents; these are only
    // checked here, never started.
    Intent login = next.getParcelableExtra("loginIntent");
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    assertTrue(next.<Intent>getParcelableExtra("createAccountIntent") != null);
  }
}
