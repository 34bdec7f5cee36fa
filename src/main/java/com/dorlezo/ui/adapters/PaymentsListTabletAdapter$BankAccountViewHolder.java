/*
 * Holds the four views of one bank account row so that binding does not search the layout again.
 * The constructor fills every annotated field by passing itself and the row view to
 * ButterKnife.inject.
 */
package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class PaymentsListTabletAdapter$BankAccountViewHolder {
    @InjectView(R.id.bank_account_owner)
    TextView owner;
    @InjectView(R.id.bank_account_number)
    TextView number;
    @InjectView(R.id.bank_account_title)
    TextView title;
    @InjectView(R.id.bank_account_bank_logo)
    ImageView bankLogo;

    public PaymentsListTabletAdapter$BankAccountViewHolder(View source) {
        ButterKnife.inject(this, source);
    }
}
