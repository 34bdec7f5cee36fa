/*
 * Checks three custom widgets on a plain Robolectric activity: the PIN keypad and PIN view
 * reporting digits and clears to one listener, the field with a right-hand lock icon that starts
 * an unlock screen while locked and shows its text once unlocked, and the progress bar setting its
 * clip drawable's level from the progress.
 */
package com.dorlezo.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorlezo.R;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.ui.widgets.impalaprogress.ImpalaProgressBar;
import com.dorlezo.ui.widgets.view.EditTextClickableDrawableRight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewWidgetsTest {

  /**
   * JUnit builds a new test instance for each test, so each test gets its own activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void pinKeyboardAndPinViewReportDigitsAndClear() {
    // Each callback adds its digit, or C for a clear, so one string holds the order of every
    // event.
    StringBuilder typed = new StringBuilder();
    PinCodeKeyboardView.PinCodeKeyboardListener listener = new PinCodeKeyboardView.PinCodeKeyboardListener() {
      @Override public void onDigit(int digit) { typed.append(digit); }
      @Override public void onClear() { typed.append('C'); }
    };
    PinCodeKeyboardView keyboard = new PinCodeKeyboardView(activity, null);
    keyboard.setListener(listener);
    keyboard.findViewById(R.id.pincode_keyboard_7).performClick();
    keyboard.findViewById(R.id.pincode_keyboard_0).performClick();
    keyboard.findViewById(R.id.pincode_keyboard_clear).performClick();

    // The hardware keyboard reaches the same listener through the PIN view
    PinCodeView pinView = new PinCodeView(activity, null);
    // The same listener is attached to the PIN view, so its key events add to the same string.
    PinCodeKeyboardView.setupPinView(pinView, listener);
    activity.setContentView(pinView);
    // The view is attached and focused and the looper idled before keys are dispatched to it.
    pinView.requestFocus();
    ShadowLooper.idleMainLooper();
    pinView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3));
    pinView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    // 7, 0 and C come from the three taps, then 3 and C from the two key events.
    assertEquals("70C3C", typed.toString());
    assertEquals(4, pinView.getChildCount());
  }

  /**
   * Gives the field a known 600 by 120 size and lays it out, then sends an ACTION_UP at half
   * height, 2 px left of the right padding, where a right compound drawable ends.
   */
  private static void tapLockIcon(EditTextClickableDrawableRight field) {
    field.setLayoutParams(new ViewGroup.LayoutParams(600, 120));
    field.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
    field.layout(0, 0, 600, 120);
    long now = SystemClock.uptimeMillis();
    field.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
        600 - field.getPaddingRight() - 2, 60, 0));
  }

  @Test
  public void lockedFieldAsksForUnlockBeforeShowingItsValue() {
    // Locking first means the tap has to ask for an unlock.
    LockManager.getInstance().lock();
    EditTextClickableDrawableRight field = new EditTextClickableDrawableRight(activity);
    field.setTransformationMethod(PasswordTransformationMethod.getInstance());
    field.setFocusable(true);
    // The lock type set here, 1, is what the started intent carries as extra_lock_type.
    field.setLockOptions(true, 1);
    tapLockIcon(field);
    Intent unlock = shadowOf(activity).getNextStartedActivity();
    assertEquals(1, unlock.getIntExtra("extra_lock_type", -1));
    // While locked the text stays masked.
    assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);

    LockManager.getInstance().unlock();
    // The lock manager is reached through getInstance by every test, so it is locked again in
    // finally even if an assertion fails.
    try {
      EditTextClickableDrawableRight unlocked = new EditTextClickableDrawableRight(activity);
      unlocked.setTransformationMethod(PasswordTransformationMethod.getInstance());
      unlocked.setFocusable(true);
      unlocked.setLockOptions(true, 1);
      tapLockIcon(unlocked);
      assertTrue(!(unlocked.getTransformationMethod() instanceof PasswordTransformationMethod));
    } finally {
      LockManager.getInstance().lock();
    }
  }

  @Test
  public void progressBarClipsItsImageToTheProgress() {
    ImpalaProgressBar bar = new ImpalaProgressBar(activity, null);
    bar.setMax(200);
    bar.setProgress(50.0);
    ImageView image = bar.findViewById(R.id.progress_drawable_image_view);
    // ClipDrawable levels run from 0 to 10000; progress 50 of a max of 200 is a quarter, so 10000
    // × 50 / 200 = 2500.
    assertEquals(2500, ((ClipDrawable) image.getBackground()).getLevel());
  }
}
