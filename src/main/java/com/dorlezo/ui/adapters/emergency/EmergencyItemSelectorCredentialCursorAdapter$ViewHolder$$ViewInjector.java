package com.dorlezo.ui.adapters.emergency;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

/**
 * Binds each ViewHolder field to its view by id. Every view is required, so a layout missing any
 * of these ids fails when the holder is created.
 */
public class EmergencyItemSelectorCredentialCursorAdapter$ViewHolder$$ViewInjector
        implements ButterKnife.Injector<EmergencyItemSelectorCredentialCursorAdapter$ViewHolder> {
  @Override public void inject(ButterKnife.Finder finder, final EmergencyItemSelectorCredentialCursorAdapter$ViewHolder target, Object source) {
    View view;
    // The description strings only label the field in the error raised when a view is absent.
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
    // These three fields are plain Views, so no cast is needed.
    target.headerSep = view;
    view = finder.findRequiredView(source, R.id.list_item_header, "field 'header'");
    target.header = view;
    view = finder.findRequiredView(source, R.id.header_easy_spacing, "field 'headerEasySpacing'");
    target.headerEasySpacing = view;
  }

  /**
   * Clears every injected reference so the holder no longer points at views after a reset.
   */
  @Override public void reset(EmergencyItemSelectorCredentialCursorAdapter$ViewHolder target) {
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
