/*
 * Binds four views from the inflated layout into the fragment's fields and connects click handlers
 * for the floating button and the menu holder. The fragment calls inject from onCreateView, and
 * reset from onDestroyView, which clears those same fields.
 */
package com.dorlezo.ui.screens.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class AbstractOldListFragmentWithFAB$$ViewInjector implements ButterKnife.Injector<AbstractOldListFragmentWithFAB> {
  @Override public void inject(final ButterKnife.Finder finder, final AbstractOldListFragmentWithFAB target, Object source) {
    View view;
    // A required view missing from the layout makes the lookup fail with an error naming the
    // quoted field.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyFrame'");
    target.mEmptyFrame = finder.castView(view, R.id.empty_view, "field 'mEmptyFrame'");
    view = finder.findRequiredView(source, R.id.pinnedlist, "field 'mPinnedListView'");
    target.mPinnedListView = finder.castView(view, R.id.pinnedlist, "field 'mPinnedListView'");
    view = finder.findRequiredView(source, R.id.data_list_floating_button, "field 'mFloatingButton' and method 'onClickFloatingButton'");
    target.mFloatingButton = finder.castView(view, R.id.data_list_floating_button, "field 'mFloatingButton'");
    // The debouncing listener drops rapid repeat taps, so a double tap calls onClickFloatingButton
    // only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickFloatingButton();
        }
      });
    // A tap on the menu holder itself, outside any item, closes the menu through
    // interceptAndHideMenu.
    view = finder.findRequiredView(source, R.id.fab_menu_holder, "field 'mFabMenuHolder' and method 'interceptAndHideMenu'");
    target.mFabMenuHolder = finder.castView(view, R.id.fab_menu_holder, "field 'mFabMenuHolder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.interceptAndHideMenu();
        }
      });
  }

  /**
   * Once these are null, the fragment's null checks on the button and holder skip their work until
   * the next inject.
   */
  @Override public void reset(AbstractOldListFragmentWithFAB target) {
    target.mEmptyFrame = null;
    target.mPinnedListView = null;
    target.mFloatingButton = null;
    target.mFabMenuHolder = null;
  }
}
