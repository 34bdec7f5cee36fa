/*
 * Shows and edits an email entry with a name, an address and a type picked from a sorted spinner.
 * onCreateView binds the views, then runs loadItem, restoreState and fillFields, and fillFields
 * builds the spinner from the emailType that restoreState set. The type can change in two ways:
 * through the spinner listener, or when updateEmailTypeFromSpinner reads the spinner's shown text
 * during beforeSave and saveFields. Both ways set emailType and mark the fragment dirty.
 * saveFields writes the type, name and address to the item only when shouldSave is set.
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
import com.dorlezo.core.domain.Email;
import com.dorlezo.core.domain.ItemType;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.domain.EmailType;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.adapter.HintSpinnerAdapter;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.FontUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public class EmailViewEdit extends BaseItemViewEditFragment {

    @InjectView(R.id.email_name)
    FloatLabel mFloatLabelEmailName;

    @InjectView(R.id.email_address)
    FloatLabel mFloatLabelEmailAddress;

    @InjectView(R.id.email_type_spinner)
    Spinner mSpinnerEmailType;

    /**
     * typeNames holds the sorted localized labels in spinner order, and typesByName maps each
     * label back to its EmailType.
     */
    private ArrayList typeNames = new ArrayList();
    private HashMap   typesByName  = new HashMap();
    private HintSpinnerAdapter typeAdapter = null;
    private EmailType emailType;

    public static EmailViewEdit newInstance() {
        EmailViewEdit fragment = new EmailViewEdit();
        return fragment;
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            emailType = ((Email)item).getType();
        } else {
            emailType = EmailType.values()[savedInstanceState.getInt("saved_state_previous_email_type")];
        }
    }

    private void populateTypes() {
        typeNames.clear();
        typesByName.clear();
        // Starting at index 1 skips the first EmailType constant, so it is never listed. The sort
        // runs after each add, and the list is in collator order once the loop ends.
        for (int i = 1; i < EmailType.values().length; i++) {
            typeNames.add(getString(EmailType.values()[i].getLabelResId()));
            typesByName.put(getString(EmailType.values()[i].getLabelResId()), EmailType.values()[i]);
            Collator collator;
            collator = Collator.getInstance(Locale.getDefault());
            Collections.sort(typeNames, collator);
        }
        typeAdapter = new HintSpinnerAdapter(getActivity(), R.layout.spinner_item_dropdown,
                                   R.layout.spinner_item_preview, typeNames, getString(R.string.dropdown_select_incentive));
    }

    private void setupTypeSpinner() {
        populateTypes();

        // Apply the adapter to the spinner
        mSpinnerEmailType.setAdapter(typeAdapter);
        // This local variable shadows the field, so this method does not change the field.
        EmailType emailType;
        // For a set type the current type is preselected without triggering the listener;
        // otherwise the hint adapter selects NO_TYPE.
        if (this.emailType != EmailType.NO_TYPE) {
            emailType = this.emailType;
            typeAdapter.reset();
            // The label's index in the sorted list is used because sorting breaks the ordinal
            // order. Passing animate false selects the item without an animated transition.
            mSpinnerEmailType.setSelection(typeNames.indexOf(getString(emailType.getLabelResId())), false);
        } else {
            emailType = EmailType.NO_TYPE;
            typeAdapter.attachSpinner(mSpinnerEmailType);
            typeAdapter.selectPosition(typeNames.indexOf(getString(emailType.getLabelResId())));
        }
    }

    private void updateEmailTypeFromSpinner() {
        // Reads the label the spinner currently shows through its item_value TextView, rather than
        // the last position the listener received.
        String text = getSpinnerText(mSpinnerEmailType);
        // The type changes only for a real, different label. Null text, the hint text or the
        // current type's label leave both emailType and the dirty flag unchanged; for example,
        // while the hint is still shown nothing happens.
        if ((text != null) &&
            !getString(R.string.dropdown_select_incentive).equals(text) &&
            !getString(this.emailType.getLabelResId()).equals(text)) {
            this.emailType = (EmailType)typesByName.get(text);

            setDirty(true);
        }
    }

    private String getSpinnerText(Spinner spinner) {
        TextView textView = (TextView)spinner.findViewById(R.id.item_value);
        return (textView != null) ? textView.getText().toString() : null;
    }

    @Override
    public void beforeSave() {
        // Syncing from the spinner before the base save logic records the type shown on screen,
        // and marks the fragment dirty, even if the listener never fired.
        updateEmailTypeFromSpinner();

        super.beforeSave();
    }

    @Override
    protected boolean isInputEmpty() {
        // Either field being blank after trimming counts as empty input.
        return StringUtils.isEmpty(mFloatLabelEmailAddress.getText().trim()) || StringUtils.isEmpty(mFloatLabelEmailName.getText().trim());
    }

    @Override
    protected void initializeView() {
        // Passing null makes restoreState take the type from the item, which drops any unsaved
        // spinner choice.
        restoreState(null);
        fillFields();
        setupDisplayMode();
    }

    @Override
    public void setupDisplayMode() {
        super.setupDisplayMode();

        setupEditText(mFloatLabelEmailName.getEditText());
        setupEditText(mFloatLabelEmailAddress.getEditText());

        hideView(mSpinnerEmailType);
        hideView(mFloatLabelEmailAddress);
        hideView(mFloatLabelEmailName);
    }

    @Override
    public void setupEditMode() {
        super.setupEditMode();

        Email email = (Email)this.item;

        // The edit texts are reloaded from the item each time edit mode starts.
        setFieldText(mFloatLabelEmailName.getEditText(), email.getName());
        setFieldText(mFloatLabelEmailAddress.getEditText(), email.getAddress());

        showView(mSpinnerEmailType);
        showView(mFloatLabelEmailAddress);
        showView(mFloatLabelEmailName);
    }

    @Override public void loadItem() {
        Email email = null;
        if (this.itemUid != null) {
            email = (Email)DataDao.getInstance().getItemFromDb(getActivity(), ItemType.Email, this.itemUid);
            if ((email == null) && (getActivity() instanceof HomeActivity)) {
                // The item could not be loaded
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                ((HomeActivity)getActivity()).navigateBack();
            }
            this.isNewItem = false;
        } else {
            this.isNewItem = true;
            email = new Email();
            email.setUid(StringUtils.generateUid());
            email.setSyncState(SyncState.Modified);
            // New emails start with NO_TYPE, so setupTypeSpinner takes its hint branch for them.
            email.setType(EmailType.NO_TYPE);
        }
        this.item = email;
    }

    @Override
    protected void fillFields() {
        Email email = (Email)item;

        mFloatLabelEmailName.setText(email.getName());
        mFloatLabelEmailAddress.setText(email.getAddress());

        setupTypeSpinner();

        // Each fillFields call adds another watcher to the address field, and both onCreateView
        // and initializeView call fillFields.
        mFloatLabelEmailAddress.getEditText().addTextChangedListener(new EmailAddressWatcher(this));

        FontUtils.applyRippleColor(getActivity(), headerView, R.color.ripple_red);
    }

    @Override
    protected void saveFields() {
        if (shouldSave) {
            Email email = (Email)item;

            // The spinner is read again just before saving, so the stored type matches what is
            // shown.
            updateEmailTypeFromSpinner();
            email.setType(this.emailType);

            email.setName(mFloatLabelEmailName.getText());
            email.setAddress(mFloatLabelEmailAddress.getText());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        titleResId = R.string.email;

        View view = inflater.inflate(R.layout.fragment_view_edit_email, container, false);
        ButterKnife.inject(this, view);
        contentContainer.addView(view);

        setupHeader();

        try {
            loadItem();
            // A null item means the lookup failed and the back navigation has started, so
            // restoring state and filling fields are skipped.
            if (this.item != null) {
                restoreState(savedInstanceState);
                fillFields();
            }
        } catch (DorlezoException e) {
            e.handle();
        }

        updateActionBar();

        return rootView;
    }

    @OnItemSelected(R.id.email_type_spinner)
    public void onEmailTypeSelected(int position) {
        // The position indexes the sorted typeNames list. Only a mapped type that differs from the
        // current one updates emailType and sets the dirty flag.
        EmailType emailType = (EmailType)typesByName.get(typeNames.get(position));
        if ((emailType != null) && (this.emailType != emailType)) {
            this.emailType = emailType;

            setDirty(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null type is saved as NO_TYPE's ordinal, so restoreState always receives an index that
        // exists in EmailType.values().
        if (this.emailType != null) {
            outState.putInt("saved_state_previous_email_type", this.emailType.ordinal());
        } else {
            outState.putInt("saved_state_previous_email_type", EmailType.NO_TYPE.ordinal());
        }
    }
}
