/*
 * Holds the views of one credit card row: the tinted background layout, two logos, the number,
 * name, owner and expiry texts, and an overlay. The constructor fills all nine annotated fields
 * through ButterKnife.inject. The adapter keeps the holder as a tag on the row, so later binds
 * reuse it.
 */
package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class PaymentsListTabletAdapter$CreditCardViewHolder {
    @InjectView(R.id.credit_card_owner)
    TextView owner;
    @InjectView(R.id.credit_card_bank_logo)
    ImageView bankLogo;
    @InjectView(R.id.credit_card_number)
    TextView creditCardNumber;
    @InjectView(R.id.credit_card_type_logo)
    ImageView cardTypeLogo;
    @InjectView(R.id.credit_card_name)
    TextView creditCardName;
    @InjectView(R.id.credit_card_layout)
    RelativeLayout creditCardLayout;
    @InjectView(R.id.credit_card_expiration_date)
    TextView expirationDate;
    @InjectView(R.id.credit_card_valid_thru)
    TextView validThru;
    @InjectView(R.id.credit_card_expired_overlay)
    View expiredOverlay;

    public PaymentsListTabletAdapter$CreditCardViewHolder(View source) {
        ButterKnife.inject(this, source);
    }
}
