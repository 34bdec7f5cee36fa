/*
 * Edits the identity part of a passport, ID card, social security statement or driver licence
 * item, chosen by itemType: the linked identity, the country format and, for a person not in
 * storage, a full name, sex and birth date. restoreState copies values from dataIdentifier or a
 * saved Bundle into pending fields. populateFields builds three collation-sorted spinners and
 * fills the text fields from that state, and the selection handlers and the date dialog update it.
 * saveFields then writes the pending values back and marks the item Modified, and onStart picks
 * edit mode for a new item and view mode otherwise.
 */
package com.dorlezo.ui.screens.fragments.userdata.ids;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnItemSelected;

import com.dorlezo.R;
import com.dorlezo.core.domain.Country;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.DriverLicence;
import com.dorlezo.core.domain.FormatLang2;
import com.dorlezo.core.domain.IdCard;
import com.dorlezo.core.domain.Identity;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.Passport;
import com.dorlezo.core.domain.SocialSecurityStatement;
import com.dorlezo.core.domain.Sex;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.adapter.DropdownAdapter;
import com.dorlezo.ui.dialogs.fragment.BirthDateDialog;
import com.dorlezo.ui.dialogs.fragment.DatePickerCallback;
import com.dorlezo.ui.screens.fragments.BaseViewEditFragment;
import com.dorlezo.ui.screens.fragments.userdata.callbacks.FormCallbacks;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The selected* fields and birthDate hold pending choices apart from dataIdentifier until
 * saveFields runs; restoreState must fill them before populateFields or onSaveInstanceState reads
 * them.
 */
abstract class AbstractIDViewEdit extends BaseViewEditFragment implements DatePickerCallback, FormCallbacks {
    protected FormatLang2 selectedFormatLang;
    /**
     * Holds either an Identity uid or the localized "other" label, and callers tell the two apart
     * by comparing with getString(R.string.other).
     */
    private String selectedIdentity;
    private Sex selectedSex;
    /**
     * Seconds since the epoch as a decimal string, as onDateSet produces it; it may be null or
     * empty when no date is set.
     */
    private String birthDate;
    /**
     * Data set for spinners
     */
    protected ArrayList countryLabels = new ArrayList();
    /**
     * Each map sends a displayed localized label back to its value, while the label list fixes the
     * spinner order, so a position becomes a value through labels.get(position) followed by a map
     * lookup. Two equal labels collapse into one map entry.
     */
    protected HashMap countryMap = new HashMap();
    private DropdownAdapter countryAdapter = null;
    private ArrayList identityLabels = new ArrayList();
    private HashMap identityMap = new HashMap();
    private DropdownAdapter identityAdapter = null;
    private ArrayList genderLabels = new ArrayList();
    private HashMap genderMap = new HashMap();
    private DropdownAdapter genderAdapter = null;
    View.OnClickListener fieldClickListener = new Controller(this);
    @InjectView(R.id.ids_identity_spinner)
    Spinner mSpinnerIdentity;
    @InjectView(R.id.ids_country_spinner)
    Spinner mSpinnerCountry;
    @InjectView(R.id.ids_country_label)
    TextView mSpinnerCountryLabel;
    @InjectView(R.id.ids_identity_other_wrapper)
    ViewGroup mWrapperOtherIdentity;
    @InjectView(R.id.ids_identity_other_full_name)
    FloatLabel mFloatLabelOtherIdentityFullName;
    @InjectView(R.id.ids_identity_other_gender_spinner)
    Spinner mSpinnerOtherIdentityGender;
    @InjectView(R.id.ids_identity_other_birth_date)
    FloatLabel mFloatLabelOtherIdentityBirthdate;

    /**
     * Adds every Sex constant except the last in declaration order, keyed by its localized label,
     * then sorts only the label list by default-locale collation. Spinner positions therefore
     * follow alphabetical order, and genderMap still resolves each label to its constant.
     */
    private void initGenderAdapter() {
        genderLabels.clear();
        genderMap.clear();

        for (int i = 0; i < Sex.values().length - 1; ++i) {
            genderLabels.add(getString(Sex.values()[i].getLabelResId()));
            genderMap.put(getString(Sex.values()[i].getLabelResId()), Sex.values()[i]);
        }
        Collator collator = Collator.getInstance(Locale.getDefault());
        Collections.sort(genderLabels, collator);
        genderAdapter = new DropdownAdapter(getActivity(),
                R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, genderLabels,
                getString(R.string.dropdown_select_incentive));
    }

