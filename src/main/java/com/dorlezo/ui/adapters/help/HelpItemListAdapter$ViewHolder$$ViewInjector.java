/*
 * Binds the holder's title field to the help_item_title view inside the source view, and clears it
 * again on reset.
 */
package com.dorlezo.ui.adapters.help;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class HelpItemListAdapter$ViewHolder$$ViewInjector implements ButterKnife.Injector<HelpItemListAdapter$ViewHolder> {
  public void inject(ButterKnife.Finder finder, final HelpItemListAdapter$ViewHolder target, Object source) {
    View view;
    // The field-name string is what ButterKnife reports when this required view is absent.
    view = (View) finder.findRequiredView(source, R.id.help_item_title, "field 'title'");
    target.title = finder.castView(view, R.id.help_item_title, "field 'title'");
  }

  public void reset(HelpItemListAdapter$ViewHolder target) {
    target.title = null;
  }
}
