package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

/**
 * Holds a reference to all the Views, in order to avoid useless repeated findViewById calls at scroll time.
 */
class PersonalInfosCursorAdapter$ViewHolder {

    /**
     * These fields are filled by the generated injector when the constructor runs.
     */
    @InjectView(R.id.icon)
    ImageView icon;
    @InjectView(R.id.icon_add_overlay)
    ImageView iconAddOverlay;
    @InjectView(R.id.line1)
    TextView line1;
    @InjectView(R.id.line2)
    TextView line2;
    @InjectView(R.id.empty_add_text)
    TextView empty;
    FrameLayout rootView;

    PersonalInfosCursorAdapter$ViewHolder(View view) {
        // The inflated root must be a FrameLayout or this cast fails.
        this.rootView = (FrameLayout) view;
        ButterKnife.inject(this, view);
    }
}
