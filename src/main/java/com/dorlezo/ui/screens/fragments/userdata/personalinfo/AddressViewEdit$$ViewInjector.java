/*
 * Binds the views of an AddressViewEdit layout to the fragment's fields and wires the country,
 * state and phone spinners to item-selected listeners. inject looks up each view by resource id in
 * source through the ButterKnife Finder, casts it to the field's type and stores it on the target.
 * For each of the three spinners it also attaches a listener built from this injector and the
 * target. reset clears the same sixteen fields, so the target stops holding the views once they
 * are released.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife$Finder;
import butterknife.ButterKnife$Injector;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

/**
 * Implements the ButterKnife Injector contract for AddressViewEdit, so ButterKnife.inject on that
 * fragment binds through inject and ButterKnife.reset unbinds through reset.
 */
public class AddressViewEdit$$ViewInjector implements ButterKnife$Injector<AddressViewEdit> {
  /**
   * findRequiredView fails when the id is absent from source, and the quoted description names the
   * field in the error, so a layout missing any of these ids stops binding at that view. castView
   * likewise fails with the same description when the view is not of the field's type.
   */
  public void inject(ButterKnife$Finder finder, final AddressViewEdit target, Object source) {
    target.mFloatLabelAddressName = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.address_name, "field 'mFloatLabelAddressName'"), R.id.address_name, "field 'mFloatLabelAddressName'");
    target.mFloatLabelAddressFull = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.address_address, "field 'mFloatLabelAddressFull'"), R.id.address_address, "field 'mFloatLabelAddressFull'");
    target.mFloatLabelAddressHouseNumber = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.address_house_number, "field 'mFloatLabelAddressHouseNumber'"), R.id.address_house_number, "field 'mFloatLabelAddressHouseNumber'");
    target.mFloatLabelAddressCity = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.address_city, "field 'mFloatLabelAddressCity'"), R.id.address_city, "field 'mFloatLabelAddressCity'");
    target.mFloatLabelAddressZipCode = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.address_zip_code, "field 'mFloatLabelAddressZipCode'"), R.id.address_zip_code, "field 'mFloatLabelAddressZipCode'");
    target.mTextViewCountryLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_country_label, "field 'mTextViewCountryLabel'"), R.id.address_country_label, "field 'mTextViewCountryLabel'");
    // The spinner is looked up once, and the same View serves both as the Spinner field and, cast
    // to AdapterView, as the owner of the listener. The description covers both uses, so a missing
    // view reports the field and the handler method together.
    View view = (View) finder.findRequiredView(source, R.id.address_country_spinner, "field 'mSpinnerCountry' and method 'onCountrySelected'");
    target.mSpinnerCountry = (Spinner) finder.castView(view, R.id.address_country_spinner, "field 'mSpinnerCountry'");
    ((AdapterView<?>) view).setOnItemSelectedListener(new AddressCountrySelectedListener(this, target));
    target.mTextViewStateLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_state_label, "field 'mTextViewStateLabel'"), R.id.address_state_label, "field 'mTextViewStateLabel'");
    // Same single lookup as the country spinner, reusing the local view variable for the state
    // spinner.
    view = (View) finder.findRequiredView(source, R.id.address_state_spinner, "field 'mSpinnerState' and method 'onStateSelected'");
    target.mSpinnerState = (Spinner) finder.castView(view, R.id.address_state_spinner, "field 'mSpinnerState'");
    ((AdapterView<?>) view).setOnItemSelectedListener(new AddressStateSelectedListener(this, target));
    target.mFloatLabelAddressReceipent = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.address_receipent, "field 'mFloatLabelAddressReceipent'"), R.id.address_receipent, "field 'mFloatLabelAddressReceipent'");
    target.mFloatLabelAddressBuilding = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.address_building, "field 'mFloatLabelAddressBuilding'"), R.id.address_building, "field 'mFloatLabelAddressBuilding'");
    target.mFloatLabelAddressFloor = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.address_floor, "field 'mFloatLabelAddressFloor'"), R.id.address_floor, "field 'mFloatLabelAddressFloor'");
    target.mFloatLabelAddressAppartment = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.address_appartment, "field 'mFloatLabelAddressAppartment'"), R.id.address_appartment, "field 'mFloatLabelAddressAppartment'");
    target.mFloatLabelAddressDoorCode = (FloatLabel) finder.castView((View) finder.findRequiredView(source, R.id.address_doorcode, "field 'mFloatLabelAddressDoorCode'"), R.id.address_doorcode, "field 'mFloatLabelAddressDoorCode'");
    target.mTextViewPhoneLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_phone_label, "field 'mTextViewPhoneLabel'"), R.id.address_phone_label, "field 'mTextViewPhoneLabel'");
    view = (View) finder.findRequiredView(source, R.id.address_phone_spinner, "field 'mSpinnerPhone' and method 'onPhoneSelected'");
    target.mSpinnerPhone = (Spinner) finder.castView(view, R.id.address_phone_spinner, "field 'mSpinnerPhone'");
    ((AdapterView<?>) view).setOnItemSelectedListener(new AddressPhoneSelectedListener(this, target));
  }

  /**
   * Nulls every field that inject sets, one assignment per field; only the fragment's references
   * to the views are cleared, and the spinner listeners stay in place.
   */
  public void reset(AddressViewEdit target) {
    target.mFloatLabelAddressName = null;
    target.mFloatLabelAddressFull = null;
    target.mFloatLabelAddressHouseNumber = null;
    target.mFloatLabelAddressCity = null;
    target.mFloatLabelAddressZipCode = null;
    target.mTextViewCountryLabel = null;
    target.mSpinnerCountry = null;
    target.mTextViewStateLabel = null;
    target.mSpinnerState = null;
    target.mFloatLabelAddressReceipent = null;
    target.mFloatLabelAddressBuilding = null;
    target.mFloatLabelAddressFloor = null;
    target.mFloatLabelAddressAppartment = null;
    target.mFloatLabelAddressDoorCode = null;
    target.mTextViewPhoneLabel = null;
    target.mSpinnerPhone = null;
  }

}
