/*
 * Binds and unbinds the two optional tablet toolbar views of EmergencyChooseNoticePeriodFragment
 * through ButterKnife. inject looks up each id with findOptionalView, so a layout without those
 * ids leaves the fields null instead of failing. reset clears both fields. The Object overloads
 * satisfy the Injector interface, cast to the fragment type and delegate to the typed methods.
 */
package com.dorlezo.ui.activities.newUI.fragments.emergency;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class EmergencyChooseNoticePeriodFragment$$ViewInjector implements ButterKnife.Injector
{
  public void inject(ButterKnife.Finder finder, final EmergencyChooseNoticePeriodFragment target, Object source)
  {
    View view;
    // The null description is passed because the view is optional. The field name given to
    // castView only labels a cast error for this field.
    view = finder.findOptionalView(source, R.id.tablet_toolbar, null);
    target.mTabletToolbar = (Toolbar)finder.castView(view, R.id.tablet_toolbar, "field 'mTabletToolbar'");
    view = finder.findOptionalView(source, R.id.tablet_toolbar_shadow, null);
    target.mTabletToolbarShadow = (ImageView)finder.castView(view, R.id.tablet_toolbar_shadow, "field 'mTabletToolbarShadow'");
  }

  @Override
  public void inject(ButterKnife.Finder finder, Object target, Object source)
  {
    inject(finder, (EmergencyChooseNoticePeriodFragment) target, source);
  }

  public void reset(EmergencyChooseNoticePeriodFragment target)
  {
    target.mTabletToolbar = null;
    target.mTabletToolbarShadow = null;
  }

  @Override
  public void reset(Object target)
  {
    reset((EmergencyChooseNoticePeriodFragment) target);
  }
}
