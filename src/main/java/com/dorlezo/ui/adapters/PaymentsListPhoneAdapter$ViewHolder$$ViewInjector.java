/*
 * Fills the four row views of a payments list item into a ViewHolder's fields, and clears them
 * again. inject looks up each view by id in source through the Finder, which is given the field
 * name for reporting a missing view, and casts it to the field's type. reset nulls the same four
 * fields so the holder stops referencing the views.
 */
package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class PaymentsListPhoneAdapter$ViewHolder$$ViewInjector implements Injector<PaymentsListPhoneAdapter.ViewHolder>
{
  @Override
  public void inject(Finder finder, final PaymentsListPhoneAdapter.ViewHolder target, Object source)
  {
    // Each lookup is required, so a layout without one of these ids fails here rather than leaving
    // a null field.
    target.iconFrame = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.list_payments_item_icon_frame, "field 'iconFrame'"), R.id.list_payments_item_icon_frame, "field 'iconFrame'"));
    target.icon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.list_payments_item_icon, "field 'icon'"), R.id.list_payments_item_icon, "field 'icon'"));
    target.line1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.list_payments_item_line1, "field 'line1'"), R.id.list_payments_item_line1, "field 'line1'"));
    target.line2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.list_payments_item_line2, "field 'line2'"), R.id.list_payments_item_line2, "field 'line2'"));
  }

  @Override
  public void reset(PaymentsListPhoneAdapter.ViewHolder target)
  {
    target.iconFrame = null;
    target.icon = null;
    target.line1 = null;
    target.line2 = null;
  }
}
