/*
 * Binds the holder's icon, line1 and line2 fields to the list_item_icon, list_item_line1 and
 * list_item_line2 views inside the source view, and sets all three back to null on reset.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class IDsPhoneCursorAdapter$ViewHolder$$ViewInjector implements ButterKnife.Injector<IDsPhoneCursorAdapter$ViewHolder> {
  public void inject(ButterKnife.Finder finder, final IDsPhoneCursorAdapter$ViewHolder target, Object source) {
    View view;
    // Each lookup passes a field name that ButterKnife puts in its error when the required view is
    // absent.
    view = (View) finder.findRequiredView(source, R.id.list_item_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.list_item_icon, "field 'icon'");
    view = (View) finder.findRequiredView(source, R.id.list_item_line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.list_item_line1, "field 'line1'");
    view = (View) finder.findRequiredView(source, R.id.list_item_line2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.list_item_line2, "field 'line2'");
  }

  public void reset(IDsPhoneCursorAdapter$ViewHolder target) {
    target.icon = null;
    target.line1 = null;
    target.line2 = null;
  }
}
