/*
 * Keeps the title, owner, expiry overlay and overlay label views of one passport row, with no
 * number field; the constructor fills them from the row view via ButterKnife.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class IDsTabletCursorAdapter$PassportViewHolder {
    @InjectView(R.id.passport_title) TextView title;
    @InjectView(R.id.passport_owner) TextView owner;
    //Overlay
    @InjectView(R.id.passport_expired_overlay) View overlay;
    @InjectView(R.id.overlay_text) TextView overlayText;

    IDsTabletCursorAdapter$PassportViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
