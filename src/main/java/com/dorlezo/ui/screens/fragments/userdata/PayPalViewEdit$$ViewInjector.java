/*
 * Binds the PayPal edit screen's three FloatLabel fields and two image buttons from the inflated
 * layout, and wires the two buttons to click listeners built with the target fragment. inject runs
 * during the fragment's ButterKnife.inject call, and reset undoes it from ButterKnife.reset.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class PayPalViewEdit$$ViewInjector implements Injector<PayPalViewEdit> {
  @Override public void inject(Finder finder, final PayPalViewEdit target, Object source) {
    // findRequiredView fails with an exception naming the field when the id is missing, and
    // castView fails when the view is not a FloatLabel, so a layout without these ids cannot be
    // injected.
    target.mPaypalName = (FloatLabel) finder.castView(finder.findRequiredView(source, R.id.paypal_name, "field 'mPaypalName'"), R.id.paypal_name, "field 'mPaypalName'");
    target.mPaypalLogin = (FloatLabel) finder.castView(finder.findRequiredView(source, R.id.paypal_login, "field 'mPaypalLogin'"), R.id.paypal_login, "field 'mPaypalLogin'");
    target.mPaypalPassword = (FloatLabel) finder.castView(finder.findRequiredView(source, R.id.paypal_password, "field 'mPaypalPassword'"), R.id.paypal_password, "field 'mPaypalPassword'");
    View view;
    // One lookup serves both the field and the click listener; the description names both so a
    // missing view reports both uses.
    view = finder.findRequiredView(source, R.id.showPassword, "field 'mShowPasswordButton' and method 'showOrHidePassword'");
    target.mShowPasswordButton = (ImageButton) finder.castView(view, R.id.showPassword, "field 'mShowPasswordButton'");
    // The listener is built with this injector and the target, so each click on the eye button
    // reaches the fragment's showOrHidePassword.
    view.setOnClickListener(
      new ShowPasswordClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.copyPassword, "field 'mCopyPasswordButton' and method 'copyPassword'");
    target.mCopyPasswordButton = (ImageButton) finder.castView(view, R.id.copyPassword, "field 'mCopyPasswordButton'");
    view.setOnClickListener(
      new CopyPasswordClickListener(this, target)
    );
  }

  /**
   * Nulling every injected field lets the fragment drop its view references once its view is
   * destroyed.
   */
  @Override public void reset(PayPalViewEdit target) {
    target.mPaypalName = null;
    target.mPaypalLogin = null;
    target.mPaypalPassword = null;
    target.mShowPasswordButton = null;
    target.mCopyPasswordButton = null;
  }
}