    /**
     * A chosen sex selects its label's position in the sorted list without animation, and NoType
     * shows the placeholder at position 0 instead.
     */
    private void setupGenderSpinner() {
        initGenderAdapter();
        mSpinnerOtherIdentityGender.setAdapter(genderAdapter);

        if (selectedSex != Sex.NoType) {
            genderAdapter.clearIncentive();
            mSpinnerOtherIdentityGender.setSelection(genderLabels.indexOf(getString(selectedSex.getLabelResId())), false);
        } else {
            genderAdapter.showIncentive(mSpinnerOtherIdentityGender);
            genderAdapter.setIncentivePosition(0);
        }
    }

    /**
     * Lists the stored identities by display name and sorts them. The "other" label is appended
     * only after sorting, so it is always the last entry, and onIdentitySelected and
     * setupIdentitySpinner rely on that.
     */
    private void initIdentityAdapter() {
        identityLabels.clear();
        identityMap.clear();

        DataDao dataDao = DataDao.getInstance();
        List<DataIdentifier> list = dataDao.getItemsForType(getActivity(), ItemType2.Identity);

        if (!list.isEmpty()) {
            for (DataIdentifier dataIdentifier : list) {
                Identity item = (Identity) dataIdentifier;
                identityLabels.add(item.getDisplayName());
                identityMap.put(item.getDisplayName(), item);
            }
        }

        Collator collator = Collator.getInstance(Locale.getDefault());
        Collections.sort(identityLabels, collator);
        identityLabels.add(getString(R.string.other));
        // Mapping "other" to null marks the one entry that has no stored identity behind it.
        identityMap.put(getString(R.string.other), null);
        identityAdapter = new DropdownAdapter(getActivity(),
                R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, identityLabels,
                getString(R.string.dropdown_select_incentive));
    }

    /**
     * Returns the item's linked identity for the four handled item types, and null for any other
     * type.
     */
    private String getNumber(DataIdentifier identifier) {
        String value = null;

        switch (itemType) {
            case Passport:
                value = ((Passport) identifier).getLinkedIdentity();
                break;

            case IdCard:
                value = ((IdCard) identifier).getLinkedIdentity();
                break;

            case SocialSecurityStatement:
                value = ((SocialSecurityStatement) identifier).getLinkedIdentity();
                break;

            case DriverLicence:
                value = ((DriverLicence) identifier).getLinkedIdentity();
                break;
        }

        return value;
    }

    private void setNumber(DataIdentifier identifier, String number) {
        // The item is marked Modified first and for any itemType, even one with no case below;
        // setNumber, setSex, setName and setPlace all do this.
        identifier.setSyncState(SyncState.Modified);

        switch (itemType) {
            case Passport:
                ((Passport) identifier).setLinkedIdentity(number);
                break;

            case IdCard:
                ((IdCard) identifier).setLinkedIdentity(number);
                break;

            case SocialSecurityStatement:
                ((SocialSecurityStatement) identifier).setLinkedIdentity(number);
                break;

            case DriverLicence:
                ((DriverLicence) identifier).setLinkedIdentity(number);
                break;
        }
    }

    private void setSex(DataIdentifier identifier, Sex sex) {
        identifier.setSyncState(SyncState.Modified);

        switch (itemType) {
            case IdCard:
                ((IdCard) identifier).setSex(sex);
                break;

            case Passport:
                ((Passport) identifier).setSex(sex);
                break;

            case DriverLicence:
                ((DriverLicence) identifier).setSex(sex);
                break;

            case SocialSecurityStatement:
                ((SocialSecurityStatement) identifier).setSex(sex);
                break;
        }

    }

