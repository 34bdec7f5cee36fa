/*
 * Binds the emergency center's empty frame, list holder, floating button, progress bar, menu
 * holder and two tabs with their separator to EmergencyCenterFragment's fields, and gives the
 * floating button a debounced click listener that calls onClickFloatingButton. reset sets every
 * field it bound back to null.
 */
package com.dorlezo.ui.activities.newUI.fragments.emergency;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;

public class EmergencyCenterFragment$$ViewInjector implements Injector<EmergencyCenterFragment> {
  @Override public void inject(Finder finder, final EmergencyCenterFragment target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field or method
    // in that error; castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyFrame'");
    target.mEmptyFrame = finder.castView(view, R.id.empty_view, "field 'mEmptyFrame'");
    view = finder.findRequiredView(source, R.id.emergency_list_holder, "field 'mListHolder'");
    target.mListHolder = finder.castView(view, R.id.emergency_list_holder, "field 'mListHolder'");
    view = finder.findRequiredView(source, R.id.data_list_floating_button, "field 'mFloatingButton' and method 'onClickFloatingButton'");
    target.mFloatingButton = finder.castView(view, R.id.data_list_floating_button, "field 'mFloatingButton'");
    // No null check is needed here, since a required lookup either returns a view or has already
    // thrown.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickFloatingButton();
        }
      });
    view = finder.findRequiredView(source, R.id.emergency_progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.emergency_progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.fab_menu_holder, "field 'mFabMenuHolder'");
    target.mFabMenuHolder = finder.castView(view, R.id.fab_menu_holder, "field 'mFabMenuHolder'");
    // The two tabs and the tab holder are stored without castView because their fields are plain
    // View.
    view = finder.findRequiredView(source, R.id.emergency_btn_people_i_trust, "field 'mTabITrust'");
    target.mTabITrust = view;
    view = finder.findRequiredView(source, R.id.emergency_btn_people_trusting_me, "field 'mTabTrustingMe'");
    target.mTabTrustingMe = view;
    view = finder.findRequiredView(source, R.id.emergency_tab_holder_with_separator, "field 'mTabHolderWithSepararor'");
    target.mTabHolderWithSepararor = view;
  }

  @Override public void reset(EmergencyCenterFragment target) {
    target.mEmptyFrame = null;
    target.mListHolder = null;
    target.mFloatingButton = null;
    target.mProgressBar = null;
    target.mFabMenuHolder = null;
    target.mTabITrust = null;
    target.mTabTrustingMe = null;
    target.mTabHolderWithSepararor = null;
  }
}
