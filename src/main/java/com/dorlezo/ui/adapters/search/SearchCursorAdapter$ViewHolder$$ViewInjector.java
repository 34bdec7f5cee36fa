/*
 * Fills the seven views of a SearchCursorAdapter$ViewHolder: the section header with its text,
 * separator and spacing, plus the icon and two text lines. reset nulls them all again. Each id is
 * looked up with findRequiredView, so a layout missing any id fails injection; ButterKnife.inject
 * in the holder's constructor reaches this class.
 */
package com.dorlezo.ui.adapters.search;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class SearchCursorAdapter$ViewHolder$$ViewInjector<T extends SearchCursorAdapter$ViewHolder> implements Injector<T> {

  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_separator, "field 'headerSep'");
    // There is no castView here because headerSep, header and headerEasySpacing are plain View
    // fields, so the found view is assigned as it is.
    target.headerSep = view;
    view = finder.findRequiredView(source, R.id.list_item_header, "field 'header'");
    target.header = view;
    view = finder.findRequiredView(source, R.id.header_easy_spacing, "field 'headerEasySpacing'");
    target.headerEasySpacing = view;
    view = finder.findRequiredView(source, R.id.list_item_search_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.list_item_search_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.list_item_search_line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.list_item_search_line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.list_item_search_line2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.list_item_search_line2, "field 'line2'");
  }

  @Override public void reset(T target) {
    target.headerText = null;
    target.headerSep = null;
    target.header = null;
    target.headerEasySpacing = null;
    target.icon = null;
    target.line1 = null;
    target.line2 = null;
  }
}
