/*
 * Shows and edits one phone entry: name and number text fields plus a type spinner and a country
 * spinner. loadItem reads the entry by itemUid or builds a new one with defaults. loadSelection
 * then takes the chosen type and format language from the entry or from saved state, and
 * populateViews fills the fields and builds both spinners from locale-sorted labels. Spinner
 * picks, and the label shown in the type spinner, update selectedType and selectedFormatLang and
 * mark the form changed; saveItemFields copies those choices and the field texts into the entry.
 * onSaveInstanceState stores both choices as enum ordinals for loadSelection to read back.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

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
import com.dorlezo.core.domain.Country;
import com.dorlezo.core.domain.FormatLang2;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.Phone;
import com.dorlezo.core.domain.PhoneType;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.adapters.DropdownAdapter;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public class PhoneViewEdit extends BaseItemViewEditFragment {

    //SAVE state keys
    private static final String SAVED_STATE_PREVIOUS_EMAIL_TYPE = "saved_state_previous_email_type";
    /**
     * Both keys hold enum ordinals: the first a PhoneType, the second a FormatLang2.
     */
    private static final String SAVED_STATE_PREVIOUS_KWFORMATLANG = "saved_state_previous_kwformatlang";

    @InjectView(R.id.phone_name)
    FloatLabel mFloatLabelPhoneName;
    @InjectView(R.id.phone_number)
    FloatLabel mFloatLabelPhoneNumber;
    @InjectView(R.id.phone_type_spinner)
    Spinner mSpinnerPhoneType;
    @InjectView(R.id.phone_country_spinner)
    Spinner mSpinnerPhoneCountry;


    // Phone type
    private ArrayList typeLabels = new ArrayList();
    /**
     * Maps each shown label back to its PhoneType; spinner positions index typeLabels, so a
     * position turns into a type in two lookups.
     */
    private HashMap typeByLabel = new HashMap();
    private DropdownAdapter typeAdapter = null;

    /**
     * The type chosen so far, set by loadSelection and changed by spinner picks or by
     * updateSelectedType.
     */
    private PhoneType selectedType;


    // Country
    private ArrayList countryLabels = new ArrayList();
    private HashMap countryByLabel = new HashMap();
    private DropdownAdapter countryAdapter = null;

    /**
     * The format language chosen through the country spinner, or KWFormatLang_NO_TYPE when the
     * picked label had no country.
     */
    private FormatLang2 selectedFormatLang;

    public static PhoneViewEdit newInstance() {
        return new PhoneViewEdit();
    }

    /**
     * With no saved state the choices come from the loaded entry; otherwise the stored ordinals
     * index the enum value arrays, so a stored 0 yields PhoneType.values()[0].
     */
    private void loadSelection(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            selectedType = ((Phone) item).getType();
            selectedFormatLang = ((Phone) item).getFormatLang();
        } else {
            selectedType = PhoneType.values()[savedInstanceState.getInt(SAVED_STATE_PREVIOUS_EMAIL_TYPE)];
            selectedFormatLang = FormatLang2.values()[savedInstanceState.getInt(SAVED_STATE_PREVIOUS_KWFORMATLANG)];
        }
    }


    private void fillTypeAdapter() {
        typeLabels.clear();
        typeByLabel.clear();

        // Each type's label goes into both the list and the map, and the list is re-sorted with a
        // default-locale Collator, so the spinner order follows the language rather than the enum
        // order.
        for (int i = 0; i < PhoneType.values().length; i++) {
            typeLabels.add(getString(PhoneType.values()[i].getLabelRes()));
            typeByLabel.put(getString(PhoneType.values()[i].getLabelRes()), PhoneType.values()[i]);
            Collator collator = Collator.getInstance(Locale.getDefault());
            Collections.sort(typeLabels, collator);
        }
        // The last argument is the same placeholder string that updateSelectedType ignores as no
        // choice.
        typeAdapter = new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, typeLabels, getString(R.string.dropdown_select_incentive));
    }

    private void setupPhoneTypeSpinner() {
        fillTypeAdapter();
        mSpinnerPhoneType.setAdapter(typeAdapter);
        // setupPhoneTypeSpinner reads selectedType, so after a restore the restored value is
        // shown.
        if (selectedType != PhoneType.PHONE_TYPE_ANY) {
            PhoneType type = selectedType;
            typeAdapter.resetSelection();
            // The position is found by looking up the type's label in the sorted list, and false
            // asks the spinner not to animate the change.
            mSpinnerPhoneType.setSelection(typeLabels.indexOf(getString(type.getLabelRes())), false);
        } else {
            PhoneType type = PhoneType.PHONE_TYPE_ANY;
            // For PHONE_TYPE_ANY the position is handed to the adapter instead of being set on the
            // spinner.
            typeAdapter.attachTo(mSpinnerPhoneType);
            typeAdapter.setSelectedPosition(typeLabels.indexOf(getString(type.getLabelRes())));
        }
    }


    private void fillCountryAdapter() {
        countryLabels.clear();
        countryByLabel.clear();

        // the last two countries are left out
        for (int i = 0; i < Country.values().length - 2; i++) {
            countryLabels.add(getString(Country.values()[i].getLabelRes()));
            countryByLabel.put(getString(Country.values()[i].getLabelRes()), Country.values()[i]);
            Collator collator = Collator.getInstance(Locale.getDefault());
            Collections.sort(countryLabels, collator);
        }
        countryAdapter = new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, countryLabels, getString(R.string.dropdown_select_incentive));
    }


    private void setupCountrySpinner() {
        fillCountryAdapter();
        mSpinnerPhoneCountry.setAdapter(countryAdapter);
        // When no format language is chosen, the country of FormatLang2.getDefault() is passed to
        // the adapter, while selectedFormatLang stays KWFormatLang_NO_TYPE.
        if (selectedFormatLang != FormatLang2.KWFormatLang_NO_TYPE) {
            Country country = Country.fromFormatLang(selectedFormatLang);
            mSpinnerPhoneCountry.setSelection(countryLabels.indexOf(getString(country.getLabelRes())), false);
        } else {
            Country country = Country.fromFormatLang(FormatLang2.getDefault());
            countryAdapter.attachTo(mSpinnerPhoneCountry);
            countryAdapter.setSelectedPosition(countryLabels.indexOf(getString(country.getLabelRes())));
        }

    }


    /**
     * Reads the label the type spinner shows and adopts it only when it is present, is not the
     * placeholder and differs from the label of selectedType; the new type then comes from
     * typeByLabel and the form is marked changed.
     */
    private void updateSelectedType() {
        String value = getSpinnerValue(mSpinnerPhoneType);
        if (value != null) {
            if (!getString(R.string.dropdown_select_incentive).equals(value)) {
                if (!getString(selectedType.getLabelRes()).equals(value)) {
                    selectedType = (PhoneType) typeByLabel.get(value);
                    setChanged(true);
                }
            }
        }
    }

    /**
     * Returns the text of the item_value TextView inside the spinner, or null when the spinner
     * holds no such view.
     */
    private String getSpinnerValue(Spinner spinner) {
        String value = null;
        TextView tv = (TextView) spinner.findViewById(R.id.item_value);
        if (tv != null) {
            value = tv.getText().toString();
        }
        return value;
    }

    @Override
    public void onPrepareSave() {
        // Runs before the base save preparation so that a type read from the spinner is already in
        // selectedType and in the changed flag.
        updateSelectedType();
        super.onPrepareSave();
    }

    @Override
    protected boolean isFormEmpty() {
        // The form is empty when either the name or the number is blank after trimming.
        return StringUtils.isBlank(mFloatLabelPhoneName.getText().trim()) || StringUtils.isBlank(mFloatLabelPhoneNumber.getText().trim());
    }



    @Override
    protected void initView() {
        // Passing null makes the choices come from the entry, and they must be set before
        // populateViews builds the spinners from them.
        loadSelection(null);
        populateViews();
        setupEditListeners();
    }

    @Override
    public void setupEditListeners() {
        super.setupEditListeners();
        addTextListener(mFloatLabelPhoneName.getEditText());
        addTextListener(mFloatLabelPhoneNumber.getEditText());
        setupSpinner(mSpinnerPhoneType);
        setupSpinner(mSpinnerPhoneCountry);
        setupFloatLabel(mFloatLabelPhoneName);
        setupFloatLabel(mFloatLabelPhoneNumber);
    }

    @Override
    public void applyItemToEditors() {
        super.applyItemToEditors();
        Phone phone = (Phone) item;
        // spinner
        resetSpinner(mSpinnerPhoneType);
        resetSpinner(mSpinnerPhoneCountry);
        // float label
        resetFloatLabel(mFloatLabelPhoneName);
        resetFloatLabel(mFloatLabelPhoneNumber);
        // Only the text fields are written back here; selectedType and selectedFormatLang keep
        // their values.
        setEditText(mFloatLabelPhoneName.getEditText(), phone.getName());
        setEditText(mFloatLabelPhoneNumber.getEditText(), phone.getNumber());
    }


    @Override
    public void loadItem() {
        Phone phone;
        if (itemUid != null) {
            phone = (Phone) DataDao.getInstance().getItemFromDb(getActivity(), ItemType2.Phone, itemUid);
            // A failed lookup leaves item null; onCreateView checks for that before populateViews,
            // which has no null check of its own.
            if (phone == null && getActivity() instanceof HomeActivity) {
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                ((HomeActivity) getActivity()).navigateBack();
            }
            isNewItem = false;
        } else {
            isNewItem = true;
            phone = new Phone();
            phone.setUid(StringUtils.generateUid());
            phone.setSyncState(SyncState.Modified);
            // A new entry starts with type PHONE_TYPE_ANY, the default format language and the
            // localized phone string as its name, so the type spinner takes the PHONE_TYPE_ANY
            // branch of setupPhoneTypeSpinner.
            phone.setType(PhoneType.PHONE_TYPE_ANY);
            phone.setFormatLang(FormatLang2.getDefault());
            phone.setName(getString(R.string.phone));
        }

        item = phone;
    }

    @Override
    protected void populateViews() {
        Phone phone = (Phone) item;
        mFloatLabelPhoneName.setText(phone.getName());
        mFloatLabelPhoneNumber.setText(phone.getNumber());
        setupPhoneTypeSpinner();
        setupCountrySpinner();
        FontUtils.applyRippleColor(getActivity(), headerView, R.color.ripple_red);
    }


    @Override
    protected void saveItemFields() {
        // Nothing is copied unless a field or spinner has marked the form changed.
        if (hasChanged) {
            Phone phone = (Phone) item;
            // The shown type label is read once more, so a type not reported through
            // onPhoneTypeSelected still reaches the entry.
            updateSelectedType();
            phone.setType(selectedType);
            phone.setFormatLang(selectedFormatLang);
            phone.setName(mFloatLabelPhoneName.getText());
            phone.setNumber(mFloatLabelPhoneNumber.getText());
            // The same entered text is stored as the number, the international number and the
            // national number.
            phone.setNumberInternational(mFloatLabelPhoneNumber.getText());
            phone.setNumberNational(mFloatLabelPhoneNumber.getText());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        titleRes = R.string.phone;
        View v = inflater.inflate(R.layout.fragment_view_edit_phone, container, false);
        ButterKnife.inject(this, v);
        contentContainer.addView(v);
        initLayout();
        try {
            loadItem();
            // Choices are restored and views filled only when loadItem produced an entry, and
            // saved state takes precedence over the entry's own values.
            if (item != null) {
                loadSelection(savedInstanceState);
                populateViews();
            }
        } catch (DorlezoException e) {
            e.log();
        }
        finishCreateView();
        return rootView;
    }


    @OnItemSelected(R.id.phone_type_spinner)
    public void onPhoneTypeSelected(int position) {
        // The position indexes the sorted typeLabels and the label maps to a type; only a
        // different, non-null type is stored and marks the form changed.
        PhoneType type = (PhoneType) typeByLabel.get(typeLabels.get(position));
        if (type != null) {
            if (selectedType != type) {
                selectedType = type;
                setChanged(true);
            }
        }
    }

    @OnItemSelected(R.id.phone_country_spinner)
    public void onCountrySelected(int position) {
        // A position whose label has no country gives KWFormatLang_NO_TYPE; otherwise the
        // country's format language is used, and only a new value marks the form changed.
        Country country = (Country) countryByLabel.get(countryLabels.get(position));
        FormatLang2 formatLang = FormatLang2.KWFormatLang_NO_TYPE;
        if (country != null) {
            formatLang = FormatLang2.fromCountry(country);
        }
        if (selectedFormatLang != formatLang) {
            selectedFormatLang = formatLang;
            setChanged(true);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Null choices are stored as PHONE_TYPE_ANY and KWFormatLang_NO_TYPE, so both keys are
        // always written for loadSelection to read.
        if (selectedType != null) {
            savedInstanceState.putInt(SAVED_STATE_PREVIOUS_EMAIL_TYPE, selectedType.ordinal());
        } else {
            savedInstanceState.putInt(SAVED_STATE_PREVIOUS_EMAIL_TYPE, PhoneType.PHONE_TYPE_ANY.ordinal());
        }
        if (selectedFormatLang != null) {
            savedInstanceState.putInt(SAVED_STATE_PREVIOUS_KWFORMATLANG, selectedFormatLang.ordinal());
        } else {
            savedInstanceState.putInt(SAVED_STATE_PREVIOUS_KWFORMATLANG, FormatLang2.KWFormatLang_NO_TYPE.ordinal());
        }
    }
}
