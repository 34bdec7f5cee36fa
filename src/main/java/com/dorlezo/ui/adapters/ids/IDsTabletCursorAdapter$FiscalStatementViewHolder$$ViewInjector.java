/*
 * Connects the four widgets of a fiscal-statement row to a FiscalStatementViewHolder. inject finds
 * each view by id in source, casts it where the field is a TextView and stores it, and reset nulls
 * those same fields.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class IDsTabletCursorAdapter$FiscalStatementViewHolder$$ViewInjector
    implements ButterKnife.Injector<IDsTabletCursorAdapter$FiscalStatementViewHolder> {
  @Override public void inject(ButterKnife.Finder finder,
      final IDsTabletCursorAdapter$FiscalStatementViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fiscal_statement_title, "field 'title'");
    target.title = finder.castView(view, R.id.fiscal_statement_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.fiscal_statement_number, "field 'number'");
    target.number = finder.castView(view, R.id.fiscal_statement_number, "field 'number'");
    // The overlay field is a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.fiscal_statement_expired_overlay, "field 'overlay'");
    target.overlay = view;
    view = finder.findRequiredView(source, R.id.overlay_text, "field 'overlayText'");
    target.overlayText = finder.castView(view, R.id.overlay_text, "field 'overlayText'");
  }

  @Override public void reset(IDsTabletCursorAdapter$FiscalStatementViewHolder target) {
    target.title = null;
    target.number = null;
    target.overlay = null;
    target.overlayText = null;
  }
}
