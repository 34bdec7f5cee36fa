/*
 * Assigns the two text views of a PaymentsListTabletAdapter$PaypalViewHolder from a source view,
 * and clears them on reset. The email field is bound to the paypal_login id. Each lookup fails if
 * the view is missing or has the wrong type.
 */
package com.dorlezo.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

/**
 * View Holder Injector
 */
public class PaymentsListTabletAdapter$PaypalViewHolder$$ViewInjector
        implements Injector<PaymentsListTabletAdapter$PaypalViewHolder> {

    @Override
    public void inject(Finder finder, final PaymentsListTabletAdapter$PaypalViewHolder target, Object source) {
        target.email = finder.castView((View) finder.findRequiredView(source, R.id
                .paypal_login, "field 'email'"), R.id.paypal_login, "field 'email'");

        target.title = finder.castView((View) finder.findRequiredView(source, R.id
                .paypal_title, "field 'title'"), R.id.paypal_title, "field 'title'");
    }

    @Override
    public void reset(PaymentsListTabletAdapter$PaypalViewHolder target) {
        target.email = null;
        target.title = null;
    }
}
