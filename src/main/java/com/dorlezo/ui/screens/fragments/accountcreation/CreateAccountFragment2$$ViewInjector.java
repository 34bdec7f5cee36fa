/*
 * Binds the password field, create button and criteria panel of the second account-creation step
 * into CreateAccountFragment2, and nulls them on reset. The Object-typed overrides cast the target
 * and delegate to the typed methods.
 */
package com.dorlezo.ui.screens.fragments.accountcreation;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class CreateAccountFragment2$$ViewInjector implements ButterKnife.Injector {
  public void inject(ButterKnife.Finder finder, CreateAccountFragment2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.password, "field 'mPassword'");
    target.mPassword = (FloatLabel) finder.castView(view, R.id.password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.createAccount, "field 'mCreateBtn'");
    target.mCreateBtn = (Button) finder.castView(view, R.id.createAccount, "field 'mCreateBtn'");
    // mCriteria is kept as a plain View, so no cast is applied to it.
    view = finder.findRequiredView(source, R.id.password_hint, "field 'mCriteria'");
    target.mCriteria = view;
  }

  @Override
  public void inject(ButterKnife.Finder finder, Object target, Object source) {
    inject(finder, (CreateAccountFragment2) target, source);
  }

  /**
   * Reached through ButterKnife.reset in the fragment's onDestroyView.
   */
  public void reset(CreateAccountFragment2 target) {
    target.mPassword = null;
    target.mCreateBtn = null;
    target.mCriteria = null;
  }

  @Override
  public void reset(Object target) {
    reset((CreateAccountFragment2) target);
  }
}
