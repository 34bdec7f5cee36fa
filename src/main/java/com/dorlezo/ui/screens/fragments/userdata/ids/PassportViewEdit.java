/*
 * Shows and edits a passport record inside the shared ID screen provided by AbstractIDViewEdit.
 * onCreateView inflates the passport fields into contentContainer and binds them. It then runs
 * loadItem, restoreState and populateFields in that order, because each step reads what the one
 * before it set: first item, then the two date strings. The issue and expiration dates live in
 * previousIssueDate and previousExpirationDate as strings. The date pickers write them,
 * populateFields shows them formatted, saveFields copies them into the Passport, and
 * onSaveInstanceState keeps them across recreation.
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

import com.dorlezo.R;
import com.dorlezo.core.domain.FormatLang2;
import com.dorlezo.core.domain.Identity;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.Passport;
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

public class PassportViewEdit extends AbstractIDViewEdit {

    @InjectView(R.id.passport_number)
    FloatLabel mFloatLabelPassportNumber;
    @InjectView(R.id.passport_issue_date)
    FloatLabel mFloatLabelPassportIssueDate;
    @InjectView(R.id.passport_issue_place)
    FloatLabel mFloatLabelPassportIssuePlace;
    @InjectView(R.id.passport_expiration_date)
    FloatLabel mFloatLabelPassportExpirationDate;

    /**
     * Both listeners hold this fragment explicitly. enableViewMode attaches them to the two date
     * labels, and enableEditMode replaces them with null.
     */
    View.OnClickListener issueDateClickListener = new IssueDateClickListener(this);
    View.OnClickListener expirationDateClickListener = new ExpirationDateClickListener(this);

    protected TextViewCustomFont overlayText;

    /**
     * These strings, not the label text, are what saveFields writes back. After a pick they hold
     * seconds since the epoch. On a fresh view they hold whatever the Passport returned.
     */
    String previousExpirationDate, previousIssueDate;

    private static class IssueDateClickListener implements View.OnClickListener {
        private PassportViewEdit fragment;

        public IssueDateClickListener(PassportViewEdit fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Seeds the picker with the last chosen issue date. It passes
            // R.id.passport_issue_date, the same id that onDateSet switches on.
            fragment.showDatePickerDialog(R.id.passport_issue_date, fragment.previousIssueDate, IdDateDialog.TAG);
        }
    }

    private static class ExpirationDateClickListener implements View.OnClickListener {
        private PassportViewEdit fragment;

        public ExpirationDateClickListener(PassportViewEdit fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Same as the issue listener, but for the expiration label and its stored date.
            fragment.showDatePickerDialog(R.id.passport_expiration_date, fragment.previousExpirationDate, IdDateDialog.TAG);
        }
    }

    /**
     * Picks at most one overlay message, checked in this order: invalid number, then expired, then
     * isValidNow(). When none of them holds, the overlay stays hidden. For example, a passport
     * whose number is invalid and which is also expired shows only the incomplete text.
     */
    private void initGenderAdapter() {
        Passport passport = (Passport) item;
        overlayView.setVisibility(View.GONE);
        if (passport.isNumberInvalid()) {
            overlayView.setVisibility(View.VISIBLE);
            overlayText.setText(getString(R.string.incomplete));
        } else if (passport.isExpired()) {
            overlayView.setVisibility(View.VISIBLE);
            overlayText.setText(getString(R.string.item_expired));
        } else if (passport.isValidNow()) {
            overlayView.setVisibility(View.VISIBLE);
            overlayText.setText(getString(R.string.item_expiring_soon));
        }
    }

    private void showDatePickerDialog(int id, String previousValue, String dateDialogTag) {
        // StringUtils.getDatePart splits the stored date string into year, month and day to preset
        // the dialog. The id is handed over along with them.
        BirthDateDialog bd = new BirthDateDialog(this,  StringUtils.getDatePart(previousValue, Calendar.YEAR), StringUtils.getDatePart(previousValue, Calendar.MONTH), StringUtils.getDatePart(previousValue, Calendar.DAY_OF_MONTH), false, id);
        bd.show(getFragmentManager(), dateDialogTag);
    }

    public static PassportViewEdit newInstance() {
        return new PassportViewEdit();
    }

    @Override
    public void onDateSet(int viewId, int year, int monthOfYear, int dayOfMonth) {
        String newValue;
        switch (viewId) {
            case R.id.passport_issue_date:
                // The chained assignment updates previousIssueDate as well as newValue. The
                // Calendar months start at 0, so year 2020, monthOfYear 2, day 1 is 1 March at
                // local midnight. In a UTC zone that is 1583020800000 ms, which after the division
                // by 1000 is stored as "1583020800".
                newValue = previousIssueDate = String.valueOf((new GregorianCalendar(year, monthOfYear, dayOfMonth)).getTimeInMillis() / 1000);
                mFloatLabelPassportIssueDate.setText(StringUtils.formatDate(newValue, R.string.date_format_identity));
                onUserVisibilityChanged(true);
                break;
            case R.id.passport_expiration_date:
                newValue = previousExpirationDate = String.valueOf((new GregorianCalendar(year, monthOfYear, dayOfMonth)).getTimeInMillis() / 1000);
                mFloatLabelPassportExpirationDate.setText(StringUtils.formatDate(newValue, R.string.date_format_identity));
                onUserVisibilityChanged(true);
                break;
            default:
                // Any other id goes to the base implementation.
                super.onDateSet(viewId, year, monthOfYear, dayOfMonth);
                break;
        }
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // A null bundle means a fresh view, so the dates come from the loaded Passport. Otherwise
        // the saved strings are used, and a date that was never set comes back as null.
        if (savedInstanceState == null) {
            previousExpirationDate = ((Passport) item).getExpiryDate();
            previousIssueDate = ((Passport) item).getDeliveryDate();
        } else {
            // These keys must match the ones written in onSaveInstanceState.
            previousExpirationDate = savedInstanceState.getString("saved_state_previous_expiration_date");
            previousIssueDate = savedInstanceState.getString("saved_state_previous_issue_date");
        }
    }

    @Override
    public void enableEditMode() {
        super.enableEditMode();

        setEditorActive(mFloatLabelPassportNumber.getEditText());
        setEditorActive(mFloatLabelPassportIssuePlace.getEditText());
        // In edit mode the date labels lose their picker listeners, while the number and issue
        // place become active editors.
        setDateClickListener(mFloatLabelPassportIssueDate, null);
        setDateClickListener(mFloatLabelPassportExpirationDate, null);

        setEditable(mFloatLabelPassportNumber.getEditText());
        setEditable(mFloatLabelPassportIssuePlace.getEditText());
        setEditable(mFloatLabelPassportIssueDate.getEditText());
        mFloatLabelPassportIssueDate.getEditText().setInputType(InputType.TYPE_NULL); // make it non editable
        setEditable(mFloatLabelPassportExpirationDate.getEditText());
        mFloatLabelPassportExpirationDate.getEditText().setInputType(InputType.TYPE_NULL); // make it non editable

        // The status overlay is recomputed from item each time edit mode is entered.
        initGenderAdapter();
    }

    @Override
    public void enableViewMode() {
        super.enableViewMode();

        // View mode re-enables the overlay and gives each date label its picker listener.
        // TYPE_NULL stops the soft keyboard from opening on a tap.
        setViewEnabled(overlayView);
        setReadOnly(mFloatLabelPassportNumber.getEditText());
        setReadOnly(mFloatLabelPassportIssuePlace.getEditText());
        setEditable(mFloatLabelPassportIssueDate.getEditText());
        mFloatLabelPassportIssueDate.getEditText().setInputType(InputType.TYPE_NULL); // make it non editable
        mFloatLabelPassportIssueDate.getEditText().setBackgroundResource(R.drawable.material_edit_text_composite);
        setDateClickListener(mFloatLabelPassportIssueDate, issueDateClickListener);
        setEditable(mFloatLabelPassportExpirationDate.getEditText());
        mFloatLabelPassportExpirationDate.getEditText().setInputType(InputType.TYPE_NULL); // make it non editable
        mFloatLabelPassportExpirationDate.getEditText().setBackgroundResource(R.drawable.material_edit_text_composite);
        setDateClickListener(mFloatLabelPassportExpirationDate, expirationDateClickListener);

        // The number and issue place are shown from item, not from the labels' current text.
        setFieldText(mFloatLabelPassportNumber.getEditText(), ((Passport) item).getNumber());
        setFieldText(mFloatLabelPassportIssuePlace.getEditText(), ((Passport) item).getDeliveryPlace());
    }

    @Override
    public void loadItem() {
        Passport copy;
        // When the stored passport is not found and the host is HomeActivity, an error toast is
        // shown and the screen backs out. item is still set to null below, so onCreateView skips
        // restoreState and populateFields.
        if (itemId != null) {
            copy = (Passport) DataDao.getInstance().getItemFromDb(getActivity(), ItemType2.Passport, itemId);
            if (copy == null && getActivity() instanceof HomeActivity) {
                // from home
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }
            isNewItem = false;
        } else { // new
            // A new passport gets a fresh uid and the current format language. It also gets the
            // first Identity's uid when one exists, and SyncState.Modified.
            isNewItem = true;
            copy = new Passport();
            copy.setUid(StringUtils.generateUid());
            copy.setFormatLang(FormatLang2.getCurrent());
            Identity identity = DataDao.getInstance().getFirstIdentity(getActivity());
            if (identity != null) {
                copy.setIdentity(identity.getUid());
            }
            copy.setSyncState(SyncState.Modified);
        }
        item = copy;
    }


    @Override
    protected void populateFields() {
        super.populateFields();

        Passport item = (Passport) this.item;

        setHeaderImage(BitmapFactory.decodeResource(getResources(), R.drawable.details_passport), false, false);

        titleView.setText(R.string.passport);
        mFloatLabelPassportNumber.setText(item.getNumber());
        mFloatLabelPassportIssuePlace.setText(item.getDeliveryPlace());
        // An empty or missing date clears the label instead of formatting an empty string.
        if (StringUtils.isNotEmpty(previousIssueDate)) {
            mFloatLabelPassportIssueDate.setText(StringUtils.formatDate(previousIssueDate, R.string.date_format_identity));
        } else {
            mFloatLabelPassportIssueDate.setText(null);
        }
        if (StringUtils.isNotEmpty(previousExpirationDate)) {
            mFloatLabelPassportExpirationDate.setText(StringUtils.formatDate(previousExpirationDate, R.string.date_format_identity));
        } else {
            mFloatLabelPassportExpirationDate.setText(null);
        }
    }

    @Override
    protected void saveFields() {
        super.saveFields();

        // The dates come from the stored strings because the labels hold only the formatted
        // display form.
        Passport passport = (Passport) this.item;
        passport.setNumber(mFloatLabelPassportNumber.getText());
        passport.setDeliveryPlace(mFloatLabelPassportIssuePlace.getText());
        passport.setDeliveryDate(previousIssueDate);
        passport.setExpiryDate(previousExpirationDate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // contentContainer comes from the base onCreateView, which must run first. ButterKnife
        // then binds against that container, so the passport ids must be inside the inflated
        // layout.
        View fields = inflater.inflate(R.layout.fragment_view_edit_passport, container, false);
        contentContainer.addView(fields);
        ButterKnife.inject(this, contentContainer);
        setupViews();

        try {
            // keeps the checked exception reachable for the catch below
            if (false) {
                throw (DorlezoException) null;
            }
            loadItem();
            // When loadItem leaves item null, the later steps are skipped because they cast and
            // read it.
            if (item != null) {
                restoreState(savedInstanceState);
                populateFields();
            }
        } catch (DorlezoException e) {

            Logger.logException(e);
        }

        // overlayText is looked up only after populateFields, so it stays null until this line.
        // initGenderAdapter calls setText on it.
        overlayText = (TextViewCustomFont) overlayView.findViewById(R.id.overlay_text);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the bound labels after the base teardown. They must not be used until
        // onCreateView binds them again.
        ButterKnife.reset(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the date strings keeps picker choices that were not yet saved across recreation.
        // restoreState reads them back under the same keys.
        outState.putString("saved_state_previous_expiration_date", previousExpirationDate);
        outState.putString("saved_state_previous_issue_date", previousIssueDate);
    }
}
