/*
 * Binds eleven views of a BankStatementViewEdit to its fields and clears them again. inject looks
 * up each required view by resource id through the Finder, then casts it to the field's declared
 * type. The quoted field name is passed along for the Finder's error messages. reset sets the same
 * eleven fields back to null, so views can be injected again after a reset.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dorlezo.R;

public class BankStatementViewEdit$$ViewInjector implements ButterKnife.Injector<BankStatementViewEdit> {
  /**
   * Each pair of calls is lookup then cast, so a missing id fails at the lookup and a wrong widget
   * type fails at the cast. Note that mBankNameEditbox comes from bank_name, while the bank
   * spinner mBankName comes from bank_bankname.
   */
  @Override public void inject(final Finder finder, final BankStatementViewEdit target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_country, "field 'mCountry'");
    target.mCountry = finder.castView(view, R.id.bank_country, "field 'mCountry'");
    view = finder.findRequiredView(source, R.id.bank_holder, "field 'mHolderName'");
    target.mHolderName = finder.castView(view, R.id.bank_holder, "field 'mHolderName'");
    view = finder.findRequiredView(source, R.id.bank_iban, "field 'mIBAN'");
    target.mIBAN = finder.castView(view, R.id.bank_iban, "field 'mIBAN'");
    view = finder.findRequiredView(source, R.id.bank_bic, "field 'mBIC'");
    target.mBIC = finder.castView(view, R.id.bank_bic, "field 'mBIC'");
    view = finder.findRequiredView(source, R.id.bank_bankname, "field 'mBankName'");
    target.mBankName = finder.castView(view, R.id.bank_bankname, "field 'mBankName'");
    view = finder.findRequiredView(source, R.id.bank_banknameLabel, "field 'mBankNameLabel'");
    target.mBankNameLabel = finder.castView(view, R.id.bank_banknameLabel, "field 'mBankNameLabel'");
    view = finder.findRequiredView(source, R.id.bank_name, "field 'mBankNameEditbox'");
    target.mBankNameEditbox = finder.castView(view, R.id.bank_name, "field 'mBankNameEditbox'");
    view = finder.findRequiredView(source, R.id.showIban, "field 'mShowIban'");
    target.mShowIban = finder.castView(view, R.id.showIban, "field 'mShowIban'");
    view = finder.findRequiredView(source, R.id.copyIban, "field 'mCopyIban'");
    target.mCopyIban = finder.castView(view, R.id.copyIban, "field 'mCopyIban'");
    view = finder.findRequiredView(source, R.id.showBic, "field 'mShowBic'");
    target.mShowBic = finder.castView(view, R.id.showBic, "field 'mShowBic'");
    view = finder.findRequiredView(source, R.id.copyBic, "field 'mCopyBic'");
    target.mCopyBic = finder.castView(view, R.id.copyBic, "field 'mCopyBic'");
  }

  /**
   * Drops every reference taken by inject so the fragment holds no views once its view is
   * destroyed.
   */
  @Override public void reset(BankStatementViewEdit target) {
    target.mCountry = null;
    target.mHolderName = null;
    target.mIBAN = null;
    target.mBIC = null;
    target.mBankName = null;
    target.mBankNameLabel = null;
    target.mBankNameEditbox = null;
    target.mShowIban = null;
    target.mCopyIban = null;
    target.mShowBic = null;
    target.mCopyBic = null;
  }
}