    /**
     * A saved "other" selects the last entry, and so does a uid whose identity no longer loads. A
     * found identity clears the placeholder and selects its display name. A DorlezoException is
     * logged and leaves the spinner where the adapter put it. An empty selection also ends on the
     * last entry.
     */
    private void setupIdentitySpinner() {
        initIdentityAdapter();
        mSpinnerIdentity.setAdapter(identityAdapter);

        if (StringUtils.isNotEmpty(selectedIdentity)) {
            if (!selectedIdentity.equals(getString(R.string.other))) {
                try {
                    Identity identity = (Identity) DataDao.getInstance()
                            .getItemFromDb(getActivity(), ItemType2.Identity, selectedIdentity);

                    if (identity == null) {
                        mSpinnerIdentity.setSelection(identityLabels.size() - 1, false);
                    } else {
                        identityAdapter.clearIncentive();
                        mSpinnerIdentity.setSelection(identityLabels.indexOf(identity.getDisplayName()), false);
                    }
                } catch (DorlezoException e) {
                    e.log();
                }

            } else {
                mSpinnerIdentity.setSelection(identityLabels.size() - 1,
                        false); // Selects last spinner item: 'other'
            }
        } else {
            identityAdapter.showIncentive(mSpinnerIdentity);
            identityAdapter.clearIncentive();
            mSpinnerIdentity.setSelection(identityLabels.size() - 1,
                    false); // Selects last spinner item: 'other'
        }
    }

    /**
     * Built like the gender list, but it leaves out the last two Country constants in declaration
     * order.
     */
    private void initCountryAdapter() {
        countryLabels.clear();
        countryMap.clear();

        for (int i = 0; i < Country.values().length - 2; ++i) {
            countryLabels.add(getString(Country.values()[i].getLabelResId()));
            countryMap.put(getString(Country.values()[i].getLabelResId()), Country.values()[i]);
        }

        Collator collator = Collator.getInstance(Locale.getDefault());
        Collections.sort(countryLabels, collator);
        countryAdapter = new DropdownAdapter(getActivity(),
                R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, countryLabels,
                getString(R.string.dropdown_select_incentive));
    }

    /**
     * Without a format, the placeholder is placed at the position of the country for
     * FormatLang2.getDefault(), so the placeholder tracks the default format rather than position
     * 0.
     */
    private void setupCountrySpinner() {
        initCountryAdapter();
        mSpinnerCountry.setAdapter(countryAdapter);

        // if formatLang is set
        if (selectedFormatLang != FormatLang2.KWFormatLang_NO_TYPE) {
            // Reads the pending format, so a value restored from saved state is preselected here.
            Country country = Country.fromFormatLang(selectedFormatLang);
            mSpinnerCountry.setSelection(countryLabels.indexOf(getString(country.getLabelResId())), false);
        } else {
            Country country = Country.fromFormatLang(FormatLang2.getDefault());
            countryAdapter.showIncentive(mSpinnerCountry);
            countryAdapter.setIncentivePosition(countryLabels.indexOf(getString(country.getLabelResId())));
        }
    }

    /**
     * The dialog gets the current birthDate split into parts and reports the pick back through
     * onDateSet with the field id passed here.
     */
    final void showBirthDateDialog() {
        // Calendar fields 1, 2 and 5: year, month, day of month
        BirthDateDialog dialog = new BirthDateDialog(this, StringUtils.getDatePart(birthDate, 1),
                StringUtils.getDatePart(birthDate, 2), StringUtils.getDatePart(birthDate, 5), false,
                R.id.ids_identity_other_birth_date);

        dialog.show(getFragmentManager(), "tag_birth_date_dialog");
    }

    /**
     * Reads the item's full name; for an unhandled itemType it returns the empty string.
     */
    private String getName(DataIdentifier identifier) {
        String value = "";

        switch (itemType) {
            case Passport:
                value = ((Passport) identifier).getFullName();
                break;

            case IdCard:
                value = ((IdCard) identifier).getFullName();
                break;

            case SocialSecurityStatement:
                value = ((SocialSecurityStatement) identifier).getFullName();
                break;

            case DriverLicence:
                value = ((DriverLicence) identifier).getFullName();
                break;
        }

        return value;
    }

