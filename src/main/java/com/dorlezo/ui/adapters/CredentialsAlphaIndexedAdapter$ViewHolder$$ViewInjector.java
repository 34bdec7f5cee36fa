/*
 * Binds the three row views of a CredentialsAlphaIndexedAdapter.ViewHolder. inject looks up each
 * view by id in the source and casts it into the matching field, and reset clears all three
 * fields.
 */
package com.dorlezo.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

// Generated code from Butter Knife. Do not modify!
public class CredentialsAlphaIndexedAdapter$ViewHolder$$ViewInjector<T extends CredentialsAlphaIndexedAdapter.ViewHolder> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the quoted text names the field in the error raised when that
    // view is absent from the source.
    view = finder.findRequiredView(source, R.id.list_credentials_item_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.list_credentials_item_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.list_credentials_item_line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.list_credentials_item_line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.list_credentials_item_line2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.list_credentials_item_line2, "field 'line2'");
  }

  @Override
  public void reset(T target) {
    target.icon = null;
    target.line1 = null;
    target.line2 = null;
  }
}
