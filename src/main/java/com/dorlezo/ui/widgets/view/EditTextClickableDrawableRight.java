/*
 * An edit text with a lock icon on the right; tapping the icon switches between masked password
 * display and revealed text in a monospace font. The passwordMode flag picks the icon through
 * getCurrentImage, and onTouchEvent flips it. maskText and showText each change the icon,
 * transformation method and typeface together. When setLockOptions turns locking on, revealing the
 * text needs LockManager to be unlocked; otherwise an unlock request is raised instead. Icons come
 * from styled attributes or default drawables, and each is copied and mutated so tinting stays
 * within this view.
 */
package com.dorlezo.ui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.dorlezo.R;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.util.FontUtils;

public class EditTextClickableDrawableRight
  extends AppCompatEditText
{
  private int imageColor;
  private Rect imageBounds;
  /**
   * True means masked text with the lock-on icon; the value is read again from the transformation
   * method in initFromAttributes and setFocusable.
   */
  private boolean passwordMode = true;
  private boolean lockEnabled = false;
  private int lockType;
  private Drawable lockOnIcon;
  private Drawable lockOffIcon;
  
  public EditTextClickableDrawableRight(Context context)
  {
    super(context);
    initFromAttributes(context, null);
  }
  
  public EditTextClickableDrawableRight(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initFromAttributes(context, attrs);
  }
  
  public EditTextClickableDrawableRight(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    initFromAttributes(context, attrs);
  }
  
  /**
   * The lock check applies only to taps made after this call, and type is handed to
   * LockManager.requestUnlock.
   */
  public final void setLockOptions(boolean enabled, int type)
  {
    lockEnabled = enabled;
    lockType = type;
  }
  
  public final void showText()
  {
    try
    {
      setCompoundDrawablesWithIntrinsicBounds(null, null, lockOffIcon, null);
      setTransformationMethod(SingleLineTransformationMethod.getInstance());
      // Revealed text switches to the pt_mono font resource, and maskText switches back to
      // roboto_regular.
      setTypeface(ResourcesCompat.getFont(getContext(), R.font.pt_mono));
      return;
    }
    catch (IndexOutOfBoundsException e) {}
  }
  
  public final void maskText()
  {
    try
    {
      setCompoundDrawablesWithIntrinsicBounds(null, null, lockOnIcon, null);
      setTransformationMethod(PasswordTransformationMethod.getInstance());
      FontUtils.applyFont(getContext(), this, "roboto_regular");
      return;
    }
    catch (IndexOutOfBoundsException e) {}
  }
  
  public void setColorImageColor(int color)
  {
    imageColor = color;
    // MULTIPLY tints both icons in place, so both must already be loaded; initFromAttributes loads
    // them before calling this.
    lockOnIcon.setColorFilter(imageColor, PorterDuff.Mode.MULTIPLY);
    lockOffIcon.setColorFilter(imageColor, PorterDuff.Mode.MULTIPLY);
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    if (!isFocusable()) {
      return super.onTouchEvent(event);
    }
    // Action 1 is ACTION_UP, so the toggle happens when the finger lifts.
    if (event.getAction() == 1)
    {
      if (getCurrentImage() == null) {
        return super.onTouchEvent(event);
      }
      imageBounds = getCurrentImage().getBounds();
      int x = (int)event.getX();
      int y = (int)event.getY();
      // Only toggle when the touch lands on the right drawable
      if ((x >= getWidth() - imageBounds.width() - getTotalPaddingRight()) && (x <= getWidth() - getPaddingRight()) && (y >= getPaddingTop()) && (y <= getHeight() - getPaddingBottom()))
      {
        passwordMode = (!passwordMode);
        // Changing the transformation method can move the cursor, so the selection start is saved
        // here and restored afterwards.
        int selectionStart = getSelectionStart();
        if (!lockEnabled)
        {
          if (passwordMode) {
            maskText();
          } else {
            showText();
          }
        }
        else if (passwordMode) {
          maskText();
        } else if (!LockManager.getInstance().isUnlocked()) {
          LockManager.getInstance().requestUnlock(getContext(), lockType, getContext().getString(R.string.default_locked_property_need_mp));
        } else {
          showText();
        }
        setSelection(selectionStart);
        // Action 3 is ACTION_CANCEL; rewriting the event before passing it up keeps the base class
        // from handling the icon tap as a normal tap on the text.
        event.setAction(3);
      }
    }
    return super.onTouchEvent(event);
  }
  
  @Override
  public void setFocusable(boolean focusable)
  {
    super.setFocusable(focusable);
    // Syncs the mode with the current transformation method, which may have been changed outside
    // the toggle.
    passwordMode = (getTransformationMethod() instanceof PasswordTransformationMethod);
    if (!focusable) {
      // A field that is not focusable shows no icon, and onTouchEvent also skips the toggle for
      // it.
      setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    } else {
      setCompoundDrawablesWithIntrinsicBounds(null, null, getCurrentImage(), null);
    }
  }
  
  @Override
  protected void finalize()
    throws Throwable
  {
    lockOnIcon = null;
    lockOffIcon = null;
    imageBounds = null;
    passwordMode = true;
    lockEnabled = false;
    super.finalize();
  }
  
  private void initFromAttributes(Context context, AttributeSet attrs)
  {
    passwordMode = (getTransformationMethod() instanceof PasswordTransformationMethod);
    if (attrs == null)
    {
      loadLockIcons(null, null);
    }
    else
    {
      // Index 0 holds the tint color, 1 the lock-on drawable and 2 the lock-off drawable.
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EditTextClickableDrawableRight, 0, 0);
      try
      {
        loadLockIcons(array.getDrawable(1), array.getDrawable(2));
        // Icons are tinted only when the color attribute is present; otherwise they keep their own
        // colors.
        if (array.hasValue(0))
        {
          imageColor = array.getColor(0, getResources().getColor(R.color.dorlezo_blue));
          setColorImageColor(imageColor);
        }
      }
      finally
      {
        // recycle runs in finally, so the TypedArray is released even if loading a drawable
        // throws.
        array.recycle();
      }
    }
    // Applies the icon, transformation and font that match the starting mode.
    if (passwordMode) {
      maskText();
    } else {
      showText();
    }
  }
  
  private void loadLockIcons(Drawable lockOn, Drawable lockOff)
  {
    if (lockOn != null) {
      // A new drawable from the constant state, then mutate, gives this view its own instance, so
      // the color filter does not change other users of the same resource.
      lockOnIcon = lockOn.getConstantState().newDrawable(getResources()).mutate();
    } else {
      lockOnIcon = getResources().getDrawable(R.drawable.pass_lock_on).getConstantState().newDrawable(getResources()).mutate();
    }
    if (lockOff != null) {
      lockOffIcon = lockOff.getConstantState().newDrawable(getResources()).mutate();
    } else {
      lockOffIcon = getResources().getDrawable(R.drawable.pass_lock_off).getConstantState().newDrawable(getResources()).mutate();
    }
  }
  
  private Drawable getCurrentImage()
  {
    if (passwordMode) {
      return lockOnIcon;
    }
    return lockOffIcon;
  }
}
