/*
 * Fills the eight view fields of the item-list row holder from a source by resource id, and clears
 * them again on reset. inject looks up every id through the finder and casts the view to the
 * field's type for the image and text fields. reset nulls exactly the fields inject sets, so the
 * two methods must always list the same fields.
 */
package com.dorlezo.ui.adapters.sharing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife$Finder;
import butterknife.ButterKnife$Injector;

import com.dorlezo.R;

public class SharingCenterListOrderedByItemCursorAdapter$ViewHolder$$ViewInjector implements ButterKnife$Injector<SharingCenterListOrderedByItemCursorAdapter$ViewHolder> {
  /**
   * The string passed with each id names the target field for the finder's messages. headerSep,
   * header and headerEasySpacing are declared as plain View, so they take the found view with no
   * cast.
   */
  @Override public void inject(final ButterKnife$Finder finder, final SharingCenterListOrderedByItemCursorAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = (ImageView) finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.icon_lock, "field 'iconLock'");
    target.iconLock = (ImageView) finder.castView(view, R.id.icon_lock, "field 'iconLock'");
    view = finder.findRequiredView(source, R.id.item_line1, "field 'line1'");
    target.line1 = (TextView) finder.castView(view, R.id.item_line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.item_line2, "field 'line2'");
    target.line2 = (TextView) finder.castView(view, R.id.item_line2, "field 'line2'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = (TextView) finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_separator, "field 'headerSep'");
    target.headerSep = view;
    view = finder.findRequiredView(source, R.id.list_item_header, "field 'header'");
    target.header = view;
    view = finder.findRequiredView(source, R.id.header_easy_spacing, "field 'headerEasySpacing'");
    target.headerEasySpacing = view;
  }

  /**
   * Nulls every field that inject set, so the holder keeps no references to the row's views.
   */
  @Override public void reset(SharingCenterListOrderedByItemCursorAdapter$ViewHolder target) {
    target.icon = null;
    target.iconLock = null;
    target.line1 = null;
    target.line2 = null;
    target.headerText = null;
    target.headerSep = null;
    target.header = null;
    target.headerEasySpacing = null;
  }
}
