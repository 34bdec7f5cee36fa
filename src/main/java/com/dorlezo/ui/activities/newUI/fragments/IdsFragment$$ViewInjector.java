/*
 * Binds IdsFragment's five document-type menu buttons and the menu-holder backdrop to its fields
 * and click handlers, after the parent injector has done its own bindings, and clears those fields
 * again on reset. Each lookup is optional, so a layout without one of these ids leaves the field
 * null and attaches no listener instead of failing. Clicks go through debouncing listeners to the
 * fragment's matching add method, or to hideMenuFromSpacer for the holder.
 */
package com.dorlezo.ui.activities.newUI.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.AbstractOldListFragmentWithFAB$$ViewInjector;

public class IdsFragment$$ViewInjector extends AbstractOldListFragmentWithFAB$$ViewInjector<IdsFragment>
{
  @Override public void inject(final Finder finder, final IdsFragment target, Object source)
  {
    // The parent bindings run first, so the base fragment's views are bound before this fragment's
    // own menu items.
    super.inject(finder, target, source);

    View view;
    // With findOptionalView a missing id returns null rather than throwing, which is why every
    // listener below sits behind a null check.
    view = finder.findOptionalView(source, R.id.fab_menu_item_id_card, null);
    target.mButtonAddIDCard = (View) view;
    if (view != null)
    {
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override public void doClick(View p0)
        {
          target.addNewIDCard();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_passport, null);
    target.mButtonAddPassport = (View) view;
    if (view != null)
    {
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override public void doClick(View p0)
        {
          target.addNewPassport();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_driver_license, null);
    target.mButtonAddDriverLicence = (View) view;
    if (view != null)
    {
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override public void doClick(View p0)
        {
          target.addNewDriverLicence();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_social_security, null);
    target.mButtonAddSocialSecurity = (View) view;
    if (view != null)
    {
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override public void doClick(View p0)
        {
          target.addNewSocialSecurity();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_tax_number, null);
    target.mButtonAddTaxNumber = (View) view;
    if (view != null)
    {
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override public void doClick(View p0)
        {
          target.addNewTaxStatement();
        }
      });
    }
    // The holder gets no field, only a click binding, so reset has nothing to clear for it.
    view = finder.findOptionalView(source, R.id.fab_menu_items_holder, null);
    if (view != null)
    {
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override public void doClick(View p0)
        {
          target.hideMenuFromSpacer();
        }
      });
    }
  }

  @Override public void reset(IdsFragment target)
  {
    // Only the field references are cleared here; the click listeners set in inject stay on the
    // views.
    super.reset(target);

    target.mButtonAddIDCard = null;
    target.mButtonAddPassport = null;
    target.mButtonAddDriverLicence = null;
    target.mButtonAddSocialSecurity = null;
    target.mButtonAddTaxNumber = null;
  }
}
