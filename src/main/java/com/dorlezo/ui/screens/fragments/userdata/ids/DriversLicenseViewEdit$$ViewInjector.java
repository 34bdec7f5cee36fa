/*
 * Binds the driver-licence screen's views. After the parent binder fills the shared fields, it
 * looks up three required FloatLabel views by resource id and stores them in the fragment. It then
 * attaches an item-selected listener to the country spinner. The overloads taking Object or
 * AbstractIDViewEdit only cast and delegate to the typed methods, so every entry point reaches the
 * same code, and reset nulls the three fields after the parent reset.
 */
package com.dorlezo.ui.screens.fragments.userdata.ids;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class DriversLicenseViewEdit$$ViewInjector extends AbstractIDViewEdit$$ViewInjector {
  @Override public void inject(final ButterKnife.Finder finder, final AbstractIDViewEdit target, Object source) {
    inject(finder, (DriversLicenseViewEdit) target, source);
  }

  public void inject(final ButterKnife.Finder finder, final DriversLicenseViewEdit target, Object source) {
    // The parent binding runs first, so the shared fields are set before this subclass's fields.
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so the
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.license_number, "field 'mFloatLabelDriverLicenseNumber'");
    target.mFloatLabelDriverLicenseNumber = finder.castView(view, R.id.license_number, "field 'mFloatLabelDriverLicenseNumber'");
    view = finder.findRequiredView(source, R.id.license_issue_date, "field 'mFloatLabelDriverlicenseIssueDate'");
    target.mFloatLabelDriverlicenseIssueDate = finder.castView(view, R.id.license_issue_date, "field 'mFloatLabelDriverlicenseIssueDate'");
    view = finder.findRequiredView(source, R.id.license_expiration_date, "field 'mFloatLabelDriverlicenseExpirationDate'");
    target.mFloatLabelDriverlicenseExpirationDate = finder.castView(view, R.id.license_expiration_date, "field 'mFloatLabelDriverlicenseExpirationDate'");
    // The spinner is looked up only to attach the listener; it is not stored in a field, and reset
    // leaves it alone.
    view = finder.findRequiredView(source, R.id.ids_country_spinner, "method 'onCountrySelected'");
    ((AdapterView<?>) view).setOnItemSelectedListener(
      new CreateClickListener(this, target));
  }

  @Override public void inject(final ButterKnife.Finder finder, Object target, Object source) {
    inject(finder, (DriversLicenseViewEdit) target, source);
  }

  @Override public void reset(Object target) {
    reset((DriversLicenseViewEdit) target);
  }

  @Override public void reset(AbstractIDViewEdit target) {
    reset((DriversLicenseViewEdit) target);
  }

  public void reset(DriversLicenseViewEdit target) {
    super.reset(target);

    target.mFloatLabelDriverLicenseNumber = null;
    target.mFloatLabelDriverlicenseIssueDate = null;
    target.mFloatLabelDriverlicenseExpirationDate = null;
  }
}