    /**
     * Writes its argument into the item's birth-date field; saveFields passes birthDate here.
     */
    private void setName(DataIdentifier identifier, String name) {
        identifier.setSyncState(SyncState.Modified);

        switch (itemType) {
            case Passport:
                ((Passport) identifier).setBirthDate(name);
                break;

            case IdCard:
                ((IdCard) identifier).setBirthDate(name);
                break;

            case SocialSecurityStatement:
                ((SocialSecurityStatement) identifier).setBirthDate(name);
                break;

            case DriverLicence:
                ((DriverLicence) identifier).setBirthDate(name);
                break;
        }
    }

    /**
     * Reads the item's birth date, which restoreState uses to seed birthDate; for an unhandled
     * itemType it returns the empty string.
     */
    private String getPlace(DataIdentifier identifier) {
        String place = "";

        switch (itemType) {
            case Passport:
                place = ((Passport) identifier).getBirthDate();
                break;

            case IdCard:
                place = ((IdCard) identifier).getBirthDate();
                break;

            case SocialSecurityStatement:
                place = ((SocialSecurityStatement) identifier).getBirthDate();
                break;

            case DriverLicence:
                place = ((DriverLicence) identifier).getBirthDate();
                break;
        }

        return place;
    }

    /**
     * Clears only the two text fields and the pending sex; birthDate keeps its value.
     */
    private void clearOtherIdentity() {
        mFloatLabelOtherIdentityFullName.setText(null);
        mFloatLabelOtherIdentityBirthdate.setText(null);
        selectedSex = Sex.NoType;
    }

    /**
     * Writes its argument into the item's full-name field; saveFields passes the typed full name
     * here.
     */
    private void setPlace(DataIdentifier identifier, String place) {
        identifier.setSyncState(SyncState.Modified);
        switch (itemType) {
            case Passport:
                ((Passport) identifier).setFullName(place);
                break;

            case IdCard:
                ((IdCard) identifier).setFullName(place);
                break;

            case SocialSecurityStatement:
                ((SocialSecurityStatement) identifier).setFullName(place);
                break;

            case DriverLicence:
                ((DriverLicence) identifier).setFullName(place);
                break;

        }
    }

    /**
     * Returns NoType for an unhandled itemType; a null from the item is passed through, and
     * restoreState turns it into NoType.
     */
    private Sex getSex(DataIdentifier identifier) {
        Sex sex = Sex.NoType;

        switch (itemType) {
            case Passport:
                sex = ((Passport) identifier).getSex();
                break;

            case IdCard:
                sex = ((IdCard) identifier).getSex();
                break;

            case SocialSecurityStatement:
                sex = ((SocialSecurityStatement) identifier).getSex();
                break;

            case DriverLicence:
                sex = ((DriverLicence) identifier).getSex();
                break;
        }

        return sex;
    }

    private void setOtherIdentityVisible(boolean visible) {
        // The null check lets this run safely before injection or after reset.
        if (mWrapperOtherIdentity != null) {
            mWrapperOtherIdentity.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reloads the item and resets the pending choices from it. A DorlezoException is swallowed,
     * leaving the previous state.
     */
    @Override public void reloadData() {
        // The data is loaded before restoreState(null), so the pending fields are copied from the
        // freshly loaded item.
        try {
            loadData();
            restoreState(null);
        } catch (DorlezoException e) {
        }
    }

    @Override public void onDateSet(int fieldId, int year, int month, int day) {
        // Sets the selected date

        switch (fieldId) {
            case R.id.ids_identity_other_birth_date:
                // GregorianCalendar takes a zero-based month and uses the default time zone at
                // midnight. Dividing the milliseconds by 1000 truncates to whole seconds, so for
                // example 1500 ms becomes "1". Other field ids are ignored.
                String _date = String.valueOf(new GregorianCalendar(year, month, day).getTimeInMillis() / 1000L);
                birthDate = _date;
                mFloatLabelOtherIdentityBirthdate.setText(StringUtils.formatTimestamp(_date, R.string.date_format_identity));
                break;
        }
    }

    /**
     * With no Bundle, the values come from the item, so the pending state matches the stored
     * state. With a Bundle, the values written by onSaveInstanceState are read back. Enum values
     * are rebuilt from stored ordinals through values(), so they match only while the enum order
     * stays the same, and a missing int key reads as 0.
     */
    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) { // store 'real' value in memory.
            selectedFormatLang = dataIdentifier.getFormatLang();
            selectedIdentity = getNumber(dataIdentifier);
            birthDate = getPlace(dataIdentifier);
            Sex sex = getSex(dataIdentifier);
            selectedSex = sex == null ? Sex.NoType : sex;
        } else {
            selectedFormatLang = FormatLang2.values()[savedInstanceState.getInt("saved_state_previous_kwformatlang")];
            selectedIdentity = savedInstanceState.getString("saved_state_previous_identity");
            selectedSex = Sex.values()[savedInstanceState.getInt("saved_state_previous_sex")];
            birthDate = savedInstanceState.getString("saved_state_previous_birth_date");
        }
    }

