/*
 * Binds the four passport FloatLabel fields of a PassportViewEdit to views in the given source,
 * and clears them again on reset. Both inject and reset call the AbstractIDViewEdit injector
 * first, so the shared fields are handled before the passport ones. The overloads that take an
 * AbstractIDViewEdit cast it to PassportViewEdit and pass it to the typed versions.
 */
package com.dorlezo.ui.screens.fragments.userdata.ids;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class PassportViewEdit$$ViewInjector extends AbstractIDViewEdit$$ViewInjector {
  @Override public void inject(Finder finder, AbstractIDViewEdit target, Object source) {
    // The cast lets the base-typed entry point reach the passport overload. A target that is not a
    // PassportViewEdit throws ClassCastException here.
    this.inject(finder, (PassportViewEdit) target, source);
  }
  public void inject(Finder finder, PassportViewEdit target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source.
    // castView fails the same way when the view is not a FloatLabel.
    view = (View) finder.findRequiredView(source, R.id.passport_number, "field 'mFloatLabelPassportNumber'");
    target.mFloatLabelPassportNumber = (FloatLabel)finder.castView(view, R.id.passport_number, "field 'mFloatLabelPassportNumber'");
    view = (View) finder.findRequiredView(source, R.id.passport_issue_date, "field 'mFloatLabelPassportIssueDate'");
    target.mFloatLabelPassportIssueDate = (FloatLabel)finder.castView(view, R.id.passport_issue_date, "field 'mFloatLabelPassportIssueDate'");
    view = (View) finder.findRequiredView(source, R.id.passport_issue_place, "field 'mFloatLabelPassportIssuePlace'");
    target.mFloatLabelPassportIssuePlace = (FloatLabel)finder.castView(view, R.id.passport_issue_place, "field 'mFloatLabelPassportIssuePlace'");
    view = (View) finder.findRequiredView(source, R.id.passport_expiration_date, "field 'mFloatLabelPassportExpirationDate'");
    target.mFloatLabelPassportExpirationDate = (FloatLabel)finder.castView(view, R.id.passport_expiration_date, "field 'mFloatLabelPassportExpirationDate'");
  }

  @Override public void reset(AbstractIDViewEdit target) {
    this.reset((PassportViewEdit) target);
  }
  public void reset(PassportViewEdit target) {
    super.reset(target);

    // Nulling these fields after the base reset drops the fragment's references to the old view
    // hierarchy.
    target.mFloatLabelPassportNumber = null;
    target.mFloatLabelPassportIssueDate = null;
    target.mFloatLabelPassportIssuePlace = null;
    target.mFloatLabelPassportExpirationDate = null;
  }
}
