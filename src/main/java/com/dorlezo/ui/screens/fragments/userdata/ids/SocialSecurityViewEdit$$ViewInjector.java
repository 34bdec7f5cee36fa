/*
 * Binds the social security number label and the show and copy buttons of a
 * SocialSecurityViewEdit, and wires each button to a method on the target. The base injector runs
 * first, and the AbstractIDViewEdit overloads cast and pass to the typed ones. reset clears the
 * three fields after the base reset.
 */
package com.dorlezo.ui.screens.fragments.userdata.ids;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife.Finder;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class SocialSecurityViewEdit$$ViewInjector extends AbstractIDViewEdit$$ViewInjector {
  @Override public void inject(Finder finder, AbstractIDViewEdit target, Object source) {
    this.inject(finder, (SocialSecurityViewEdit) target, source);
  }

  /**
   * target is final so that the anonymous click listeners below can call methods on it.
   */
  public void inject(Finder finder, final SocialSecurityViewEdit target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.social_security_number, "field 'mFloatSocialSecurityNumber'");
    target.mFloatSocialSecurityNumber = (FloatLabel)finder.castView(view, R.id.social_security_number, "field 'mFloatSocialSecurityNumber'");
    view = (View) finder.findRequiredView(source, R.id.show_ssn, "field 'mShowSSN' and method 'showOrHideCCV'");
    target.mShowSSN = (ImageButton)finder.castView(view, R.id.show_ssn, "field 'mShowSSN'");
    // DebouncingOnClickListener filters out taps that arrive in quick succession, so a rapid
    // double tap calls showOrHideCCV only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showOrHideCCV();
        }
      });
    // The copy button is wired the same way, this time to copyCCV.
    view = (View) finder.findRequiredView(source, R.id.copy_ssn, "field 'mCopySSN' and method 'copyCCV'");
    target.mCopySSN = (ImageButton)finder.castView(view, R.id.copy_ssn, "field 'mCopySSN'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.copyCCV();
        }
      });
  }

  @Override public void reset(AbstractIDViewEdit target) {
    this.reset((SocialSecurityViewEdit) target);
  }
  public void reset(SocialSecurityViewEdit target) {
    super.reset(target);

    target.mFloatSocialSecurityNumber = null;
    target.mShowSSN = null;
    target.mCopySSN = null;
  }
}