    /**
     * Forwards only in view mode, so the calls from the selection handlers and from enableEditMode
     * do nothing in edit mode.
     */
    @Override public void onUserVisibilityChanged(boolean isVisible) {
        if (viewMode) {
            super.onUserVisibilityChanged(isVisible);
        }
    }

    /**
     * Edit mode: the spinners and full-name field are enabled. The birth-date field takes no
     * typing and opens the date dialog on click.
     */
    @Override public void enableEditMode() {
        // viewMode is cleared first, so the onUserVisibilityChanged(false) call further down is
        // not forwarded.
        viewMode = false;

        setupViews();
        setupToolbar();
        setupListeners();
        setupFields();

        enableView((View) contentView);

        // Enable Other identity edit text and the spinners
        setupEditText(mFloatLabelOtherIdentityFullName.getEditText());
        enableView(mSpinnerIdentity);
        enableView(mSpinnerCountry);
        enableView(mSpinnerOtherIdentityGender);
        enableView(mFloatLabelOtherIdentityFullName.getEditText());

        // Birth date edit text takes no typed input; set a click listener on it
        enableView(mFloatLabelOtherIdentityBirthdate.getEditText());
        mFloatLabelOtherIdentityBirthdate.getEditText().setInputType(InputType.TYPE_NULL);
        setFieldClickListener(mFloatLabelOtherIdentityBirthdate, fieldClickListener);

        DeviceUtils.showKeyboard(rootView);

        onUserVisibilityChanged(false);

        refreshOptionsMenu();
    }

    @Override public void enableViewMode() {
        viewMode = true;

        hideSoftKeyboard();

        enableView(headerView);

        // restoreDefaults runs before setupFields and setupHeader, so the view-mode display is
        // built from the restored values.
        restoreDefaults();
        setupFields();
        setupHeader();

        // Disable Identity, Country and Gender spinners
        disableView(mSpinnerIdentity);
        disableView(mSpinnerCountry);
        disableView(mSpinnerOtherIdentityGender);

        // Disable Other identity edit text
        disableView(mFloatLabelOtherIdentityFullName.getEditText());

        // Birth date edit text takes no typed input; set a click listener on it
        enableView(mFloatLabelOtherIdentityBirthdate.getEditText());
        mFloatLabelOtherIdentityBirthdate.getEditText().setInputType(InputType.TYPE_NULL);
        mFloatLabelOtherIdentityBirthdate.getEditText()
                .setBackgroundResource(R.drawable.material_edit_text_composite);
        setFieldClickListener(mFloatLabelOtherIdentityBirthdate, fieldClickListener);

        // Assign copy field the right value
        setCopyContent(mFloatLabelOtherIdentityFullName.getEditText(), getName(dataIdentifier));
    }

    /**
     * The spinners are built from the pending fields, so restoreState must have run before this.
     */
    @Override protected void populateFields() {
        setupCountrySpinner();
        setupIdentitySpinner();
        setupGenderSpinner();

        if (StringUtils.isNotEmpty(birthDate)) {
            mFloatLabelOtherIdentityBirthdate.setText(StringUtils.formatTimestamp(birthDate, R.string.date_format_identity));
        } else {
            mFloatLabelOtherIdentityBirthdate.setText(null);
        }

        // The full name is read from the item itself, while the birth date comes from the pending
        // birthDate field.
        mFloatLabelOtherIdentityFullName.setText(getName(dataIdentifier));
    }

