/*
 * A fragment screen that shows and edits one driver-licence record. onCreateView inflates the
 * layout into the shared content container, binds the views, loads or creates the record, restores
 * the two date strings and fills the fields. The issue and expiration dates are held in two string
 * fields as epoch seconds. Date-picker dialogs write them through onDateSet, onSaveInstanceState
 * and restoreState carry them across recreation, and saveFields copies them, with the licence
 * number, back into the record. View and edit modes reconfigure the same fields, and picking a
 * country with the French format hides the expiration field.
 */
package com.dorlezo.ui.screens.fragments.userdata.ids;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemSelected;

import com.dorlezo.R;
import com.dorlezo.core.domain.Country;
import com.dorlezo.core.domain.DriverLicence;
import com.dorlezo.core.domain.FormatLang2;
import com.dorlezo.core.domain.Identity;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.dialogs.fragment.BirthDateDialog;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.ui.widgets.view.TextViewCustomFont;
import com.dorlezo.util.StringUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DriversLicenseViewEdit extends AbstractIDViewEdit {

    /**
     * Working copy of the expiration date as a string of epoch seconds, or null. populateFields
     * shows this value and saveFields writes it, not the record's own value.
     */
    String expirationDate;
    String issueDate;
    /**
     * Assigned only at the end of onCreateView, so the overlay code in initGenderAdapter needs
     * onCreateView to have run first.
     */
    protected TextViewCustomFont overlayText;
    @InjectView(R.id.license_number)
    FloatLabel mFloatLabelDriverLicenseNumber;
    @InjectView(R.id.license_expiration_date)
    FloatLabel mFloatLabelDriverlicenseExpirationDate;
    @InjectView(R.id.license_issue_date)
    FloatLabel mFloatLabelDriverlicenseIssueDate;

    /**
     * Opens the picker seeded with the current issue date; the claimer id passed here must match
     * the case in onDateSet that takes the result.
     */
    View.OnClickListener issueDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showDialog(R.id.license_issue_date, issueDate, DIALOG_LICENSE_ISSUE_DATE_TAG);
        }
    };

    View.OnClickListener expirationDateClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            showDialog(R.id.license_expiration_date, expirationDate, DIALOG_LICENSE_EXPIRATION_DATE_TAG);
        }
    };

    /**
     * Sets the status overlay. Incomplete is checked before expired, and expired before expiring
     * soon, so only the first matching message is shown.
     */
    private void initGenderAdapter() {
        DriverLicence driverLicense = (DriverLicence) item;
        // Hiding first means a licence with none of the three states ends with no overlay, even if
        // an earlier call showed one.
        overlayContainer.setVisibility(View.GONE);

        if (driverLicense.isInvalid()) {
            overlayContainer.setVisibility(View.VISIBLE);
            overlayText.setText(getString(R.string.incomplete));
        } else if (driverLicense.isExpired()) {
            overlayContainer.setVisibility(View.VISIBLE);
            overlayText.setText(getString(R.string.item_expired));
        } else if (driverLicense.isExpiringSoon()) {
            overlayContainer.setVisibility(View.VISIBLE);
            overlayText.setText(getString(R.string.item_expiring_soon));
        }
    }

    /**
     * The year, month and day parts of defaultDate seed the picker, and claimer is handed to the
     * dialog so onDateSet can tell which field the result belongs to.
     */
    private void showDialog(int claimer, String defaultDate, String tag) {
        BirthDateDialog datepicker = new BirthDateDialog(this, StringUtils.getDatePart(defaultDate, Calendar.YEAR), StringUtils.getDatePart(defaultDate, Calendar.MONTH),
                StringUtils.getDatePart(defaultDate, Calendar.DATE), false, claimer);
        datepicker.show(getFragmentManager(), tag);
    }

    /**
     * Returns a new, empty fragment; it does not touch any other instance.
     */
    public static DriversLicenseViewEdit clearOtherIdentity() {
        return new DriversLicenseViewEdit();
    }

    /**
     * Routes picker results by claimer id; ids this class does not handle go to the parent.
     */
    @Override
    public void onDateSet(int claimerId, int year, int month, int day) {
        switch (claimerId) {
            case R.id.license_issue_date: {
                // GregorianCalendar takes a zero-based month and builds local midnight. Dividing
                // the milliseconds by 1000 keeps whole seconds, so 1,500,999 ms is stored as
                // "1500".
                issueDate = String.valueOf(new GregorianCalendar(year, month, day).getTimeInMillis() / 1000);
                mFloatLabelDriverlicenseIssueDate.setText(StringUtils.formatDate(issueDate, R.string.date_format_identity));
                onUserVisibilityChanged(true);
                break;
            }
            case R.id.license_expiration_date: {
                expirationDate = String.valueOf(new GregorianCalendar(year, month, day).getTimeInMillis() / 1000);
                mFloatLabelDriverlicenseExpirationDate.setText(StringUtils.formatDate(expirationDate, R.string.date_format_identity));
                onUserVisibilityChanged(true);
                break;
            }
            default:
                super.onDateSet(claimerId, year, month, day);
                break;
        }
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // A null bundle means a fresh start, so the dates come from the record. Otherwise they
        // come from the keys written in onSaveInstanceState, and those keys must stay identical in
        // both methods.
        if (savedInstanceState == null) {
            expirationDate = ((DriverLicence) item).getExpiryDate();
            issueDate = ((DriverLicence) item).getDeliveryDate();
        } else {
            expirationDate = savedInstanceState.getString("saved_state_previous_expiration_date");
            issueDate = savedInstanceState.getString("saved_state_previous_issue_date");
        }
    }

    @Override
    public void enableEditMode() {
        super.enableEditMode();
        setupRequiredEditText(mFloatLabelDriverLicenseNumber.getEditText());

        setupDateField(mFloatLabelDriverlicenseIssueDate, null);
        setupDateField(mFloatLabelDriverlicenseExpirationDate, null);

        setupEditText(mFloatLabelDriverLicenseNumber.getEditText());
        setupEditText(mFloatLabelDriverlicenseIssueDate.getEditText());
        // TYPE_NULL keeps the soft keyboard from typing into the date text.
        mFloatLabelDriverlicenseIssueDate.getEditText().setInputType(InputType.TYPE_NULL);
        setupEditText(mFloatLabelDriverlicenseExpirationDate.getEditText());
        mFloatLabelDriverlicenseExpirationDate.getEditText().setInputType(InputType.TYPE_NULL);
        // Runs last and reads overlayText, which is set only at the end of onCreateView.
        initGenderAdapter();
    }

    @Override
    public void enableViewMode() {
        super.enableViewMode();
        setupOverlay(overlayContainer);
        setupViewOnlyEditText(mFloatLabelDriverLicenseNumber.getEditText());

        setupEditText(mFloatLabelDriverlicenseIssueDate.getEditText());
        mFloatLabelDriverlicenseIssueDate.getEditText().setInputType(InputType.TYPE_NULL);
        mFloatLabelDriverlicenseIssueDate.getEditText().setBackgroundResource(R.drawable.material_edit_text_composite);
        // In view mode the date fields get the click listeners that open the pickers; edit mode
        // passes null instead.
        setupDateField(mFloatLabelDriverlicenseIssueDate, issueDateClickListener);

        setupEditText(mFloatLabelDriverlicenseExpirationDate.getEditText());
        mFloatLabelDriverlicenseExpirationDate.getEditText().setInputType(InputType.TYPE_NULL);
        mFloatLabelDriverlicenseExpirationDate.getEditText().setBackgroundResource(R.drawable.material_edit_text_composite);
        setupDateField(mFloatLabelDriverlicenseExpirationDate, expirationDateClickListener);

        // The number field is filled from the record's stored number, not from the text currently
        // shown.
        setupEditText(mFloatLabelDriverLicenseNumber.getEditText(), ((DriverLicence) item).getNumber());
    }

    @Override
    public void loadItem() {
        final DataDao dataDao = DataDao.getInstance();
        // A non-null itemId loads an existing record; a null itemId creates a new one.
        if (itemId != null) {
            item = (DriverLicence) dataDao.getItemFromDb(getActivity(), ItemType2.DriverLicence, itemId);
            // If the lookup returns null outside HomeActivity, item stays null and no error is
            // shown; onCreateView then skips restoreState and populateFields.
            if (item == null && getActivity() instanceof HomeActivity) {
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }
            // Set to false even when the lookup returned null.
            isNewItem = false;
        } else {
            isNewItem = true;
            // A new licence gets a fresh uid, the locale's format, the first identity's uid if one
            // exists, and the Modified sync state. Its dates stay unset, so both date fields start
            // empty.
            item = new DriverLicence();
            item.setUid(StringUtils.generateUid());
            item.setFormatLang(FormatLang2.fromLocale());
            final Identity identity = dataDao.getFirstIdentity(getActivity());
            if (identity != null) {
                ((DriverLicence) item).setIdentity(identity.getUid());
            }
            ((DriverLicence) item).setSyncState(SyncState.Modified);
        }
    }

    @Override
    protected void populateFields() {
        super.populateFields();

        final DriverLicence person = (DriverLicence) item;
        setHeaderImage(BitmapFactory.decodeResource(getResources(), R.drawable.details_driving_licence), false, true);
        titleView.setText(R.string.driver_license);
        mFloatLabelDriverLicenseNumber.setText(person.getNumber());

        // Reads the working date strings rather than the record, so restored or newly picked dates
        // are shown. A null or empty string clears the field.
        if (StringUtils.isNotEmpty(issueDate)) {
            mFloatLabelDriverlicenseIssueDate.setText(StringUtils.formatDate(issueDate, R.string.date_format_identity));
        } else {
            mFloatLabelDriverlicenseIssueDate.setText(null);
        }

        if (StringUtils.isNotEmpty(expirationDate)) {
            mFloatLabelDriverlicenseExpirationDate.setText(StringUtils.formatDate(expirationDate, R.string.date_format_identity));
        } else {
            mFloatLabelDriverlicenseExpirationDate.setText(null);
        }
    }

    @Override
    protected void saveFields() {
        super.saveFields();
        final DriverLicence person = (DriverLicence) item;
        // A picked date reaches the record only here, because onDateSet changes just the working
        // fields.
        person.setNumber(mFloatLabelDriverLicenseNumber.getText());
        person.setDeliveryDate(issueDate);
        person.setExpiryDate(expirationDate);
    }

    @Override
    @OnItemSelected(R.id.ids_country_spinner)
    public void onCountrySelected(int position) {
        super.onCountrySelected(position);
        // countryLabels gives the label for a position and countryMap gives the Country for that
        // label. A label with no country falls back to KWFormatLang_NO_TYPE, which leaves the
        // expiration field visible.
        Country country = countryMap.get(countryLabels.get(position));
        FormatLang2 formatLang = FormatLang2.KWFormatLang_NO_TYPE;
        if (country != null) {
            formatLang = FormatLang2.fromCountry(country);
        }

        // Only the French format hides the field. expirationDate itself is kept and still saved by
        // saveFields.
        if (formatLang == FormatLang2.KWFormatLang_FR) {
            mFloatLabelDriverlicenseExpirationDate.setVisibility(View.GONE);
        } else {
            mFloatLabelDriverlicenseExpirationDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_view_edit_driverslincense, container, false);
        contentContainer.addView(view);
        // Binding searches contentContainer, where the inflated layout was added, not the returned
        // rootView.
        ButterKnife.inject(this, contentContainer);
        initViews();
        backgroundColor = getResources().getColor(R.color.background_color_driving_licence);
        // A DorlezoException from loading or filling is only logged, and the view is still
        // returned.
        try {
            loadItem();
            if (item != null) {
                restoreState(savedInstanceState);
                populateFields();
            }
        } catch (DorlezoException e) {
            Logger.logException(e);
        }
        // Assigned after populateFields, so nothing earlier in this method may use overlayText.
        overlayText = (TextViewCustomFont) overlayContainer.findViewById(R.id.overlay_text);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.reset reaches the binder's reset, which nulls the three FloatLabel fields.
        ButterKnife.reset(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These key strings must match the ones read in restoreState.
        outState.putString("saved_state_previous_expiration_date", expirationDate);
        outState.putString("saved_state_previous_issue_date", issueDate);
    }
}
