/*
 * Keeps the title, owner, number, expiry overlay and overlay label views of one driver-licence
 * row; ButterKnife fills them from the row view when the holder is constructed, so binding skips
 * repeated lookups.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class IDsTabletCursorAdapter$DriverLicenceViewHolder {
    @InjectView(R.id.driverlicence_title) TextView title;
    @InjectView(R.id.driverlicence_owner) TextView owner;
    @InjectView(R.id.driverlicence_number) TextView number;
    @InjectView(R.id.driverlicence_expired_overlay) View overlay;
    @InjectView(R.id.overlay_text) TextView overlayText;
    IDsTabletCursorAdapter$DriverLicenceViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
