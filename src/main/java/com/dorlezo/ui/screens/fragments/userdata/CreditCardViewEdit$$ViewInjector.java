/*
 * Binds the credit card screen's views to the fields of a CreditCardViewEdit and unbinds them
 * again. inject looks up each required view by resource id in the given source, casts it to the
 * field's widget type and stores it on the target. For the four image buttons it keeps the
 * looked-up view so that a click listener can also be attached to it. reset clears every field
 * that inject set.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

/**
 * Implements the ButterKnife Injector contract for CreditCardViewEdit. The target's fields are
 * assigned directly, so they must stay visible to this class, which is in the same package.
 */
public class CreditCardViewEdit$$ViewInjector
  implements Injector<CreditCardViewEdit>
{
  /**
   * Every lookup passes a description naming the field, and for the buttons also the click method.
   * The finder uses that text in its failure message when the id is absent or the view has another
   * type, so each of these ids must exist in the layout passed as source.
   */
  @Override
  public void inject(Finder finder, CreditCardViewEdit target, Object source)
  {
    // Each binding has two steps: findRequiredView fetches the view by id, then castView converts
    // it to the declared type, here FloatLabel, TextView or Spinner.
    target.mCreditcardName = ((FloatLabel)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_name, "field 'mCreditcardName'"), R.id.creditcard_name, "field 'mCreditcardName'"));
    target.mCredticardHolder = ((FloatLabel)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_holder, "field 'mCredticardHolder'"), R.id.creditcard_holder, "field 'mCredticardHolder'"));
    target.mCreditCardCountryLabel = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.countryLabel, "field 'mCreditCardCountryLabel'"), R.id.countryLabel, "field 'mCreditCardCountryLabel'"));
    target.mCreditCardCountry = ((Spinner)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_country, "field 'mCreditCardCountry'"), R.id.creditcard_country, "field 'mCreditCardCountry'"));
    target.mCreditCardBankLabel = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.bank_banknameLabel, "field 'mCreditCardBankLabel'"), R.id.bank_banknameLabel, "field 'mCreditCardBankLabel'"));
    target.mCreditCardBank = ((Spinner)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_bankname, "field 'mCreditCardBank'"), R.id.creditcard_bankname, "field 'mCreditCardBank'"));
    target.mCreditcardNumber = ((FloatLabel)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_number, "field 'mCreditcardNumber'"), R.id.creditcard_number, "field 'mCreditcardNumber'"));
    // The show-number view is held in a local so the same instance gets both the field assignment
    // and the click listener. Copy-number, show-CCV and copy-CCV follow the same pattern below.
    View showNumberView = (View)finder.findRequiredView(source, R.id.showNumber, "field 'mShowNumberButton' and method 'showOrHidePassword'");
    target.mShowNumberButton = ((ImageButton)finder.castView(showNumberView, R.id.showNumber, "field 'mShowNumberButton'"));
    // The listener is built from this injector and the target fragment, so clicks on this view are
    // tied to that instance.
    showNumberView.setOnClickListener(new SharingPerfToggleListener(this, target));
    View copyNumberView = (View)finder.findRequiredView(source, R.id.copyNumber, "field 'mCopyNumberButton' and method 'copyPassword'");
    target.mCopyNumberButton = ((ImageButton)finder.castView(copyNumberView, R.id.copyNumber, "field 'mCopyNumberButton'"));
    copyNumberView.setOnClickListener(new NativeLogToggleListener(this, target));
    target.mCreditCardSecurityCode = ((FloatLabel)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_ccv, "field 'mCreditCardSecurityCode'"), R.id.creditcard_ccv, "field 'mCreditCardSecurityCode'"));
    View showCcvView = (View)finder.findRequiredView(source, R.id.showccv, "field 'mShowCCV' and method 'showOrHideCCV'");
    target.mShowCCV = ((ImageButton)finder.castView(showCcvView, R.id.showccv, "field 'mShowCCV'"));
    showCcvView.setOnClickListener(new PrefillDomainListener(this, target));
    View copyCcvView = (View)finder.findRequiredView(source, R.id.copyccv, "field 'mCopyCCV' and method 'copyCCV'");
    target.mCopyCCV = ((ImageButton)finder.castView(copyCcvView, R.id.copyccv, "field 'mCopyCCV'"));
    copyCcvView.setOnClickListener(new AutomaticNavigationLogLevelListener(this, target));
    target.mCreditCardSecurityIssueDate = ((FloatLabel)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_issue_date, "field 'mCreditCardSecurityIssueDate'"), R.id.creditcard_issue_date, "field 'mCreditCardSecurityIssueDate'"));
    target.mCreditCardIssueNumber = ((FloatLabel)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_issue_number, "field 'mCreditCardIssueNumber'"), R.id.creditcard_issue_number, "field 'mCreditCardIssueNumber'"));
    target.mCreditCardSecurityExpieryDate = ((FloatLabel)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_expiration_date, "field 'mCreditCardSecurityExpieryDate'"), R.id.creditcard_expiration_date, "field 'mCreditCardSecurityExpieryDate'"));
    target.mCreditCardBillingAddressLabel = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_address_label, "field 'mCreditCardBillingAddressLabel'"), R.id.creditcard_address_label, "field 'mCreditCardBillingAddressLabel'"));
    target.mCreditCardBillingAddress = ((Spinner)finder.castView((View)finder.findRequiredView(source, R.id.creditcard_address, "field 'mCreditCardBillingAddress'"), R.id.creditcard_address, "field 'mCreditCardBillingAddress'"));
  }

  /**
   * Undoes inject by setting every view field it assigned back to null. Afterwards the fragment
   * must not touch these fields until inject runs again.
   */
  @Override
  public void reset(CreditCardViewEdit target)
  {
    target.mCreditcardName = null;
    target.mCredticardHolder = null;
    target.mCreditCardCountryLabel = null;
    target.mCreditCardCountry = null;
    target.mCreditCardBankLabel = null;
    target.mCreditCardBank = null;
    target.mCreditcardNumber = null;
    target.mShowNumberButton = null;
    target.mCopyNumberButton = null;
    target.mCreditCardSecurityCode = null;
    target.mShowCCV = null;
    target.mCopyCCV = null;
    target.mCreditCardSecurityIssueDate = null;
    target.mCreditCardIssueNumber = null;
    target.mCreditCardSecurityExpieryDate = null;
    target.mCreditCardBillingAddressLabel = null;
    target.mCreditCardBillingAddress = null;
  }
}
