/*
 * Binds the fragment's six add-item buttons and a menu holder view from the layout once the parent
 * injector has bound the shared list views, and routes each view's clicks to the matching fragment
 * method. Every lookup is optional, so an absent view leaves its field null and gets no listener.
 * reset clears the six button fields after the parent's reset; the holder view is never stored in
 * a field, so there is nothing of it to clear.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class PersonalInfosList$$ViewInjector<T extends com.dorlezo.ui.screens.fragments.userdata.PersonalInfosList> extends com.dorlezo.ui.screens.fragments.AbstractDataListFragment$$ViewInjector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // The parent runs first so the base-class fields exist before the fragment-specific views are
    // bound.
    super.inject(finder, target, source);

    View view;
    // An optional lookup returns null instead of failing when the layout lacks the id; the field
    // is assigned either way.
    view = finder.findOptionalView(source, 2131887101, null);
    target.mButtonAddIdentity = view;
    // The listener closes over the final target, so a click always reaches the fragment instance
    // that was injected here.
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.addNewIdentity();
          }
        });
    }
    view = finder.findOptionalView(source, 2131887102, null);
    target.mButtonAddMail = view;
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.addNewMail();
          }
        });
    }
    view = finder.findOptionalView(source, 2131887103, null);
    target.mButtonAddPhone = view;
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.addNewPhone();
          }
        });
    }
    view = finder.findOptionalView(source, 2131887104, null);
    target.mButtonAddAddress = view;
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.addNewAddress();
          }
        });
    }
    view = finder.findOptionalView(source, 2131887105, null);
    target.mButtonAddCompany = view;
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.addNewCompany();
          }
        });
    }
    view = finder.findOptionalView(source, 2131887106, null);
    target.mButtonAddWebsite = view;
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.addNewWebsite();
          }
        });
    }
    // This view is bound only for its click, which closes the floating menu; no field keeps it.
    view = finder.findOptionalView(source, 2131887091, null);
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.hideMenuFromSpacer();
          }
        });
    }
  }

  /**
   * Only the six stored button fields are nulled; listeners already attached stay on the views
   * themselves.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mButtonAddIdentity = null;
    target.mButtonAddMail = null;
    target.mButtonAddPhone = null;
    target.mButtonAddAddress = null;
    target.mButtonAddCompany = null;
    target.mButtonAddWebsite = null;
  }
}
