/*
 * Binds ContactsFragment's floating-menu views after the parent class's bindings. Each of six menu
 * item views is looked up as optional, stored in its field and given a click listener that calls
 * the matching add method. The items holder gets only a click listener that hides the menu. reset
 * clears the six fields after the parent's reset. The overloads for the parent type and for Object
 * cast the target and delegate to the typed methods.
 */
package com.dorlezo.ui.activities.newUI.fragments;

import android.view.View;

import butterknife.ButterKnife$Finder;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.AbstractOldListFragmentWithFAB;
import com.dorlezo.ui.screens.fragments.AbstractOldListFragmentWithFAB$$ViewInjector;

public class ContactsFragment$$ViewInjector extends AbstractOldListFragmentWithFAB$$ViewInjector {
  public void inject(ButterKnife$Finder finder, final ContactsFragment target, Object source) {
    // The parent binds its own fields first, so the base-class views exist before the subclass's
    // are looked up.
    super.inject(finder, target, source);

    View view;
    // findOptionalView returns null when the id is absent. The field is then left null and no
    // listener is set, so ContactsFragment must accept null buttons.
    view = finder.findOptionalView(source, R.id.fab_menu_item_identity, null);
    target.mButtonAddIdentity = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewIdentity();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_mail, null);
    target.mButtonAddMail = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewMail();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_phone, null);
    target.mButtonAddPhone = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewPhone();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_address, null);
    target.mButtonAddAddress = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewAddress();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_company, null);
    target.mButtonAddCompany = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewCompany();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_website, null);
    target.mButtonAddWebsite = view;
    if (view != null) {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.addNewWebsite();
          }
        });
    }
    // The holder is not stored in any field; only its click is bound, so reset has nothing to
    // clear for it.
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
   * Reached when the fragment is injected through the parent injector's type; the cast sends it to
   * the subclass bindings.
   */
  @Override public void inject(ButterKnife$Finder finder, AbstractOldListFragmentWithFAB target, Object source) {
    inject(finder, (ContactsFragment) target, source);
  }

  @Override public void inject(ButterKnife$Finder finder, Object target, Object source) {
    inject(finder, (ContactsFragment) target, source);
  }

  /**
   * The parent's fields are cleared first, then the six button fields, which mirrors the order in
   * inject.
   */
  public void reset(ContactsFragment target) {
    super.reset(target);

    target.mButtonAddIdentity = null;
    target.mButtonAddMail = null;
    target.mButtonAddPhone = null;
    target.mButtonAddAddress = null;
    target.mButtonAddCompany = null;
    target.mButtonAddWebsite = null;
  }

  @Override public void reset(AbstractOldListFragmentWithFAB target) {
    reset((ContactsFragment) target);
  }

  @Override public void reset(Object target) {
    reset((ContactsFragment) target);
  }
}
