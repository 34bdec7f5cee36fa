/*
 * Connects the four widgets of a passport row to a PassportViewHolder. inject finds each required
 * view by id in source, casts the text fields and stores them, and reset clears the same four
 * fields.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class IDsTabletCursorAdapter$PassportViewHolder$$ViewInjector
    implements ButterKnife.Injector<IDsTabletCursorAdapter$PassportViewHolder> {
  @Override public void inject(ButterKnife.Finder finder, final IDsTabletCursorAdapter$PassportViewHolder target,
      Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name, so the passport layout
    // needs all four ids.
    view = finder.findRequiredView(source, R.id.passport_title, "field 'title'");
    target.title = finder.castView(view, R.id.passport_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.passport_owner, "field 'owner'");
    target.owner = finder.castView(view, R.id.passport_owner, "field 'owner'");
    view = finder.findRequiredView(source, R.id.passport_expired_overlay, "field 'overlay'");
    target.overlay = view;
    view = finder.findRequiredView(source, R.id.overlay_text, "field 'overlayText'");
    target.overlayText = finder.castView(view, R.id.overlay_text, "field 'overlayText'");
  }

  @Override public void reset(IDsTabletCursorAdapter$PassportViewHolder target) {
    target.title = null;
    target.owner = null;
    target.overlay = null;
    target.overlayText = null;
  }
}
