package com.dorlezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.dorlezo.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void launcherShowsTheSplashScreen() throws Exception {
    Activity activity = AppLauncher.launch();

    assertTrue(activity.getApplication() instanceof DorlezoApplication);
    assertTrue(activity instanceof SplashScreenActivity);
    assertFalse(activity.isFinishing());
    ViewGroup content = activity.findViewById(android.R.id.content);
    ColorDrawable background = (ColorDrawable) content.getChildAt(0).getBackground();
    assertEquals(activity.getColor(R.color.splash_background), background.getColor());
  }
}
