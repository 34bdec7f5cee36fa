/*
 * Fills the nine view fields of a PaymentsListTabletAdapter$CreditCardViewHolder from a source
 * view, and nulls them again on reset. inject looks up every id through the Finder, which fails if
 * a required view is absent. It then casts each result to its field's declared type. reset
 * releases the holder's references to the row's views.
 */
package com.dorlezo.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

/**
 * View Holder Injector
 */
public class PaymentsListTabletAdapter$CreditCardViewHolder$$ViewInjector
        implements Injector<PaymentsListTabletAdapter$CreditCardViewHolder> {

  @Override
  public void inject(Finder finder, final PaymentsListTabletAdapter$CreditCardViewHolder target, Object source) {
    target.creditCardLayout = finder.castView((View) finder.findRequiredView(source, R.id
            .credit_card_layout, "field 'creditCardLayout'"), R.id.credit_card_layout, "field 'creditCardLayout'");

    target.bankLogo = finder.castView((View) finder.findRequiredView(source, R.id
      .credit_card_bank_logo, "field 'bankLogo'"), R.id.credit_card_bank_logo, "field 'bankLogo'");

    target.cardTypeLogo = finder.castView((View) finder.findRequiredView(source, R.id
      .credit_card_type_logo, "field 'cardTypeLogo'"), R.id.credit_card_type_logo, "field 'cardTypeLogo'");

    target.creditCardNumber = finder.castView((View) finder.findRequiredView(source, R.id
      .credit_card_number, "field 'creditCardNumber'"), R.id.credit_card_number, "field " +
      "'creditCardNumber'");

    target.expirationDate = finder.castView((View) finder.findRequiredView(source, R.id
      .credit_card_expiration_date, "field 'expirationDate'"), R.id.credit_card_expiration_date, "field " +
      "'expirationDate'");

    target.creditCardName = finder.castView((View) finder.findRequiredView(source, R.id
      .credit_card_name, "field 'creditCardName'"), R.id.credit_card_name, "field 'creditCardName'");

    target.owner = finder.castView((View) finder.findRequiredView(source, R.id
      .credit_card_owner, "field 'owner'"), R.id.credit_card_owner, "field 'owner'");

    target.validThru = finder.castView((View) finder.findRequiredView(source, R.id
      .credit_card_valid_thru, "field 'validThru'"), R.id.credit_card_valid_thru, "field 'validThru'");

    // expiredOverlay is declared as a plain View, so the found view is assigned without castView.
    // bindCreditCard later searches inside this view for the overlay text.
    target.expiredOverlay = (View) finder.findRequiredView(source, R.id
      .credit_card_expired_overlay, "field 'expiredOverlay'");

  }

  @Override
  public void reset(PaymentsListTabletAdapter$CreditCardViewHolder target) {
    // Every field that inject sets is cleared here. A field added to inject must also be cleared,
    // or the holder keeps referencing the old view.
    target.creditCardLayout = null;
    target.bankLogo = null;
    target.cardTypeLogo = null;
    target.creditCardNumber = null;
    target.expirationDate = null;
    target.creditCardName = null;
    target.owner = null;
    target.validThru = null;
    target.expiredOverlay = null;
  }
}
