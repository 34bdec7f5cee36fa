/*
 * Binds the icon and the two text-line views of a FrequentlySearchedItemAdapter$ViewHolder from a
 * row layout, and nulls them in reset. inject finds each view by id with findRequiredView, which
 * fails when an id is absent, and casts it to the field's type; ButterKnife.inject in the holder's
 * constructor triggers it.
 */
package com.dorlezo.ui.adapters.search;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class FrequentlySearchedItemAdapter$ViewHolder$$ViewInjector<T extends FrequentlySearchedItemAdapter$ViewHolder> implements Injector<T> {

  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_item_search_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.list_item_search_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.list_item_search_line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.list_item_search_line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.list_item_search_line2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.list_item_search_line2, "field 'line2'");
  }

  @Override public void reset(T target) {
    target.icon = null;
    target.line1 = null;
    target.line2 = null;
  }
}
