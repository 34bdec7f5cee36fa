/*
 * Binds the eight fields of the CallaFen adapter's row holder to views in a row layout, and clears
 * them again. inject looks up each view by resource id through the ButterKnife finder. It casts
 * the view for fields typed ImageView, TextView or CheckBox, and assigns plain View fields as
 * found. reset undoes inject. The holder's constructor reaches inject through ButterKnife.inject.
 */
package com.dorlezo.ui.adapters.emergency;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class EmergencyItemSelectorCallaFenCursorAdapter$ViewHolder$$ViewInjector
        implements ButterKnife.Injector<EmergencyItemSelectorCallaFenCursorAdapter$ViewHolder> {
  @Override public void inject(ButterKnife.Finder finder, final EmergencyItemSelectorCallaFenCursorAdapter$ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the row lacks that id, so
    // every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.item_line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.item_line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.item_line2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.item_line2, "field 'line2'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_separator, "field 'headerSep'");
    target.headerSep = view;
    view = finder.findRequiredView(source, R.id.list_item_header, "field 'header'");
    target.header = view;
    view = finder.findRequiredView(source, R.id.header_easy_spacing, "field 'headerEasySpacing'");
    target.headerEasySpacing = view;
  }

  /**
   * Sets all eight fields back to null so the holder keeps no views after reset.
   */
  @Override public void reset(EmergencyItemSelectorCallaFenCursorAdapter$ViewHolder target) {
    target.icon = null;
    target.line1 = null;
    target.line2 = null;
    target.checkBox = null;
    target.headerText = null;
    target.headerSep = null;
    target.header = null;
    target.headerEasySpacing = null;
  }
}
