/*
 * Connects the five widgets of a driver-licence row to a DriverLicenceViewHolder. inject finds
 * each view by id in source through the ButterKnife finder, casts it to the field's type and
 * stores it. reset nulls the same fields so the holder drops its view references.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class IDsTabletCursorAdapter$DriverLicenceViewHolder$$ViewInjector
    implements ButterKnife.Injector<IDsTabletCursorAdapter$DriverLicenceViewHolder> {
  @Override public void inject(ButterKnife.Finder finder, final IDsTabletCursorAdapter$DriverLicenceViewHolder target,
      Object source) {
    View view;
    // findRequiredView fails with the quoted field description when source lacks the id, so every
    // id here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.driverlicence_title, "field 'title'");
    target.title = finder.castView(view, R.id.driverlicence_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.driverlicence_owner, "field 'owner'");
    target.owner = finder.castView(view, R.id.driverlicence_owner, "field 'owner'");
    view = finder.findRequiredView(source, R.id.driverlicence_number, "field 'number'");
    target.number = finder.castView(view, R.id.driverlicence_number, "field 'number'");
    view = finder.findRequiredView(source, R.id.driverlicence_expired_overlay, "field 'overlay'");
    target.overlay = view;
    view = finder.findRequiredView(source, R.id.overlay_text, "field 'overlayText'");
    target.overlayText = finder.castView(view, R.id.overlay_text, "field 'overlayText'");
  }

  @Override public void reset(IDsTabletCursorAdapter$DriverLicenceViewHolder target) {
    target.title = null;
    target.owner = null;
    target.number = null;
    target.overlay = null;
    target.overlayText = null;
  }
}
