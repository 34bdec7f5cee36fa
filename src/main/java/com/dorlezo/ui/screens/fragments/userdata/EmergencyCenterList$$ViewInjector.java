/*
 * Binds the two mode buttons of EmergencyCenterList and clears them again on reset. inject first
 * lets the parent injector bind the base fragment's views, then looks up each required button,
 * stores it in its field and installs a click listener that calls the matching switch method.
 * reset nulls both fields after the parent reset.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.AbstractDataListListViewFragment$$ViewInjector;

public class EmergencyCenterList$$ViewInjector<T extends EmergencyCenterList> extends AbstractDataListListViewFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a missing
    // button surfaces at injection time.
    view = finder.findRequiredView(source, R.id.btn_emergency_contact_trusting_me, "field 'mBtnContactTrustingMe' and method 'onSwitchToContactTrustingMe'");
    target.mBtnContactTrustingMe = finder.castView(view, R.id.btn_emergency_contact_trusting_me, "field 'mBtnContactTrustingMe'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run the switch twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSwitchToContactTrustingMe();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_emergency_contact_i_trust, "field 'mBtnContactITrust' and method 'onSwitchToContactITrust'");
    target.mBtnContactITrust = finder.castView(view, R.id.btn_emergency_contact_i_trust, "field 'mBtnContactITrust'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSwitchToContactITrust();
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mBtnContactTrustingMe = null;
    target.mBtnContactITrust = null;
  }
}
