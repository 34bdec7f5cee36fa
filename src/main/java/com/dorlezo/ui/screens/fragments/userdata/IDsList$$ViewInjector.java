/*
 * Adds the list of identity documents' floating-menu buttons to the view binding done by
 * AbstractDataListFragment's injector. It looks up five add-item buttons and a holder view. Each
 * one is optional, and a click listener is attached only when the view exists. reset clears the
 * five button fields after the base fields are cleared.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.AbstractDataListFragment$$ViewInjector;

public class IDsList$$ViewInjector extends AbstractDataListFragment$$ViewInjector<IDsList> {
  @Override public void inject(Finder finder, final IDsList target, Object source) {
    // The base list views are bound first, since IDsList relies on them as well as on its own
    // buttons.
    super.inject(finder, target, source);

    android.view.View view;
    // findOptionalView returns null for a missing id, so the field is set to null and no listener
    // is attached.
    view = finder.findOptionalView(source, R.id.fab_menu_item_id_card, null);
    target.mButtonAddIDCard = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewIDCard();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_passport, null);
    target.mButtonAddPassport = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewPassport();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_driver_license, null);
    target.mButtonAddDriverLicence = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewDriverLicence();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_social_security, null);
    target.mButtonAddSocialSecurity = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewSocialSecurity();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_tax_number, null);
    target.mButtonAddTaxNumber = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewTaxStatement();
          }
        });
    }
    // The holder is not stored in a field; its only job is to hide the menu when its background is
    // tapped.
    view = finder.findOptionalView(source, R.id.fab_menu_items_holder, null);
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.hideMenuFromSpacer();
          }
        });
    }
  }

  /**
   * Clears only this class's button fields; the base reset handles the inherited ones.
   */
  @Override public void reset(IDsList target) {
    super.reset(target);

    target.mButtonAddIDCard = null;
    target.mButtonAddPassport = null;
    target.mButtonAddDriverLicence = null;
    target.mButtonAddSocialSecurity = null;
    target.mButtonAddTaxNumber = null;
  }
}
