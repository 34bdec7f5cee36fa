/*
 * Holds the title and login text views of one PayPal row; the constructor fills both through
 * ButterKnife.inject on the given view.
 */
package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class PaymentsListTabletAdapter$PaypalViewHolder {
    @InjectView(R.id.paypal_login)
    TextView email;
    @InjectView(R.id.paypal_title)
    TextView title;

    public PaymentsListTabletAdapter$PaypalViewHolder(View source) {
        ButterKnife.inject(this, source);
    }
}
