/*
 * Binds the views of the first account-creation step into the fields of CreateAccountFragment1 by
 * resource id, and clears them again. The typed inject and reset methods do the work. The
 * Object-typed overrides cast the target and delegate to them, which is how ButterKnife.inject and
 * ButterKnife.reset on the fragment reach this class.
 */
package com.dorlezo.ui.screens.fragments.accountcreation;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class CreateAccountFragment1$$ViewInjector implements ButterKnife.Injector {
  public void inject(ButterKnife.Finder finder, CreateAccountFragment1 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.password, "field 'mPassword'");
    target.mPassword = (FloatLabel) finder.castView(view, R.id.password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
    target.mUsername = (FloatLabel) finder.castView(view, R.id.username, "field 'mUsername'");
    view = finder.findRequiredView(source, R.id.next_step, "field 'mNexStepBtn'");
    target.mNexStepBtn = (Button) finder.castView(view, R.id.next_step, "field 'mNexStepBtn'");
    // The description string names the field, so a missing view can be traced back to it.
    // mCriteria is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.password_hint, "field 'mCriteria'");
    target.mCriteria = view;
  }

  @Override
  public void inject(ButterKnife.Finder finder, Object target, Object source) {
    inject(finder, (CreateAccountFragment1) target, source);
  }

  /**
   * Nulls every field that inject filled; the fragment triggers this from onDestroyView through
   * ButterKnife.reset.
   */
  public void reset(CreateAccountFragment1 target) {
    target.mPassword = null;
    target.mUsername = null;
    target.mNexStepBtn = null;
    target.mCriteria = null;
  }

  @Override
  public void reset(Object target) {
    reset((CreateAccountFragment1) target);
  }
}
