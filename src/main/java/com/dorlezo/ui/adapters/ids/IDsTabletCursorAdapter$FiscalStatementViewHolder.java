/*
 * Keeps the title, number, expiry overlay and overlay label views of one fiscal-statement row;
 * there is no owner field, and the constructor fills all four from the row view via ButterKnife.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class IDsTabletCursorAdapter$FiscalStatementViewHolder {
    @InjectView(R.id.fiscal_statement_title) TextView title;
    @InjectView(R.id.fiscal_statement_number) TextView number;

    //Overlay
    @InjectView(R.id.fiscal_statement_expired_overlay) View overlay;
    @InjectView(R.id.overlay_text) TextView overlayText;

    IDsTabletCursorAdapter$FiscalStatementViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
