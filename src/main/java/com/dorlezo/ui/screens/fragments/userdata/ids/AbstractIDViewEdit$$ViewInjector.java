/*
 * Binds a fragment's view fields to the views of its layout, attaches item-selected listeners to
 * three spinners, and later unbinds them. inject looks up each view by resource id through the
 * Finder, casts it to the field's type and assigns it on the target, while reset clears the same
 * seven fields.
 */
package com.dorlezo.ui.screens.fragments.userdata.ids;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class AbstractIDViewEdit$$ViewInjector implements Injector<AbstractIDViewEdit> {

    /**
     * Each binding first fetches the view as required and then casts it, and the quoted text names
     * the field (and, for spinners, the handler) so a failure can report which binding broke. A
     * missing view makes findRequiredView throw, which leaves every later field unset. The
     * identity, country and gender spinners each get a listener built from this injector and the
     * target, right after their field is assigned.
     */
    public void inject(Finder finder, AbstractIDViewEdit target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ids_identity_spinner, "field 'mSpinnerIdentity' and method 'onIdentitySelected'");
        target.mSpinnerIdentity = (Spinner) finder.castView(view, R.id.ids_identity_spinner, "field 'mSpinnerIdentity'");
        ((AdapterView<?>) view).setOnItemSelectedListener(new IdentitySpinnerListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ids_country_spinner, "field 'mSpinnerCountry' and method 'onCountrySelected'");
        target.mSpinnerCountry = (Spinner) finder.castView(view, R.id.ids_country_spinner, "field 'mSpinnerCountry'");
        ((AdapterView<?>) view).setOnItemSelectedListener(new CountrySpinnerListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ids_country_label, "field 'mSpinnerCountryLabel'");
        target.mSpinnerCountryLabel = (TextView) finder.castView(view, R.id.ids_country_label, "field 'mSpinnerCountryLabel'");
        view = (View) finder.findRequiredView(source, R.id.ids_identity_other_wrapper, "field 'mWrapperOtherIdentity'");
        target.mWrapperOtherIdentity = (ViewGroup) finder.castView(view, R.id.ids_identity_other_wrapper, "field 'mWrapperOtherIdentity'");
        view = (View) finder.findRequiredView(source, R.id.ids_identity_other_full_name, "field 'mFloatLabelOtherIdentityFullName'");
        target.mFloatLabelOtherIdentityFullName = (FloatLabel) finder.castView(view, R.id.ids_identity_other_full_name, "field 'mFloatLabelOtherIdentityFullName'");
        view = (View) finder.findRequiredView(source, R.id.ids_identity_other_gender_spinner, "field 'mSpinnerOtherIdentityGender' and method 'onGenderSelected'");
        target.mSpinnerOtherIdentityGender = (Spinner) finder.castView(view, R.id.ids_identity_other_gender_spinner, "field 'mSpinnerOtherIdentityGender'");
        ((AdapterView<?>) view).setOnItemSelectedListener(new GenderSpinnerListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ids_identity_other_birth_date, "field 'mFloatLabelOtherIdentityBirthdate'");
        target.mFloatLabelOtherIdentityBirthdate = (FloatLabel) finder.castView(view, R.id.ids_identity_other_birth_date, "field 'mFloatLabelOtherIdentityBirthdate'");
    }

    /**
     * Nulls every field that inject assigns, so the target keeps no view references after
     * unbinding; the listeners already set on the views are not removed here.
     */
    public void reset(AbstractIDViewEdit target) {
        target.mSpinnerIdentity = null;
        target.mSpinnerCountry = null;
        target.mSpinnerCountryLabel = null;
        target.mWrapperOtherIdentity = null;
        target.mFloatLabelOtherIdentityFullName = null;
        target.mSpinnerOtherIdentityGender = null;
        target.mFloatLabelOtherIdentityBirthdate = null;
    }
}
