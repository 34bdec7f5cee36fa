/*
 * Binds the three row views of the credentials list holder: it finds each id in the source, casts
 * it and stores it in the target's icon, line1 and line2 fields. The quoted field names are the
 * descriptions ButterKnife uses in the error raised when a required view is missing, and reset
 * nulls the same three fields.
 */
package com.dorlezo.ui.adapters;

import android.view.View;

import butterknife.ButterKnife$Finder;
import butterknife.ButterKnife$Injector;

import com.dorlezo.R;

public class CategorizedCursorAuthentifiantAdapter$ViewHolder$$ViewInjector<T extends CategorizedCursorAuthentifiantAdapter$ViewHolder> implements ButterKnife$Injector<T> {
  @Override public void inject(final ButterKnife$Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_credentials_item_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.list_credentials_item_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.list_credentials_item_line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.list_credentials_item_line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.list_credentials_item_line2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.list_credentials_item_line2, "field 'line2'");
  }

  @Override public void reset(T target) {
    target.icon = null;
    target.line1 = null;
    target.line2 = null;
  }
}
