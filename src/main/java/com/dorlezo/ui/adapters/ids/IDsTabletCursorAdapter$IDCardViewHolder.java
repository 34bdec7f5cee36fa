/*
 * Keeps the title, owner, birth date, number, expiry overlay and overlay label views of one
 * ID-card row; the constructor fills all six from the row view through ButterKnife.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class IDsTabletCursorAdapter$IDCardViewHolder {
    @InjectView(R.id.id_card_title) TextView title;
    @InjectView(R.id.id_card_owner) TextView owner;
    @InjectView(R.id.id_card_birth_date) TextView birthDate;
    @InjectView(R.id.id_card_number) TextView number;

    //Overlay
    @InjectView(R.id.idcard_expired_overlay) View overlay;
    @InjectView(R.id.overlay_text) TextView overlayText;

    IDsTabletCursorAdapter$IDCardViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
