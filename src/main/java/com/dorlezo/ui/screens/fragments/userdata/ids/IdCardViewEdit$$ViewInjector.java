/*
 * Binds the ID-card screen's views. After the parent binder's shared fields are set, it looks up
 * three required FloatLabel views by resource id and stores them in the fragment, and reset nulls
 * them again. The overloads taking Object or AbstractIDViewEdit cast the target and delegate to
 * the typed methods. No listener is attached here.
 */
package com.dorlezo.ui.screens.fragments.userdata.ids;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class IdCardViewEdit$$ViewInjector extends AbstractIDViewEdit$$ViewInjector {
  @Override public void inject(final ButterKnife.Finder finder, final AbstractIDViewEdit target, Object source) {
    inject(finder, (IdCardViewEdit) target, source);
  }

  public void inject(final ButterKnife.Finder finder, final IdCardViewEdit target, Object source) {
    // The parent binding runs first, so the shared fields exist before these are set.
    super.inject(finder, target, source);

    View view;
    // A missing id makes findRequiredView fail with the quoted field description.
    view = finder.findRequiredView(source, R.id.idcard_number, "field 'mFloatLabelIdCardNumber'");
    target.mFloatLabelIdCardNumber = finder.castView(view, R.id.idcard_number, "field 'mFloatLabelIdCardNumber'");
    view = finder.findRequiredView(source, R.id.idcard_issue_date, "field 'mFloatLabelIdCardIssueDate'");
    target.mFloatLabelIdCardIssueDate = finder.castView(view, R.id.idcard_issue_date, "field 'mFloatLabelIdCardIssueDate'");
    view = finder.findRequiredView(source, R.id.idcard_expiration_date, "field 'mFloatLabelIdCardExpirationDate'");
    target.mFloatLabelIdCardExpirationDate = finder.castView(view, R.id.idcard_expiration_date, "field 'mFloatLabelIdCardExpirationDate'");
  }

  @Override public void inject(final ButterKnife.Finder finder, Object target, Object source) {
    inject(finder, (IdCardViewEdit) target, source);
  }

  @Override public void reset(Object target) {
    reset((IdCardViewEdit) target);
  }

  @Override public void reset(AbstractIDViewEdit target) {
    reset((IdCardViewEdit) target);
  }

  public void reset(IdCardViewEdit target) {
    // The parent reset runs before this class clears its own three fields.
    super.reset(target);

    target.mFloatLabelIdCardNumber = null;
    target.mFloatLabelIdCardIssueDate = null;
    target.mFloatLabelIdCardExpirationDate = null;
  }
}
