/*
 * Binds the phone edit fragment's two FloatLabel fields and two spinners to the views with
 * matching ids in source, and makes each spinner's selection call the fragment back. The type
 * spinner reports to onPhoneTypeSelected and the country spinner to onCountrySelected, while reset
 * nulls all four fields.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class PhoneViewEdit$$ViewInjector implements Injector<PhoneViewEdit> {
    @Override public void inject(final Finder finder, final PhoneViewEdit target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.phone_name, "field 'mFloatLabelPhoneName'");
        target.mFloatLabelPhoneName = (FloatLabel) finder.castView(view, R.id.phone_name, "field 'mFloatLabelPhoneName'");
        view = finder.findRequiredView(source, R.id.phone_number, "field 'mFloatLabelPhoneNumber'");
        target.mFloatLabelPhoneNumber = (FloatLabel) finder.castView(view, R.id.phone_number, "field 'mFloatLabelPhoneNumber'");
        // The same view is cast to Spinner for the field and to AdapterView for the listener.
        view = finder.findRequiredView(source, R.id.phone_type_spinner, "field 'mSpinnerPhoneType' and method 'onPhoneTypeSelected'");
        target.mSpinnerPhoneType = (Spinner) finder.castView(view, R.id.phone_type_spinner, "field 'mSpinnerPhoneType'");
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override public void onItemSelected(
            AdapterView<?> p0,
            View p1,
            int p2,
            long p3
          ) {
            // Only the position is passed on; the row view and id are dropped, so the fragment
            // turns the position into a value through its own label list.
            target.onPhoneTypeSelected(
              p2
            );
          }
          // Clearing a selection does nothing, so the fragment keeps its last chosen type.
          @Override public void onNothingSelected(
            AdapterView<?> p0
          ) {
          }
        });
        view = finder.findRequiredView(source, R.id.phone_country_spinner, "field 'mSpinnerPhoneCountry' and method 'onCountrySelected'");
        target.mSpinnerPhoneCountry = (Spinner) finder.castView(view, R.id.phone_country_spinner, "field 'mSpinnerPhoneCountry'");
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override public void onItemSelected(
            AdapterView<?> p0,
            View p1,
            int p2,
            long p3
          ) {
            target.onCountrySelected(
              p2
            );
          }
          // As with the type spinner, losing the selection leaves the fragment's country choice
          // untouched.
          @Override public void onNothingSelected(
            AdapterView<?> p0
          ) {
          }
        });
      }
  @Override public void reset(PhoneViewEdit target) {
    target.mFloatLabelPhoneName = null;
    target.mFloatLabelPhoneNumber = null;
    target.mSpinnerPhoneType = null;
    target.mSpinnerPhoneCountry = null;
  }
}
