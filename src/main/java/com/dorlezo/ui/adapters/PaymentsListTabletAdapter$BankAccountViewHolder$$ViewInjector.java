/*
 * Fills the four view fields of a PaymentsListTabletAdapter$BankAccountViewHolder from a source
 * view, and clears them again on reset. inject looks up each id through the Finder and casts the
 * result to the field's declared type. reset drops the references so that a discarded holder no
 * longer keeps its views.
 */
package com.dorlezo.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

/**
 * View Holder Injector
 */
public class PaymentsListTabletAdapter$BankAccountViewHolder$$ViewInjector
        implements Injector<PaymentsListTabletAdapter$BankAccountViewHolder> {

    @Override
    public void inject(Finder finder, final PaymentsListTabletAdapter$BankAccountViewHolder target, Object source) {
        // findRequiredView fails when the id is missing from source, and castView converts the
        // view to the field's type. The quoted field names only label those failures.
        target.owner = finder.castView((View) finder.findRequiredView(source, R.id
                .bank_account_owner, "field 'owner'"), R.id.bank_account_owner, "field 'owner'");

        target.number = finder.castView((View) finder.findRequiredView(source, R.id
                .bank_account_number, "field 'number'"), R.id.bank_account_number, "field " +
                "'number'");

        target.title = finder.castView((View) finder.findRequiredView(source, R.id
                .bank_account_title, "field 'title'"), R.id.bank_account_title, "field 'title'");

        target.bankLogo = finder.castView((View) finder.findRequiredView(source, R.id
                .bank_account_bank_logo, "field 'bankLogo'"), R.id.bank_account_bank_logo, "field " +
                "'bankLogo'");
    }

    @Override
    public void reset(PaymentsListTabletAdapter$BankAccountViewHolder target) {
        target.owner = null;
        target.number = null;
        target.title = null;
        target.bankLogo = null;
    }
}