    @Override protected void saveFields() {
        // Items whose state is Deleted or inSync_deleted are left unchanged.
        if (dataIdentifier.getSyncState() != SyncState.Deleted && dataIdentifier
                .getSyncState() != SyncState.inSync_deleted) {
            dataIdentifier.setFormatLang(selectedFormatLang);

            // For "other", the link is cleared and the typed name, birthDate and sex are written.
            // For an identity uid, the link is set and the person fields are reset to "" and
            // NoType. An empty selection writes only the format.
            if (StringUtils.isNotEmpty(selectedIdentity)) {
                if (selectedIdentity.equals(getString(R.string.other))) {
                    setNumber(dataIdentifier, "");
                    setPlace(dataIdentifier, mFloatLabelOtherIdentityFullName.getText());
                    setName(dataIdentifier, birthDate);
                    setSex(dataIdentifier, selectedSex);
                } else {
                    setNumber(dataIdentifier, selectedIdentity);
                    setPlace(dataIdentifier, "");
                    setName(dataIdentifier, "");
                    setSex(dataIdentifier, Sex.NoType);
                }
            }
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                      Bundle savedInstanceState) {
        // The common layout is inflated into the base class's container, and the method returns
        // rootView rather than the inflated view.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_view_edit_ids_common, container, false);
        this.container.addView(view);

        FontUtils.applyRippleColor(getActivity(), contentView, R.color.ripple_red);

        return rootView;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The enums are stored by ordinal, and restoreState reverses this through values().
        outState.putInt("saved_state_previous_kwformatlang", selectedFormatLang.ordinal());
        outState.putString("saved_state_previous_identity", selectedIdentity);
        outState.putInt("saved_state_previous_sex", selectedSex.ordinal());
        outState.putString("saved_state_previous_birth_date", birthDate);
    }

    @Override public void onStart() {
        super.onStart();

        // if creating an item, display edit mode
        if (!hasData && !viewMode) {
            enableEditMode();
        } else {
            enableViewMode();
        }
    }

    @OnItemSelected(R.id.ids_country_spinner) public void onCountrySelected(int position) {
        // The position gives a label, and the label gives a Country; a label with no entry leaves
        // KWFormatLang_NO_TYPE. The notification fires only when the format actually changes.
        Country country = (Country) countryMap.get(countryLabels.get(position));
        FormatLang2 formatLang = FormatLang2.KWFormatLang_NO_TYPE;

        if (country != null) {
            formatLang = FormatLang2.fromCountry(country);
        }

        if (selectedFormatLang != formatLang) {
            selectedFormatLang = formatLang;
            onUserVisibilityChanged(true);
        }
    }

    @OnItemSelected(R.id.ids_identity_spinner) public void onIdentitySelected(int position) {
        // The last position is "other": it shows the extra fields and stores the label itself. Any
        // other position stores the identity's uid, then hides and clears the extra fields. The
        // notification fires only when the new value differs from the pending one.
        if (position == identityAdapter.getCount() - 1) {
            setOtherIdentityVisible(true);

            if (!getString(R.string.other).equals(selectedIdentity)) {
                onUserVisibilityChanged(true);
            }

            selectedIdentity = (String) identityLabels.get(position);
        } else {
            Identity identity = (Identity) identityMap.get(identityLabels.get(position));

            if (identity != null && !identity.getUid().equals(selectedIdentity)) {
                onUserVisibilityChanged(true);
            }

            selectedIdentity = ((Identity) identityMap.get(identityLabels.get(position))).getUid();
            setOtherIdentityVisible(false);
            clearOtherIdentity();
        }
    }

    @OnItemSelected(R.id.ids_identity_other_gender_spinner) public void onGenderSelected(int position) {
        // The constants are compared by reference, so choosing the sex already pending sends no
        // notification.
        if (selectedSex != genderMap.get(genderLabels.get(position))) {
            onUserVisibilityChanged(true);
        }

        selectedSex = (Sex) genderMap.get(genderLabels.get(position));
    }
}
