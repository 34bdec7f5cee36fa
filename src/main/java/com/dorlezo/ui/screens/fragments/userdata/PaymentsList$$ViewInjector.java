/*
 * Binds the three optional add buttons of the payments FAB menu and the menu's holder area, after
 * the base list injector has done its own binding. Each view may be absent: its field is then null
 * and no listener is set. The holder gets only a click listener and no field, and reset nulls the
 * three button fields after the base reset.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.AbstractDataListFragment$$ViewInjector;

public class PaymentsList$$ViewInjector extends AbstractDataListFragment$$ViewInjector<PaymentsList> {
  @Override public void inject(Finder finder, final PaymentsList target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findOptionalView returns null instead of failing when the FAB menu layout has no such item.
    view = finder.findOptionalView(source, R.id.fab_menu_item_credit_card, null);
    target.mButtonAddCreditCardView = (View) view;
    if (view != null) {
      view.setOnClickListener(
        new CreditCardButtonClickListener(this, target)
      );
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_paypal, null);
    target.mButtonAddPaypalView = (View) view;
    if (view != null) {
      view.setOnClickListener(
        new PaypalButtonClickListener(this, target)
      );
    }
    view = finder.findOptionalView(source, R.id.fab_menu_item_bank_account, null);
    target.mButtonAddBankAccountView = (View) view;
    if (view != null) {
      view.setOnClickListener(
        new BankAccountButtonClickListener(this, target)
      );
    }
    // Clicks on the holder area outside the items go to a listener built with the target, which
    // ends in hideMenuFromSpacer.
    view = finder.findOptionalView(source, R.id.fab_menu_items_holder, null);
    if (view != null) {
      view.setOnClickListener(
        new FabMenuHolderClickListener(this, target)
      );
    }
  }

  @Override public void reset(PaymentsList target) {
    super.reset(target);

    // The holder has no field, so only the three button references are cleared.
    target.mButtonAddCreditCardView = null;
    target.mButtonAddPaypalView = null;
    target.mButtonAddBankAccountView = null;
  }
}
