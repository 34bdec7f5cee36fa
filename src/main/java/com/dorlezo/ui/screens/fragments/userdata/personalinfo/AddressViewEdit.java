/*
 * Shows and edits one postal address. onCreateView binds the layout, loadAddress fetches the item
 * by itemId or builds a new one, restoreState takes the working selections from the item or a
 * saved Bundle, and refreshFields copies everything into the form. Three fields carry the spinner
 * choices between calls: formatLang for the country, previousState for the state code and
 * previousPhone for the linked phone uid. The selection handlers update them, with a country
 * change rebuilding the state spinner and the country-dependent views. saveAddress writes the text
 * fields and those three values back to the item, and onSaveInstanceState stores the same three
 * values under the keys restoreState reads.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemSelected;

import com.dorlezo.R;
import com.dorlezo.core.domain.Address;
import com.dorlezo.core.domain.Country;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.FormatLang2;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.Phone;
import com.dorlezo.core.domain.State;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.exceptions.StorageException;
import com.dorlezo.logging.usage.AddressUsageLog;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.adapter.HintSpinnerAdapter;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.BatteryStateHolder;
import com.dorlezo.util.CursorUtils;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.FontUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AddressViewEdit extends BaseItemViewEditFragment {

    /**
     * Each annotated field is set by ButterKnife.inject(this, v) in onCreateView and is null
     * before then, so no method that touches these views may run earlier.
     */
    @InjectView(R.id.address_name)
    FloatLabel mFloatLabelAddressName;

    @InjectView(R.id.address_address)
    FloatLabel mFloatLabelAddressFull;

    @InjectView(R.id.address_house_number)
    FloatLabel mFloatLabelAddressHouseNumber;

    @InjectView(R.id.address_city)
    FloatLabel mFloatLabelAddressCity;

    @InjectView(R.id.address_zip_code)
    FloatLabel mFloatLabelAddressZipCode;

    @InjectView(R.id.address_country_label)
    TextView mTextViewCountryLabel;

    @InjectView(R.id.address_country_spinner)
    Spinner mSpinnerCountry;

    @InjectView(R.id.address_state_label)
    TextView mTextViewStateLabel;

    @InjectView(R.id.address_state_spinner)
    Spinner mSpinnerState;

    @InjectView(R.id.address_receipent)
    FloatLabel mFloatLabelAddressReceipent;

    @InjectView(R.id.address_building)
    FloatLabel mFloatLabelAddressBuilding;

    @InjectView(R.id.address_floor)
    FloatLabel mFloatLabelAddressFloor;

    @InjectView(R.id.address_appartment)
    FloatLabel mFloatLabelAddressAppartment;

    @InjectView(R.id.address_doorcode)
    FloatLabel mFloatLabelAddressDoorCode;

    @InjectView(R.id.address_phone_label)
    TextView mTextViewPhoneLabel;

    @InjectView(R.id.address_phone_spinner)
    Spinner mSpinnerPhone;

    public static AddressViewEdit newInstance() {
        return new AddressViewEdit();
    }

    
    /**
     * Format language of the chosen country. restoreState seeds it, onCountrySelected changes it,
     * and saveAddress stores both it and the country derived from it. KWFormatLang_NO_TYPE means
     * no country has been chosen, and setupCountrySpinner answers that with a suggested default
     * row instead of a selection.
     */
    private FormatLang2 formatLang;
    /**
     * Country labels in collated order. Spinner positions index this list, and countryByName maps
     * a label back to its Country, so sorting never breaks the lookup.
     */
    private ArrayList countryNames = new ArrayList();
    private HashMap countryByName = new HashMap();
    private HintSpinnerAdapter countryAdapter = null;

    
    /**
     * Code of the state now chosen, or empty for none. saveAddress writes it to the item, and it
     * is cleared whenever the country changes.
     */
    private String previousState;
    private ArrayList stateNames = new ArrayList();
    private HashMap stateByName = new HashMap();
    private HintSpinnerAdapter stateAdapter = null;

    
    /**
     * Uid of the linked phone now chosen, or empty for none. setupPhoneSpinner uses it to find the
     * row to select.
     */
    private String previousPhone;
    private ArrayList phoneNames = new ArrayList();
    private HashMap phoneByName = new HashMap();
    private HintSpinnerAdapter phoneAdapter = null;

    /**
     * Must run after loadAddress, because the null branch reads this.item. With a Bundle,
     * formatLang is restored by ordinal, matching onSaveInstanceState. A missing int key gives 0
     * from getInt, which selects the first FormatLang2 constant, and missing strings fall back to
     * empty.
     */
    private void restoreState(Bundle savedInstanceState) {
        // Without saved state the values come from the item itself
        if (savedInstanceState == null) {
            
            formatLang = this.item.getFormatLang();
            previousState = ((Address) this.item).getState() == null ? "" : ((Address) this.item).getState();
            previousPhone = ((Address) this.item).getLinkedPhone() == null ? "" : ((Address) this.item).getLinkedPhone();
        } else {
            
            formatLang = FormatLang2.values()[savedInstanceState.getInt("saved_state_previous_kwformatlang")];
            previousState = savedInstanceState.getString("saved_state_previous_state", "");
            previousPhone = savedInstanceState.getString("saved_state_previous_phone", "");
        }
    }

    /**
     * Rebuilds the state list for the country, then sets the state label text and decides whether
     * the state and house number views are shown. For GB, for example, this gives the county
     * label, a visible state spinner and a visible house number field.
     */
    private void updateCountryFields(Country country) {
        setupStateSpinner(country);
        updateStateLabel(country);
        updateStateVisibility(country);
        updateHouseNumberVisibility(country);
    }

    private void populateCountryAdapter() {
        countryNames.clear();
        countryByName.clear();
        // The last two entries of Country are left out of the list
        for (int i = 0; i < Country.values().length - 2; i++) {
            // The list and the map both use the localized label from getString, so the same text
            // links a spinner row back to its Country.
            countryNames.add(getString(Country.values()[i].getLabelResId()));
            countryByName.put(getString(Country.values()[i].getLabelResId()), Country.values()[i]);
        }

        
        // The Collator follows the device locale, so row positions differ between languages; only
        // the label, never a fixed index, identifies a country.
        Collator collator = Collator.getInstance(Locale.getDefault());
        Collections.sort(countryNames, collator);

        
        // The adapter receives the dropdown_select_incentive text as its hint, and
        // saveSpinnerSelections treats that same text as no choice.
        countryAdapter = new HintSpinnerAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, countryNames,
                                                    getString(R.string.dropdown_select_incentive));
    }

    /**
     * Needs formatLang from restoreState. With a known format, the matching country row is
     * selected without animation. With NO_TYPE nothing is selected, and the default country's row
     * is only passed as a suggested position.
     */
    private void setupCountrySpinner() {
        populateCountryAdapter();
        mSpinnerCountry.setAdapter(countryAdapter);
        if (formatLang != FormatLang2.KWFormatLang_NO_TYPE) {
            Country country = Country.fromFormatLang(formatLang);
            mSpinnerCountry.setSelection(countryNames.indexOf(getString(country.getLabelResId())), false);
        } else {
            Country country = Country.fromFormatLang(FormatLang2.getDefault());
            countryAdapter.setSpinner(mSpinnerCountry);
            countryAdapter.setSuggestedPosition(countryNames.indexOf(getString(country.getLabelResId())));
        }

    }

    /**
     * Fills phoneNames in cursor order without sorting, so a cursor position equals that phone's
     * index in phoneNames and can serve as the selected position. With three phones where the
     * second has previousPhone as its uid, selected ends as 1. A StorageException is logged, and
     * whatever was collected up to that point is kept.
     */
    private void setupPhoneSpinner() {
        phoneNames.clear();
        phoneByName.clear();
        Cursor phoneCursor = null;
        int selected = -1;
        try {
            
            phoneCursor = DataDao.getInstance().getCursorForTable(getActivity(), Phone.TABLE_NAME,
                                                                                        DataIdentifier.SHOW_LIST, null);

            if (phoneCursor != null && phoneCursor.moveToFirst()) {
                do {
                    Phone phone = Phone.fromCursor(phoneCursor);
                    phoneNames.add(phone.getDisplayName(getActivity()));
                    phoneByName.put(phone.getDisplayName(getActivity()), phone);
                    if (phone.getUid().equals(previousPhone)) {
                        selected = phoneCursor.getPosition();
                    }
                } while (phoneCursor.moveToNext());
            }
            CursorUtils.close(phoneCursor);
        } catch (StorageException e) {
            e.log();
        }

        // With no phones, the label and spinner are hidden and no adapter is built.
        if (phoneNames.isEmpty()) {
            hideView(mTextViewPhoneLabel);
            hideView(mSpinnerPhone);
        } else {
            showView(mTextViewPhoneLabel);
            showView(mSpinnerPhone);
            phoneAdapter = new HintSpinnerAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, phoneNames,
                                                                        getString(R.string.dropdown_select_incentive));
            phoneAdapter.setSpinner(mSpinnerPhone);
            mSpinnerPhone.setAdapter(phoneAdapter);

            // With no match, as for a new address or a uid no longer listed, the spinner is set to
            // no selection.
            if (selected != -1) {
                phoneAdapter.setSelectedPosition(selected);
            } else {
                mSpinnerPhone.setSelection(-1, true);
            }
        }

    }

    // Takes the phone and state shown in the spinners when none was stored yet
    private void saveSpinnerSelections() {
        // Each branch runs only while its tracked value is empty and the spinner's shown text is
        // not the hint. The text is then looked up in the name map, the uid or code is stored, and
        // the form is marked modified. The state branch also needs a non-empty state list.
        String selected;
        if (!StringUtils.isNotEmpty(previousPhone)) {
            selected = getSpinnerText(mSpinnerPhone);
            if (selected != null && !getString(R.string.dropdown_select_incentive).equals(selected)) {
                previousPhone = ((Phone) phoneByName.get(selected)).getUid();
                setModified(true);
            }
        }

        if (!StringUtils.isNotEmpty(previousState) && !stateByName.isEmpty()) {
            selected = getSpinnerText(mSpinnerState);
            if (selected != null && !getString(R.string.dropdown_select_incentive).equals(selected)) {
                previousState = ((State) stateByName.get(selected)).getCode();
                setModified(true);
            }
        }
    }

    private void updateHouseNumberVisibility(Country country) {
        switch (country) {
            case GB:
                showView(mFloatLabelAddressHouseNumber);
                break;
            default:
                hideView(mFloatLabelAddressHouseNumber);
                break;
        }
    }

    /**
     * Returns the text of the item_value view found under the spinner, or null when no view with
     * that id is there.
     */
    private String getSpinnerText(Spinner spinner) {
        TextView selected = (TextView) spinner.findViewById(R.id.item_value);
        if (selected != null) {
            return selected.getText().toString();
        } else {
            return null;
        }
    }
    /**
     * Only US, CA, AU, IE and GB show the state label and spinner; every other country hides both.
     */
    private void updateStateVisibility(Country country) {
        switch (country) {
            case US:
            case CA:
            case AU:
            case IE:
            case GB:
                showView(mTextViewStateLabel);
                showView(mSpinnerState);
                break;
            default:
                hideView(mTextViewStateLabel);
                hideView(mSpinnerState);
                break;
        }
    }


    /**
     * States come from State.getStatesForCountry for the country's code and are keyed by label,
     * like the countries. The list is re-sorted after each addition, which ends in the same
     * collated order as one final sort. A stored previousState selects its label's row, and a code
     * that fromCode does not recognise changes nothing. An empty code or an empty state list sets
     * no selection.
     */
    private void setupStateSpinner(Country country) {
        List states = State.getStatesForCountry(country.getCode());

        stateNames.clear();
        stateByName.clear();

        for (int i = 0; i < states.size(); i++) {
            stateNames.add(getString(((State) states.get(i)).getLabelResId()));
            stateByName.put(getString(((State) states.get(i)).getLabelResId()), states.get(i));
            Collator collator = Collator.getInstance(Locale.getDefault());
            Collections.sort(stateNames, collator);
        }

        if (!stateNames.isEmpty()) {
            stateAdapter = new HintSpinnerAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, stateNames,
                                                            getString(R.string.dropdown_select_incentive));
            stateAdapter.setSpinner(mSpinnerState);
            mSpinnerState.setAdapter(stateAdapter);
            if (StringUtils.isNotEmpty(previousState)) {
                State state = State.fromCode(previousState);
                if (state != null) {
                    stateAdapter.setSelectedPosition(stateNames.indexOf(getString(state.getLabelResId())));
                }
            } else {
                mSpinnerState.setSelection(-1, false);
            }
        } else {
            mSpinnerState.setSelection(-1, false);
        }
    }

    /**
     * GB and IE label the field county; every other country uses state.
     */
    private void updateStateLabel(Country country) {
        switch (country) {
            case GB:
            case IE:
                mTextViewStateLabel.setText(R.string.county);
                break;
            default:
                mTextViewStateLabel.setText(R.string.state);
                break;
        }
    }

    /**
     * saveSpinnerSelections runs first, so previousPhone and previousState already hold any value
     * that was only shown in the spinners when the base beforeSave runs.
     */
    @Override
    public void beforeSave() {
        saveSpinnerSelections();
        super.beforeSave();
    }

    /**
     * addressCount is true when DataDao reports zero present address uids, and it is read before
     * the base resume. With an editable form it triggers one usage log carrying the battery level,
     * status and plug type plus the item's country and zip code.
     */
    @Override
    protected void onPostResume() {
        boolean addressCount = DataDao.getInstance().getPresentUidsForType(ItemType2.Address.ordinal()) == 0;
        super.onPostResume();
        if (isEditable && addressCount) {
            AddressUsageLog.create().setBatteryLevel(BatteryStateHolder.getLevel()).setBatteryStatus(BatteryStateHolder.getStatus()).
                    setBatteryPlugType(BatteryStateHolder.getPlugType())
                    .setCountry(((Address) this.item).getCountry())
                    .setZipcode(((Address) this.item).getZipcode())
                    .send(true);
        }
    }

    @Override
    protected void onShown() {
        super.onShown();
    }

    @Override
    protected void onHidden() {
        super.onHidden();
    }

    /**
     * Returns true when any of the ten text fields holds text after trimming, and false when all
     * are blank; the spinners are not checked.
     */
    @Override
    protected boolean isFormEmpty() {
        return StringUtils.isNotEmpty(mFloatLabelAddressName.getText().trim())
                || StringUtils.isNotEmpty(mFloatLabelAddressFull.getText().trim())
                || StringUtils.isNotEmpty(mFloatLabelAddressHouseNumber.getText().trim())
                || StringUtils.isNotEmpty(mFloatLabelAddressCity.getText().trim())
                || StringUtils.isNotEmpty(mFloatLabelAddressZipCode.getText().trim())
                || StringUtils.isNotEmpty(mFloatLabelAddressReceipent.getText().trim())
                || StringUtils.isNotEmpty(mFloatLabelAddressBuilding.getText().trim())
                || StringUtils.isNotEmpty(mFloatLabelAddressFloor.getText().trim())
                || StringUtils.isNotEmpty(mFloatLabelAddressAppartment.getText().trim())
                || StringUtils.isNotEmpty(mFloatLabelAddressDoorCode.getText().trim());
    }

    /**
     * restoreState(null) reloads the three tracked values from the item, and it must come before
     * refreshFields, which builds the spinners from them.
     */
    @Override
    protected void resetForm() {
        restoreState(null);
        refreshFields();
        setupFieldListeners();
    }

    /**
     * Adds a text change listener to each of the ten text fields and enables those fields plus the
     * three spinners, undoing the disabling done in bindAddressToForm.
     */
    @Override
    public void setupFieldListeners() {
        super.setupFieldListeners();
        addTextChangeListener(mFloatLabelAddressName.getEditText());
        addTextChangeListener(mFloatLabelAddressFull.getEditText());
        addTextChangeListener(mFloatLabelAddressHouseNumber.getEditText());
        addTextChangeListener(mFloatLabelAddressCity.getEditText());
        addTextChangeListener(mFloatLabelAddressZipCode.getEditText());
        addTextChangeListener(mFloatLabelAddressReceipent.getEditText());
        addTextChangeListener(mFloatLabelAddressBuilding.getEditText());
        addTextChangeListener(mFloatLabelAddressAppartment.getEditText());
        addTextChangeListener(mFloatLabelAddressDoorCode.getEditText());
        addTextChangeListener(mFloatLabelAddressFloor.getEditText());

        enableField(mSpinnerCountry);
        enableField(mSpinnerPhone);
        enableField(mSpinnerState);
        enableField(mFloatLabelAddressName);
        enableField(mFloatLabelAddressFull);
        enableField(mFloatLabelAddressHouseNumber);
        enableField(mFloatLabelAddressCity);
        enableField(mFloatLabelAddressZipCode);
        enableField(mFloatLabelAddressReceipent);
        enableField(mFloatLabelAddressBuilding);
        enableField(mFloatLabelAddressAppartment);
        enableField(mFloatLabelAddressDoorCode);
        enableField(mFloatLabelAddressFloor);
    }

    /**
     * Makes the form read-only by disabling all thirteen inputs, then writes the item's values
     * into the edit texts. The full address is trimmed only when StringUtils.isNotEmpty accepts
     * it; otherwise an empty string is shown.
     */
    @Override
    public void bindAddressToForm() {
        super.bindAddressToForm();
        Address addressToSave = (Address) this.item;
        disableField(mSpinnerCountry);
        disableField(mSpinnerPhone);
        disableField(mSpinnerState);
        disableField(mFloatLabelAddressName);
        disableField(mFloatLabelAddressFull);
        disableField(mFloatLabelAddressHouseNumber);
        disableField(mFloatLabelAddressCity);
        disableField(mFloatLabelAddressZipCode);
        disableField(mFloatLabelAddressReceipent);
        disableField(mFloatLabelAddressBuilding);
        disableField(mFloatLabelAddressAppartment);
        disableField(mFloatLabelAddressDoorCode);
        disableField(mFloatLabelAddressFloor);

        setEditTextValue(mFloatLabelAddressName.getEditText(), addressToSave.getName());
        setEditTextValue(mFloatLabelAddressFull.getEditText(),
                StringUtils.isNotEmpty(addressToSave.getFull()) ? addressToSave.getFull().trim() : "");
        setEditTextValue(mFloatLabelAddressHouseNumber.getEditText(), addressToSave.getStreetNumber());
        setEditTextValue(mFloatLabelAddressCity.getEditText(), addressToSave.getCity());
        setEditTextValue(mFloatLabelAddressZipCode.getEditText(), addressToSave.getZipcode());
        setEditTextValue(mFloatLabelAddressReceipent.getEditText(), addressToSave.getReceiver());
        setEditTextValue(mFloatLabelAddressBuilding.getEditText(), addressToSave.getBuilding());
        setEditTextValue(mFloatLabelAddressAppartment.getEditText(), addressToSave.getDoor());
        setEditTextValue(mFloatLabelAddressDoorCode.getEditText(), addressToSave.getDigitCode());
        setEditTextValue(mFloatLabelAddressFloor.getEditText(), addressToSave.getFloor());
    }

    /**
     * With an itemId the address is read from the database. If that read gives null inside a
     * HomeActivity, an error toast is shown and the user is sent back, while isNewItem still
     * becomes false and item stays null, so onCreateView skips restoreState and refreshFields.
     * Without an itemId, a new address gets a fresh uid, the Modified sync state, the default
     * format language with its matching country code, and the default name.
     */
    @Override
    public void loadAddress() {
        Address address;
        if (itemId != null) {
            address = (Address) DataDao.getInstance().getItemFromDb(getActivity(),
                    ItemType2.Address, itemId);
            if (address == null
                    && getActivity() instanceof HomeActivity) {
                Toast.makeText(getActivity(), R.string.error,
                        Toast.LENGTH_SHORT).show();
                ((HomeActivity) getActivity()).navigateBack();
            }
            isNewItem = false;
        } else {
            isNewItem = true;
            address = new Address();
            address.setUid(StringUtils.generateUid());
            address.setSyncState(SyncState.Modified);
            address.setFormatLang(FormatLang2.getDefault());
            address.setCountry(Country.fromFormatLang(address.getFormatLang()).getCode());
            address.setName(getString(R.string.address));
        }
        this.item = address;
    }

    /**
     * Needs restoreState to have run first. The country spinner is set up before
     * updateCountryFields rebuilds the state spinner from previousState, and the phone spinner is
     * built last from previousPhone.
     */
    @Override
    protected void refreshFields() {
        Address address = (Address) item;
        mFloatLabelAddressName.setText(address.getName());
        mFloatLabelAddressFull.setText(StringUtils.isNotEmpty(address.getFull()) ? address.getFull().trim() : "");
        mFloatLabelAddressHouseNumber.setText(address.getStreetNumber());
        mFloatLabelAddressCity.setText(address.getCity());
        mFloatLabelAddressZipCode.setText(address.getZipcode());
        mFloatLabelAddressReceipent.setText(address.getReceiver());
        mFloatLabelAddressBuilding.setText(address.getBuilding());
        mFloatLabelAddressFloor.setText(address.getFloor());
        mFloatLabelAddressAppartment.setText(address.getDoor());
        mFloatLabelAddressDoorCode.setText(address.getDigitCode());
        setupCountrySpinner();
        updateCountryFields(Country.fromFormatLang(formatLang));
        setupPhoneSpinner();
        FontUtils.applyRippleColor(getActivity(), this.rippleView, R.color.ripple_red);
    }

    /**
     * Does nothing when the form is not editable. The full address text goes into both full and
     * street name, the country code is derived from formatLang, and the state and linked phone
     * come from the tracked values rather than the spinners' text.
     */
    @Override
    protected void saveAddress() {
        if (isEditable) {
            ((Address) this.item).setName(mFloatLabelAddressName.getText().trim());
            ((Address) this.item).setFull(mFloatLabelAddressFull.getText().trim());
            ((Address) this.item).setStreetName(mFloatLabelAddressFull.getText().trim());
            ((Address) this.item).setStreetNumber(mFloatLabelAddressHouseNumber.getText().trim());
            ((Address) this.item).setCity(mFloatLabelAddressCity.getText().trim());
            ((Address) this.item).setZipcode(mFloatLabelAddressZipCode.getText().trim());
            ((Address) this.item).setReceiver(mFloatLabelAddressReceipent.getText().trim());
            ((Address) this.item).setBuilding(mFloatLabelAddressBuilding.getText().trim());
            ((Address) this.item).setFloor(mFloatLabelAddressFloor.getText().trim());
            ((Address) this.item).setDoor(mFloatLabelAddressAppartment.getText().trim());
            ((Address) this.item).setDigitCode(mFloatLabelAddressDoorCode.getText().trim());
            ((Address) this.item).setFormatLang(formatLang);
            ((Address) this.item).setCountry(Country.fromFormatLang(formatLang).getCode());
            ((Address) this.item).setState(previousState);
            ((Address) this.item).setLinkedPhone(previousPhone);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The title is set again in onCreateView.
        super.onAttach(activity);
        this.titleResId = R.string.address;
    }

    /**
     * The row's label maps back to a Country through countryByName, and a label with no mapping
     * gives NO_TYPE.
     */
    @OnItemSelected(R.id.address_country_spinner)
    public void onCountrySelected(int position) {
        Country country = (Country) countryByName.get(countryNames.get(position));
        FormatLang2 formatLang = FormatLang2.KWFormatLang_NO_TYPE;
        if (country != null) {
            formatLang = FormatLang2.fromCountry(country);
        }
        // A new country clears the selected state
        if (this.formatLang != formatLang) {
            // Only a real change acts here. If the listener fires for the row that
            // setupCountrySpinner selected, formatLang already matches and the restored state
            // survives. Switching from US to GB clears the state code, marks the form modified,
            // rebuilds the GB state list with the county label and shows the house number field.
            this.formatLang = formatLang;
            previousState = "";
            setModified(true);
            mSpinnerState.setSelection(-1, true);
            updateCountryFields(country);
        }
    }

    /**
     * The order matters: views are bound before setupViews, loadAddress sets item before
     * restoreState reads it, and restoreState fills the tracked values before refreshFields uses
     * them. A StorageException is logged and finishSetup still runs. The method returns rootView,
     * not the inflated v, which was added to contentContainer.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.titleResId = R.string.address;
        View v = inflater.inflate(R.layout.fragment_view_edit_address, container, false);
        ButterKnife.inject(this, v);
        contentContainer.addView(v);
        setupViews();
        try {
            loadAddress();
            if (this.item != null) {
                restoreState(savedInstanceState);
                refreshFields();
            }
        } catch (StorageException e) {
            e.log();
        }
        finishSetup();
        return rootView;
    }

    /**
     * Position -1 or a label with no mapping clears previousPhone without marking the form
     * modified. Reselecting the phone already linked changes nothing, and any other phone stores
     * its uid and marks the form modified.
     */
    @OnItemSelected(R.id.address_phone_spinner)
    public void onPhoneSelected(int position) {
        if (position == -1 || phoneByName.get(phoneNames.get(position)) == null) {
            previousPhone = "";
        } else if (!((Phone) phoneByName.get(phoneNames.get(position))).getUid().equals(previousPhone)) {
            setModified(true);
            previousPhone = ((Phone) phoneByName.get(phoneNames.get(position))).getUid();
        }

    }

    /**
     * Stores the three tracked values under the keys restoreState reads. formatLang is saved as
     * its ordinal, or as NO_TYPE's ordinal when null, so restoring depends on FormatLang2 keeping
     * its constant order.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (formatLang != null) {
            outState.putInt("saved_state_previous_kwformatlang", formatLang.ordinal());
        } else {
            outState.putInt("saved_state_previous_kwformatlang", FormatLang2.KWFormatLang_NO_TYPE.ordinal());
        }
        outState.putString("saved_state_previous_state", previousState);
        outState.putString("saved_state_previous_phone", previousPhone);
    }

    /**
     * Follows the same rules as onPhoneSelected, with the state code in place of the phone uid.
     */
    @OnItemSelected(R.id.address_state_spinner)
    public void onStateSelected(int position) {
        if (position == -1 || stateByName.get(stateNames.get(position)) == null) {
            previousState = "";
        } else if (!((State) stateByName.get(stateNames.get(position))).getCode().equals(previousState)) {
            setModified(true);
            previousState = ((State) stateByName.get(stateNames.get(position))).getCode();
        }
    }

}
