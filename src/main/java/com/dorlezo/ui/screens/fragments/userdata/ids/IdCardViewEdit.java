/*
 * A fragment screen that shows and edits one ID-card record, following the same flow as the
 * driver-licence screen. onCreateView inflates the card layout into the shared container, binds
 * the views, loads or creates the record, restores the two date strings and fills the fields. The
 * issue and expiration dates are kept as epoch-second strings. Pickers set them through onDateSet,
 * they survive recreation through onSaveInstanceState and restoreState, and saveFields writes them
 * with the card number into the record. Unlike the licence screen, a new card starts with both
 * dates set to the current time, and there is no country handler.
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
import com.dorlezo.core.domain.IdCard;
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

public class IdCardViewEdit extends AbstractIDViewEdit {

    /**
     * Working copy of the expiration date in epoch seconds; it is shown and saved in place of the
     * record's own value.
     */
    String expirationDate;
    String issueDate;
    /**
     * Set only at the end of onCreateView; initGenderAdapter depends on it being set.
     */
    protected TextViewCustomFont overlayText;
    @InjectView(R.id.idcard_number)
    FloatLabel mFloatLabelIdCardNumber;
    @InjectView(R.id.idcard_expiration_date)
    FloatLabel mFloatLabelIdCardExpirationDate;
    @InjectView(R.id.idcard_issue_date)
    FloatLabel mFloatLabelIdCardIssueDate;

    View.OnClickListener issueDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The claimer ids used here are the passport ids, and they work only because onDateSet
            // switches on the same two ids.
            showDialog(R.id.passport_issue_date, issueDate, DIALOG_LICENSE_ISSUE_DATE_TAG);
        }
    };

    View.OnClickListener expirationDateClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            showDialog(R.id.passport_expiration_date, expirationDate, DIALOG_LICENSE_EXPIRATION_DATE_TAG);
        }

    };

    /**
     * Sets the status overlay. A malformed card shows the incomplete text, then an expired card
     * shows the expired text, then a card for which isInFuture is true shows the expiring-soon
     * text. Only the first match is shown.
     */
    private void initGenderAdapter() {
        IdCard idCard = (IdCard) item;
        // Hidden first, so a card that matches none of the three states ends with no overlay.
        overlayContainer.setVisibility(View.GONE);
        if (idCard.isMalformed()) {
            overlayContainer.setVisibility(View.VISIBLE);
            overlayText.setText(getString(R.string.incomplete));
        } else if (idCard.isExpired()) {
            overlayContainer.setVisibility(View.VISIBLE);
            overlayText.setText(getString(R.string.item_expired));
        } else if (idCard.isInFuture()) {
            overlayContainer.setVisibility(View.VISIBLE);
            overlayText.setText(getString(R.string.item_expiring_soon));
        }
    }

    /**
     * Seeds the picker from the year, month and day of defaultDate, and passes claimerId so the
     * result can be routed; tab is used as the fragment tag.
     */
    private void showDialog(int claimerId, String defaultDate, String tab) {
        BirthDateDialog datepicker = new BirthDateDialog(this, StringUtils.getDatePart(defaultDate, Calendar.YEAR), StringUtils.getDatePart(defaultDate, Calendar.MONTH),
                StringUtils.getDatePart(defaultDate, Calendar.DATE), false, claimerId);
        datepicker.show(getFragmentManager(), tab);
    }

    public static IdCardViewEdit clearOtherIdentity() {
        return new IdCardViewEdit();
    }

    /**
     * Only the two passport ids are handled here; any other id goes to the parent.
     */
    @Override
    public void onDateSet(int claimerId, int year, int month, int day) {
        switch (claimerId) {
            case R.id.passport_issue_date: {
                // GregorianCalendar uses a zero-based month at local midnight. Integer division
                // drops the milliseconds, so 2,000,400 ms becomes "2000".
                issueDate = String.valueOf(new GregorianCalendar(year, month, day).getTimeInMillis() / 1000);
                mFloatLabelIdCardIssueDate.setText(StringUtils.formatDate(issueDate, R.string.date_format_identity));
                onUserVisibilityChanged(true);
                break;
            }
            case R.id.passport_expiration_date: {
                expirationDate = String.valueOf(new GregorianCalendar(year, month, day).getTimeInMillis() / 1000);
                mFloatLabelIdCardExpirationDate.setText(StringUtils.formatDate(expirationDate, R.string.date_format_identity));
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
        // With no bundle the dates come from the record; otherwise they come from the keys written
        // in onSaveInstanceState.
        if (savedInstanceState == null) {
            expirationDate = ((IdCard) item).getExpiryDate();
            issueDate = ((IdCard) item).getDeliveryDate();
        } else {
            expirationDate = savedInstanceState.getString("saved_state_previous_expiration_date");
            issueDate = savedInstanceState.getString("saved_state_previous_issue_date");
        }
    }

    @Override
    public void enableEditMode() {
        super.enableEditMode();
        setupRequiredEditText(mFloatLabelIdCardNumber.getEditText());

        setupDateField(mFloatLabelIdCardIssueDate, null);
        setupDateField(mFloatLabelIdCardExpirationDate, null);

        setupEditText(mFloatLabelIdCardNumber.getEditText());
        setupEditText(mFloatLabelIdCardIssueDate.getEditText());
        // TYPE_NULL keeps the keyboard from typing into the date text.
        mFloatLabelIdCardIssueDate.getEditText().setInputType(InputType.TYPE_NULL);
        setupEditText(mFloatLabelIdCardExpirationDate.getEditText());
        mFloatLabelIdCardExpirationDate.getEditText().setInputType(InputType.TYPE_NULL);
        // Must run after onCreateView, because it writes to overlayText.
        initGenderAdapter();
    }

    @Override
    public void enableViewMode() {
        super.enableViewMode();
        setupOverlay(overlayContainer);
        setupViewOnlyEditText(mFloatLabelIdCardNumber.getEditText());

        setupEditText(mFloatLabelIdCardIssueDate.getEditText());
        mFloatLabelIdCardIssueDate.getEditText().setInputType(InputType.TYPE_NULL);
        mFloatLabelIdCardIssueDate.getEditText().setBackgroundResource(R.drawable.material_edit_text_composite);
        // View mode wires the pickers to the date fields; edit mode passes null.
        setupDateField(mFloatLabelIdCardIssueDate, issueDateClickListener);

        setupEditText(mFloatLabelIdCardExpirationDate.getEditText());
        mFloatLabelIdCardExpirationDate.getEditText().setInputType(InputType.TYPE_NULL);
        mFloatLabelIdCardExpirationDate.getEditText().setBackgroundResource(R.drawable.material_edit_text_composite);
        setupDateField(mFloatLabelIdCardExpirationDate, expirationDateClickListener);

        // Refills the number field from the stored record value.
        setupEditText(mFloatLabelIdCardNumber.getEditText(), ((IdCard) item).getNumber());
    }

    @Override
    public void loadItem() {
        final DataDao dataDao = DataDao.getInstance();
        // A non-null itemId loads the stored card; a null itemId builds a new one.
        if (itemId != null) {
            item = (IdCard) dataDao.getItemFromDb(getActivity(), ItemType2.IdCard, itemId);
            // Outside HomeActivity a failed lookup leaves item null, and onCreateView then skips
            // restoreState and populateFields.
            if (item == null && getActivity() instanceof HomeActivity) {
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }
            isNewItem = false;
        } else {
            isNewItem = true;
            // A new card gets a fresh uid and the locale's format, and both dates are set to the
            // current time in seconds, so the fields start filled rather than empty. It is also
            // linked to the first identity if one exists and marked Modified.
            item = new IdCard();
            item.setUid(StringUtils.generateUid());
            item.setFormatLang(FormatLang2.fromLocale());
            ((IdCard) item).setDeliveryDate(String.valueOf(System.currentTimeMillis() / 1000));
            ((IdCard) item).setExpiryDate(String.valueOf(System.currentTimeMillis() / 1000));
            final Identity identity = dataDao.getFirstIdentity(getActivity());
            if (identity != null) {
                ((IdCard) item).setIdentity(identity.getUid());
            }
            ((IdCard) item).setSyncState(SyncState.Modified);
        }
    }

    @Override
    protected void populateFields() {
        super.populateFields();

        final IdCard person = (IdCard) item;
        setHeaderImage(BitmapFactory.decodeResource(getResources(), R.drawable.details_idcard), false, true);
        titleView.setText(R.string.id_card);
        mFloatLabelIdCardNumber.setText(person.getNumber());

        // Uses the working strings, so restored or picked dates are shown; a null or empty string
        // clears the field.
        if (StringUtils.isNotEmpty(issueDate)) {
            mFloatLabelIdCardIssueDate.setText(StringUtils.formatDate(issueDate, R.string.date_format_identity));
        } else {
            mFloatLabelIdCardIssueDate.setText(null);
        }

        if (StringUtils.isNotEmpty(expirationDate)) {
            mFloatLabelIdCardExpirationDate.setText(StringUtils.formatDate(expirationDate, R.string.date_format_identity));
        } else {
            mFloatLabelIdCardExpirationDate.setText(null);
        }
    }

    @Override
    protected void saveFields() {
        super.saveFields();
        final IdCard person = (IdCard) item;
        person.setNumber(mFloatLabelIdCardNumber.getText());
        // The dates are copied from the working fields, so picker results reach the record only
        // here.
        person.setDeliveryDate(issueDate);
        person.setExpiryDate(expirationDate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_view_edit_idcard, container, false);

        contentContainer.addView(view);
        // Binding searches contentContainer, which holds the inflated card layout.
        ButterKnife.inject(this, contentContainer);
        initViews();

        backgroundColor = getResources().getColor(R.color.background_color_idcard_tax_ssn);

        // A DorlezoException is logged and the view is still returned.
        try {
            loadItem();
            if (item != null) {
                restoreState(savedInstanceState);
                populateFields();
            }
        } catch (DorlezoException e) {
            Logger.logException(e);
        }
        // Assigned after populateFields, so nothing before this line may use overlayText.
        overlayText = (TextViewCustomFont) overlayContainer.findViewById(R.id.overlay_text);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound FloatLabel fields through the binder's reset.
        ButterKnife.reset(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreState.
        outState.putString("saved_state_previous_expiration_date", expirationDate);
        outState.putString("saved_state_previous_issue_date", issueDate);
    }


}
