/*
 * Binds the title, description and close views of a security-breach card onto a
 * SecurityBreachView, and clears them again. inject runs when SecurityBreachView.createView calls
 * ButterKnife.inject, and reset nulls the same three fields.
 */
package com.dorlezo.ui.screens.fragments.dashboard.securitybreaches.views;

import com.dorlezo.R;

public class SecurityBreachView$$ViewInjector
  implements butterknife.ButterKnife.Injector<SecurityBreachView>
{
  @Override
  public void inject(butterknife.ButterKnife.Finder finder, SecurityBreachView target, Object source)
  {
    // findRequiredView throws with the quoted field name when the layout lacks the id, so a
    // missing view fails at inject time.
    target.mTitle = ((android.widget.TextView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.security_breach_item_title, "field 'mTitle'"), R.id.security_breach_item_title, "field 'mTitle'"));
    target.mSubTitle = ((android.widget.TextView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.security_breach_item_description, "field 'mSubTitle'"), R.id.security_breach_item_description, "field 'mSubTitle'"));
    // The close button is kept as a plain View, so no castView step is needed.
    target.mCloseButton = ((android.view.View)finder.findRequiredView(source, R.id.security_breach_item_close, "field 'mCloseButton'"));
  }

  @Override
  public void reset(SecurityBreachView target)
  {
    target.mTitle = null;
    target.mSubTitle = null;
    target.mCloseButton = null;
  }
}
