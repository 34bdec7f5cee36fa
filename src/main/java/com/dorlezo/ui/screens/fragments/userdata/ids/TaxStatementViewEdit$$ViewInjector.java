/*
 * Binds the tax statement fragment's views from a layout and wires up its country spinner. inject
 * finds each required view by id, casts it to the field's type and stores it on the target. The
 * spinner's selection is passed to onCountrySelected with only the position. reset clears the
 * three fields again, so the fragment no longer holds its views.
 */
package com.dorlezo.ui.screens.fragments.userdata.ids;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class TaxStatementViewEdit$$ViewInjector implements ButterKnife.Injector {
    public void inject(ButterKnife.Finder finder, final TaxStatementViewEdit target, Object source) {
        View view;
        // The spinner view is kept in a local variable, so the same instance both fills
        // mSpinnerCountry and gets the selection listener.
        view = (View) finder.findRequiredView(source, R.id.tax_country_spinner, "field 'mSpinnerCountry' and method 'onCountrySelected'");
        target.mSpinnerCountry = (Spinner) finder.castView(view, R.id.tax_country_spinner, "field 'mSpinnerCountry'");
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    android.widget.AdapterView<?> parent, View itemView, int position, long id
            ) {
                target.onCountrySelected(position);
            }

            // A cleared selection is ignored, so formatLang keeps its last value.
            @Override
            public void onNothingSelected(
                    android.widget.AdapterView<?> parent

            ) {
            }
        });
        target.mFloatLabelTaxNumber = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.tax_number, "field 'mFloatLabelTaxNumber'"), R.id.tax_number, "field 'mFloatLabelTaxNumber'");
        target.mFloatLabelTaxNumberOnline = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.tax_number_online, "field 'mFloatLabelTaxNumberOnline'"), R.id.tax_number_online, "field 'mFloatLabelTaxNumberOnline'");
    }

    @Override
    public void inject(ButterKnife.Finder finder, Object target, Object source) {
        // The untyped overload only casts the target and delegates to the typed one; a target of
        // any other class throws ClassCastException.
        inject(finder, (TaxStatementViewEdit) target, source);
    }

    public void reset(TaxStatementViewEdit target) {
        target.mSpinnerCountry = null;
        target.mFloatLabelTaxNumber = null;
        target.mFloatLabelTaxNumberOnline = null;
    }

    @Override
    public void reset(Object target) {
        reset((TaxStatementViewEdit) target);
    }
}
