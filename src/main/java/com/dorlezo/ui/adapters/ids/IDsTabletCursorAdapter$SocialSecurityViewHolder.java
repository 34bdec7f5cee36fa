/*
 * Keeps the title, owner, number, expiry overlay and overlay label views of one social-security
 * row; the constructor fills all five from the given row view through ButterKnife, so later binds
 * reuse them.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class IDsTabletCursorAdapter$SocialSecurityViewHolder {
    @InjectView(R.id.social_security_title) TextView title;
    @InjectView(R.id.social_security_owner) TextView owner;
    @InjectView(R.id.social_security_number) TextView number;

    //Overlay
    @InjectView(R.id.social_security_expired_overlay) View overlay;
    @InjectView(R.id.overlay_text) TextView overlayText;

    IDsTabletCursorAdapter$SocialSecurityViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
