/*
 * Connects the six widgets of an ID-card row to an IDCardViewHolder. inject finds each required
 * view by id in source, casts the text fields and stores them, and reset nulls all six so the
 * holder no longer references the row.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class IDsTabletCursorAdapter$IDCardViewHolder$$ViewInjector
    implements ButterKnife.Injector<IDsTabletCursorAdapter$IDCardViewHolder> {
  @Override public void inject(ButterKnife.Finder finder, final IDsTabletCursorAdapter$IDCardViewHolder target,
      Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_card_title, "field 'title'");
    target.title = finder.castView(view, R.id.id_card_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.id_card_owner, "field 'owner'");
    target.owner = finder.castView(view, R.id.id_card_owner, "field 'owner'");
    view = finder.findRequiredView(source, R.id.id_card_birth_date, "field 'birthDate'");
    target.birthDate = finder.castView(view, R.id.id_card_birth_date, "field 'birthDate'");
    view = finder.findRequiredView(source, R.id.id_card_number, "field 'number'");
    target.number = finder.castView(view, R.id.id_card_number, "field 'number'");
    view = finder.findRequiredView(source, R.id.idcard_expired_overlay, "field 'overlay'");
    target.overlay = view;
    // overlay_text carries no card prefix; every holder in this package looks up this same id
    // inside its own row.
    view = finder.findRequiredView(source, R.id.overlay_text, "field 'overlayText'");
    target.overlayText = finder.castView(view, R.id.overlay_text, "field 'overlayText'");
  }

  @Override public void reset(IDsTabletCursorAdapter$IDCardViewHolder target) {
    target.title = null;
    target.owner = null;
    target.birthDate = null;
    target.number = null;
    target.overlay = null;
    target.overlayText = null;
  }
}
