/*
 * Starts a countdown drawable whose start lies 45 seconds back in a 30-second cycle, then checks
 * the progress it computes and when it asks to be redrawn.
 */
package com.dorlezo.ui.drawable;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountDownDrawableTest {

  @Test
  public void startedCountdownShowsTheElapsedShareAndAsksForTheNextFrameIn16Ms() {
    CountDownDrawable countDown = new CountDownDrawable(RuntimeEnvironment.getApplication());
    countDown.durationMillis = 30_000;
    countDown.startTimeMillis = System.currentTimeMillis() - 45_000;
    // A one-element array lets the anonymous callback record the scheduled time; the value stays
    // -1 if nothing is scheduled.
    long[] nextFrame = {-1};
    countDown.setCallback(new Drawable.Callback() {
      @Override public void invalidateDrawable(@NonNull Drawable who) { }
      @Override public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) { nextFrame[0] = when; }
      @Override public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) { }
    });

    countDown.start();

    // 45 s into a 30 s cycle: half way through the second one
    assertEquals(0.5f, countDown.progress, 0.001f);
    // Drawable schedule times use the uptime clock, and Robolectric's clock does not move on its
    // own here, so the time must be exactly uptime plus 16.
    assertEquals(SystemClock.uptimeMillis() + 16, nextFrame[0]);
  }
}
